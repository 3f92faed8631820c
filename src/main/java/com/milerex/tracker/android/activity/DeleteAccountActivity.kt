/*
 * Runs a two-step account deletion screen: a first panel with a delete button, then a panel where
 * the user must type a confirmation phrase. Texts come from RemoteStringHelper with
 * string-resource fallbacks, and a JSON configuration in prefs.deleteAccountSet can then override
 * them. When the typed phrase matches, callDelete fetches the user token on the IO dispatcher and
 * posts it to the delete-account service. On a "Y" success the user is logged out and sent to
 * signup in a fresh task.
 */
package com.milerex.tracker.android.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.databinding.ActivityDeleteAccountBinding
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeleteAccountBinding
    /**
     * The mismatch message and the required phrase start empty and are filled in onCreate, after
     * the click listeners are attached; the confirm handler reads whatever values they hold when
     * it is tapped.
     */
    private var notmatched: String = ""
    private var matchingText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the root layout so its content clears the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets are applied, so horizontal system-bar insets are
            // ignored.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Starts on step one: the confirmation panel is hidden until btnDelete is tapped.
        binding.layDeleteConfirmation.gone()
        binding.layBottom.visible()

        // Each button's remote lookup has its own try, so if it throws, only that button keeps its
        // layout text and setup continues.
        try {
            binding.btnDelete.text = RemoteStringHelper.getString(this, "str_delete_my_account", R.string.str_delete_my_account)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            binding.ButtonSet.setText(RemoteStringHelper.getString(this, "str_confirm",R.string.str_confirm))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.btnDelete.setOnClickListener {
            binding.layDeleteConfirmation.visible()
            binding.layBottom.gone()
        }

        binding.ButtonSet.setOnClickListener {
            // The typed text is trimmed and compared case-insensitively, so if matchingText were
            // "Delete", typing " delete " would pass.
            if(binding.deleteCode.text.trim().toString().equals(matchingText,true)) {
                callDelete()
            }else  {
                toastFailed(this, notmatched)
            }

        }

        binding.ButtonCancel.setOnClickListener { finish() }

        binding.tvCancel.setOnClickListener { finish() }

        binding.textViewTitle1.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_delete_account_step1_title",com.milerex.tracker.android.R.string.str_delete_account_step1_title)
        binding.textaction1.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_delete_account_step1_desc", com.milerex.tracker.android.R.string.str_delete_account_step1_desc)
        binding.textdesc.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_delete_account_step2_desc", com.milerex.tracker.android.R.string.str_delete_account_step2_desc)

        // These are the defaults for the phrase and the mismatch message; the stored JSON below
        // replaces them when it parses.
        matchingText = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_delete_account_matching_text", com.milerex.tracker.android.R.string.str_delete_account_matching_text)
        notmatched = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_delete_account_mismatch_text", com.milerex.tracker.android.R.string.str_delete_account_mismatch_text)
        val json = prefs.deleteAccountSet
        L.m("json",json)
        // The JSON needs Step1 with Title, Description and ButtonText, and Step2 with Title,
        // Description, MatchingText and MismatchText. All assignments share one try, so a missing
        // key stops at that point: fields set before it keep the JSON values and later ones keep
        // the remote texts. textViewTitle is set only here.
        if(json.isNotEmpty()) {
            try {
                val jObject = JSONObject(json)
                val Step1 = jObject.getJSONObject("Step1")
                val Step2 = jObject.getJSONObject("Step2")

                binding.textViewTitle1.text = Step1.getString("Title")
                binding.textaction1.text = Step1.getString("Description")
                binding.btnDelete.text = Step1.getString("ButtonText")

                binding.textViewTitle.text = Step2.getString("Title")
                binding.textdesc.text = Step2.getString("Description")
                matchingText = Step2.getString("MatchingText")
                notmatched = Step2.getString("MismatchText")

            } catch (e: JSONException) {
                L.print(e.toString())
            }
        }
    }

    private fun callDelete() {
        ProgressHUD.show(this)
        // The map is created before the coroutine, but the token is added only after the IO fetch
        // returns.
        val map = HashMap<String, String>()

        lifecycleScope.launch {

            // Fetch the user token off the main thread
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }

            // The token is sent under the "UserId" field.
            map["UserId"] = userToken

            PostRetrofit.service.callDeleteAccount(
                PostRetrofit.fieldsWithParams(map)
            ).enqueue(object : Callback<CommonModel> {

                override fun onResponse(call: Call<CommonModel?>, response: Response<CommonModel?>) {
                    ProgressHUD.hide()
                    // A non-2xx response only hides the progress indicator; no message is shown.
                    if (response.isSuccessful) {
                        val res = response.body()!!
                        if (res.response.success == "Y") {
                            // Logs out before navigating. The clear flags drop the existing task,
                            // so Back cannot return to this screen.
                            sattvalogout(this@DeleteAccountActivity)
                            val intent = SignupActivity.newSignupIntent(this@DeleteAccountActivity).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            startActivity(intent)
                            finish()
                        } else {
                            // For any value other than "Y", the server's reason is shown to the
                            // user.
                            toast(this@DeleteAccountActivity, res.response.reason)
                        }
                    }
                }

                override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    L.print(t.toString())
                    // Transport failures show the localized message, falling back to the
                    // throwable's string form when that message is null.
                    toastFailed(this@DeleteAccountActivity, t.localizedMessage ?: t.toString())
                }
            })
        }
    }
}
