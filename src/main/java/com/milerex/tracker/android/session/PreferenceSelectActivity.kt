/*
 * Screen that offers the state-of-mind option, records that it was shown and saves the privacy
 * choices to the server. onCreate pads the layout for the system bars, fills the labels through
 * RemoteStringHelper and wires a toggle that flips prefs.FTQ_StateOfMindBolFlag and its icon
 * together. Save calls setPrivacyTask, which sends the stored privacy value, the heart-rate and
 * state-of-mind flags as "Y" or "N" and the user token. Skip clears the state-of-mind flag and
 * closes. After Save, the screen closes only when the server answers with success "Y".
 */
package com.milerex.tracker.android.session

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityPreferenceSelectBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreferenceSelectActivity : BaseActivity() {
    lateinit var binding: ActivityPreferenceSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPreferenceSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the bars, so only top and bottom padding are
        // added. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val sb =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, sb.top, 0, sb.bottom)
            insets
        }

        // Each label is read through RemoteStringHelper with a string key and the matching bundled
        // resource id.
        binding.tvsomst.setText(
            RemoteStringHelper.getString(
                this,
                "ftq_stateofmind_subtitle",
                R.string.ftq_stateofmind_subtitle
            )
        )

        binding.tvStateMind.setText(
            RemoteStringHelper.getString(
                this,
                "ftq_stateofmind",
                R.string.ftq_stateofmind
            )
        )

        binding.tvSave.setText(
            RemoteStringHelper.getString(
                this,
                "str_save",
                R.string.str_save
            )
        )

        binding.tvNotNow.setText(
            RemoteStringHelper.getString(
                this,
                "str_skip",
                R.string.str_skip
            )
        )
        // Set on open, before any choice, so leaving by the back button also counts as having been
        // asked.
        prefs.setAskedPreference(true)


        // The end-side icon shows the stored flag on open: ftq_on when it is true, ftq_off when
        // false.
        if (!prefs.FTQ_StateOfMindBolFlag) {
            binding.tvStateMind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0);
        } else {
            binding.tvStateMind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0);
        }
        // The flag and the icon are switched in the same branch so they stay in step. The flag is
        // stored in prefs at once, even if Save is never tapped.
        binding.tvStateMind.setOnClickListener {
            if (!prefs.FTQ_StateOfMindBolFlag) {
                binding.tvStateMind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0);
                prefs.FTQ_StateOfMindBolFlag = true;
            } else {
                prefs.FTQ_StateOfMindBolFlag = false;
                binding.tvStateMind.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0);
            }
        }
        binding.tvSave.setOnClickListener {
            setPrivacyTask()
        }
        // Skip turns the flag off whatever was toggled here and sends nothing to the server.
        binding.tvNotNow.setOnClickListener {
            prefs.FTQ_StateOfMindBolFlag = false;
            finish()
        }

    }

    /**
     * Offline, only a toast is shown: no request is made and the screen stays open.
     */
    private fun setPrivacyTask() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)


            var HeartFlag: String
            var StateOfMindFlag: String

            // The heart-rate flag is not edited on this screen but is still sent, so the request
            // always carries both flags.
            if (!prefs.FTQ_HeartRateBolFlag) {
                HeartFlag = "N"
            } else {
                HeartFlag = "Y"
            }
            if (!prefs.FTQ_StateOfMindBolFlag) {
                StateOfMindFlag = "N"
            } else {
                StateOfMindFlag = "Y"
            }


            // The token is fetched on the IO dispatcher. Retrofit on Android delivers the enqueue
            // callbacks on the main thread, so finish and the HUD calls run there.
            this.lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) }
                GetRetrofit.api()!!.UpdatePrivacySettings(
                    prefs.privacy,
                    HeartFlag,
                    StateOfMindFlag,
                    token
                )
                    .enqueue(object : Callback<Models.CommonModel?> {
                        override fun onResponse(
                            call: Call<Models.CommonModel?>,
                            response: Response<Models.CommonModel?>
                        ) {
                            // The HUD is hidden on every response, including HTTP errors.
                            ProgressHUD.hide()
                            // Only an HTTP success whose body reports success "Y" closes the
                            // screen. Any other result leaves it open with no message.
                            if (response.isSuccessful){
                                if(response.body()!!.response
                                        .success == "Y"){
                                    prefs.privacy = prefs.privacy;
                                    // Marks the privacy step as done for later checks of
                                    // prefs.privacyShown.
                                    prefs.privacyShown = "Y"
                                    finish()
                                }
                            }

                        }

                        // A network failure only hides the HUD, leaving the screen open so Save
                        // can be tapped again.
                        override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                            ProgressHUD.hide()
                        }
                    })
            }


        } else {
            toast(
                this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection)
            )
        }
    }

}
