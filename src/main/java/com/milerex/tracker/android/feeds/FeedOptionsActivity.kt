/*
 * Lets the user pick one of three privacy values and sends it to the server before opening the
 * feed. Tapping an option clears the highlight on all three labels, highlights the tapped one and
 * records its value in privacy. Continue runs setPrivacyTask, which checks connectivity, shows a
 * progress overlay, reads two flags from prefs, fetches a user token off the main thread and
 * enqueues the update call. Only a successful response whose body reports success "Y" saves the
 * choice and starts Home.
 */
package com.milerex.tracker.android.feeds

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityFeedOptionsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedOptionsActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedOptionsBinding
    /**
     * Holds "FRIENDS", "ME" or "EVERYONE", is set only by the three click handlers, and defaults
     * to "FRIENDS" so Continue works without a tap.
     */
    var privacy = "FRIENDS"
        private set

    /**
     * Clears all three backgrounds so that, once a click handler highlights its own label, exactly
     * one option appears selected.
     */
    private fun resetprivacy() {
        binding.tvFriendsPrivacy.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.tvMePrivacy.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.tvEveryonePrivacy.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedOptionsBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pad the layout so its content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Writes the default value into prefs when the screen is created, before any tap; a tapped
        // value reaches prefs only after the server accepts it.
        prefs.privacy = this.privacy
        // Each label takes a remotely supplied string by key, with the bundled resource as the
        // fallback.
        binding.tvFriendsPrivacy.text = RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        binding.tvMePrivacy.text = RemoteStringHelper.getString(this, "str_me", R.string.str_me)
        binding.tvEveryonePrivacy.text = RemoteStringHelper.getString(this, "privacy_everyone", R.string.privacy_everyone)
        binding.tvContinue.text = RemoteStringHelper.getString(this, "str_continue", R.string.str_continue)
        binding.textContent.text = RemoteStringHelper.getString(this, "str_privacy_desc", R.string.str_privacy_desc)
        binding.tvPreferences.text = RemoteStringHelper.getString(this, "str_preferences", R.string.str_preferences)

        binding.tvFriendsPrivacy.setOnClickListener {
            this.resetprivacy()
            binding.tvFriendsPrivacy.setBackgroundResource(R.drawable.btn_privacy_bg)
            privacy = "FRIENDS"
        }

        binding.tvMePrivacy.setOnClickListener {
            this.resetprivacy()
            binding.tvMePrivacy.setBackgroundResource(R.drawable.btn_privacy_bg)
            privacy = "ME"
        }

        binding.tvEveryonePrivacy.setOnClickListener {
            this.resetprivacy()
            binding.tvEveryonePrivacy.setBackgroundResource(R.drawable.btn_privacy_bg)
            privacy = "EVERYONE"
        }

        binding.tvContinue.setOnClickListener {
            this.setPrivacyTask()
        }
    }

    private fun setPrivacyTask() {
        // Returns before the overlay is shown, so an offline tap leaves only the toast and no
        // overlay to hide.
        if (!isNetworkAvailable()) {
            toast(
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection)
            )
            return
        }
        ProgressHUD.show(this@FeedOptionsActivity)
        // Flags are sent as "Y" or "N" strings; for example, heart-rate true and state-of-mind
        // false sends "Y" and "N".
        var HeartFlag: String? = "N"
        var StateOfMindFlag: String? = "N"
        if (prefs.FTQ_HeartRateBolFlag) {
            HeartFlag = "Y"
        }
        if (prefs.FTQ_StateOfMindBolFlag) {
            StateOfMindFlag = "Y"
        }
        // The coroutine is tied to the activity lifecycle; the token fetch runs on the IO
        // dispatcher and the call is enqueued only after it returns.
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            // privacy is read when the call is built, so a later tap does not change what is sent,
            // though the success handler reads the field again when saving.
            GetRetrofit.api()!!.UpdatePrivacySettings(privacy, HeartFlag!!, StateOfMindFlag!!, token)
                .enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                        // The overlay is hidden first on every response, so an unsuccessful
                        // response or a body without success "Y" leaves the screen unchanged with
                        // no message.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val responseBody = response.body()!!
                            if (responseBody.response.success == "Y") {
                                prefs.privacy = privacy
                                prefs.privacyShown = "Y"
                                // The result is set, but this activity is not finished here.
                                this@FeedOptionsActivity.setResult(RESULT_OK)
                                val intent = Intent(
                                    this@FeedOptionsActivity,
                                    Home::class.java
                                )
                                intent.putExtra("navigate_to", "show_feed")
                                startActivity(intent)
                            }
                        }
                    }

                    // A transport failure hides the overlay, shows the no-connection message and
                    // saves nothing.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(
                            RemoteStringHelper.getString(this@FeedOptionsActivity, "noconnection", R.string.noconnection)
                        )
                    }
                })
        }
    }
}
