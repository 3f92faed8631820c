/*
 * Shows a join screen for one challenge, filled from intent extras (title, description, image,
 * lock flag, push origin), and joins the challenge when the user taps join. onCreate binds the
 * views and reads two extras into fields. onJoinClicked combines the LockFlag field with the
 * stored purchase flag to either join or open the subscription screen. joinChallege fetches a user
 * token off the main thread, then enqueues the Retrofit request, whose callbacks hide the progress
 * indicator and route the user. The back behaviour depends on isOpenFromPush.
 */
package com.milerex.tracker.android.challenge

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.JoinGuidedmeditationChallengeBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JoinChallengeActivity : BaseActivity() {

    /**
     * Stays empty unless the "LockFlag" extra is present; only the exact value "Y" sends a
     * non-purchasing user to the subscription screen.
     */
    private var LockFlag: String=""
    /**
     * Becomes true only when the "IsOpenFromPush" extra equals "true" ignoring case, so "TRUE"
     * counts but "1" does not.
     */
    private var isOpenFromPush = false
    private lateinit var binding: JoinGuidedmeditationChallengeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is caught and printed, so the activity stays open with
        // whatever was bound before the failure.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = JoinGuidedmeditationChallengeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Pad the top and bottom by the system insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.bgGuidedChallColor) { view, insets ->
                val bars = insets.getInsets(519)
                view.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }
            // These remote strings are set first, but the title and description extras assigned
            // further down replace them; a missing extra gives null and the view shows no text.
            binding.create.text = RemoteStringHelper.getString(this, "str_join", R.string.str_join)
            binding.txtTitle.text = RemoteStringHelper.getString(this, "str_guided_meditation_challenge", R.string.str_guided_meditation_challenge)

            binding.titleChallengeGuided.text = RemoteStringHelper.getString(
                this,
                "str_title_of_the_challenge",
                R.string.str_title_of_the_challenge
            )

            L.print(":// oncreate called "+intent.getStringExtra("Description"))
            L.print(":// oncreate called "+intent.getStringExtra("Title"))
            if (intent.hasExtra("LockFlag"))
                // If the extra exists but holds null, the non-null assertion throws and the
                // surrounding catch ends the rest of setup.
                LockFlag = intent.getStringExtra("LockFlag")!!

            if (intent.hasExtra("IsOpenFromPush")){
                if(intent.getStringExtra("IsOpenFromPush").equals("true",true))
                    isOpenFromPush = true
            }

            L.m("Image Url", "${intent.getStringExtra("Image")}")
            load(binding.challengeIcon, intent.getStringExtra("Image"))

            binding.txtTitle.text = intent.getStringExtra("Title")
            binding.titleChallengeGuided.text = intent.getStringExtra("Description")
            val backgroundColor = intent.getStringExtra("TopColorCode")
            val buttonColor = intent.getStringExtra("BottomColorCode")?.let {
                if (it.isBlank()) return@let
                return@let
            }

            binding.back.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            prefs.purchaseFlag
            System.out.`javaClass`
            LockFlag == "Y"
            System.out.`javaClass`

            binding.create.setOnClickListener {
                onJoinClicked()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A screen opened from a push may have nothing beneath it, so it starts Home in a fresh
     * cleared task with "navigate_to" set to "show_home" before finishing.
     */
    override fun onBackPressedCompat() {

        if(isOpenFromPush)
        {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        }
        else {
            finish()
        }
    }

    /**
     * Branch order matters. A purchaseFlag of true joins. A purchaseFlag of false with LockFlag
     * "Y" opens subscriptions. Every other case also joins: for example, purchaseFlag false with
     * LockFlag empty goes to the last branch.
     */
    private fun onJoinClicked() {
        cioEvent("challenge_join", false)
        if (isNetworkAvailable() && intent != null) {
            if (prefs.purchaseFlag == true) {
                // A missing "Id" extra throws here; this runs in the click listener, outside
                // onCreate's try.
                val ChallegeId = intent.getStringExtra("Id")!!
                joinChallege(ChallegeId)
            } else if (prefs.purchaseFlag == false && LockFlag == "Y") {
                startActivity(Intent(this,SubscriptionActivity::class.java))
            } else {
                val ChallegeId = intent.getStringExtra("Id")!!
                joinChallege(ChallegeId)
            }
        } else
            toast(this@JoinChallengeActivity, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
    }


    private fun joinChallege(challengeId: String) {
        // The indicator is shown before the token fetch and hidden in either Retrofit callback.
        ProgressHUD.show(this)
        lifecycleScope.launch {
            // The token is fetched on the IO dispatcher. The coroutine belongs to lifecycleScope,
            // so it is cancelled if the activity is destroyed first.
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            GetRetrofit.api()
                ?.joinGuidedMeditationChallengeAPI(token, challengeId)
                ?.enqueue(object : Callback<Models.CommonModel?> {
                    override fun onResponse(
                        call: Call<Models.CommonModel?>,
                        response: Response<Models.CommonModel?>
                    ) {
                        ProgressHUD.hide()
                        // A non-success HTTP status or a null body only hides the indicator; the
                        // screen stays open with no message.
                        if (response.isSuccessful) {
                            L.print(":// joinChallege response $response")
                            response.body()?.let { model ->
                                if (model.response?.success == "Y") {
                                    val intent =
                                        Intent(
                                            this@JoinChallengeActivity,
                                            ChallengeDetailActivity::class.java
                                        )
                                    intent.putExtra("ChallengeId", getIntent().getStringExtra("Id"))
                                    startActivity(intent)
                                } else
                                    toast(this@JoinChallengeActivity, RemoteStringHelper.getString(this@JoinChallengeActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))

                                finish()
                            }
                        }
                    }

                    // On a network or conversion failure the indicator is hidden and a toast is
                    // shown, while the screen stays open so join can be tapped again.
                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(this@JoinChallengeActivity, RemoteStringHelper.getString(this@JoinChallengeActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }

                })
        }
    }
}
