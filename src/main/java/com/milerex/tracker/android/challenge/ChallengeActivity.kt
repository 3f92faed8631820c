/*
 * Fetches the user's challenges from the server each time the screen becomes visible and shows
 * them in a two-column grid. onStart calls getAllChallenges. That method checks connectivity,
 * shows a progress overlay, reads a token off the main thread and enqueues a Retrofit call. On a
 * "Y" response it clears chllengeList, flattens current, upcoming and completed challenges into
 * string maps through parseChallenges, and attaches a fresh ChallengeAdapter. The adapter reports
 * user actions through callbackListener, and each recognised action reloads the list. Back
 * navigation rebuilds the task around Home when the screen was opened from a push.
 */
package com.milerex.tracker.android.challenge

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.challenge.adapter.ChallengeAdapter
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityChallengeBinding
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toastFailed
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class ChallengeActivity : BaseActivity() {
    lateinit var binding: ActivityChallengeBinding

    /**
     * Backing list handed to every ChallengeAdapter this screen creates; it is cleared and
     * refilled on each successful load, holding current, then upcoming, then completed challenges
     * in server order.
     */
    val chllengeList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Reassigned to a new map for every parsed challenge, so each row in chllengeList is a
     * distinct object; filling one shared map would make every row show the last challenge.
     */
    private var hashMap: HashMap<String, String> = HashMap()

    /**
     * True only when the launching intent carried the string extra "IsOpenFromPush" with the exact
     * value "true"; it decides where back navigation goes.
     */
    private var isOpenFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup failures are printed and swallowed rather than rethrown, so the activity stays
        // open with whatever steps had completed before the exception.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()

            binding = ActivityChallengeBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pad the scroll container so content stays clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
                val navBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Only the top and bottom system-bar insets become padding; left and right stay
                // zero. Returning the insets unchanged lets child views still receive them.
                v.setPadding(0, navBars.top, 0, navBars.bottom)
                insets
            }
            cioEvent("challenges", true)

            if (intent.hasExtra("IsOpenFromPush")) {
                // getStringExtra yields null when the extra is not a String, and Kotlin's nullable
                // equals then returns false, so a boolean true extra does not set the flag.
                if (intent.getStringExtra("IsOpenFromPush").equals("true")) {
                    isOpenFromPush = true
                }
            }

            binding.tvChallenges.text =
                RemoteStringHelper.getString(this, "challenges", R.string.challenges)

            binding.imgBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Running the load in onStart rather than onCreate refreshes the grid every time the
            // user returns to this screen from another activity.
            getAllChallenges()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressedCompat() {
        // From a push there may be no earlier screen to return to, so Home is started as the root
        // of a cleared task with navigate_to set to show_home. Otherwise the activity simply
        // finishes.
        if (isOpenFromPush == true) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    val callbackListener: ICallBack = object : ICallBack {
        // Each listed type, from edits to tracking and snoozing, triggers the same full reload,
        // and position is not used. Any other type string, for example "delete", does nothing.
        override fun OnClick(type: String, position: Int) {
            if (type == "edit") {
                getAllChallenges()
            } else if (type == "changeTrack" || type == "snooze" || type == "track") {
                getAllChallenges()
            } else if (type == "new changeTrack") {
                getAllChallenges()
            } else if (type == "newTrack") {
                getAllChallenges()
            } else if (type == "updateChallenge") {
                getAllChallenges()
            }
        }
    }

    // Loads current, upcoming and completed challenges into the grid
    private fun getAllChallenges() {
        // Offline, only a toast is shown: no overlay appears and the current grid is left as it
        // is.
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                // The token is read on the IO dispatcher, and the coroutine then resumes on
                // lifecycleScope's main dispatcher before the request is built.
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                val api = GetRetrofit.api()
                // Retrofit on Android delivers onResponse and onFailure on the main thread, which
                // is why the callbacks can touch views directly.
                api?.getChallenges(token)?.enqueue(object : Callback<Models.ChallengesModel> {
                    override fun onResponse(call: Call<Models.ChallengesModel>, response: Response<Models.ChallengesModel>) {
                        try {
                            if (response.isSuccessful) {
                                val challengesModel = response.body()
                                L.print(":// challenge response $challengesModel")
                                if (challengesModel != null) {
                                    // Only a success value of "Y" repopulates the grid. Any other
                                    // value, or an unsuccessful HTTP status, leaves the previous
                                    // rows in place and just hides the overlay.
                                    if (challengesModel.response.success == "Y") {
                                        // Clearing first stops rows from piling up, since the same
                                        // list is refilled on every reload triggered by onStart or
                                        // callbackListener.
                                        chllengeList.clear()

                                        for (i in 0 until challengesModel.response.currentChallenges.size) {
                                            val challengesItem =
                                                challengesModel.response.currentChallenges[i]
                                            parseChallenges(challengesItem)
                                        }

                                        for (i in 0 until challengesModel.response.upcomingChallenges.size) {
                                            val challengesItem =
                                                challengesModel.response.upcomingChallenges[i]
                                            parseChallenges(challengesItem)
                                        }

                                        for (i in 0 until challengesModel.response.completedChallenges.size) {
                                            val challengesItem =
                                                challengesModel.response.completedChallenges[i]
                                            parseChallenges(challengesItem)
                                        }
                                        binding.txtChallengeDescription.text =
                                            challengesModel.response.challengeDes

                                        // A new adapter, grid manager and layout animation are
                                        // attached on every reload, so the entry animation replays
                                        // each time and scroll position starts from the top.
                                        val adapter =
                                            ChallengeAdapter(chllengeList, this@ChallengeActivity, callbackListener)
                                        val gridManager =
                                            GridLayoutManager(this@ChallengeActivity, 2, GridLayoutManager.VERTICAL, false)
                                        val animation: LayoutAnimationController =
                                            AnimationUtils.loadLayoutAnimation(this@ChallengeActivity, R.anim.layout_animation)
                                        binding.recyclerViewChallenges.layoutAnimation = animation
                                        binding.recyclerViewChallenges.layoutManager = gridManager
                                        binding.recyclerViewChallenges.itemAnimator = DefaultItemAnimator()
                                        binding.recyclerViewChallenges.adapter = adapter
                                        binding.recyclerViewChallenges.isNestedScrollingEnabled =
                                            false
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            // Reached after every non-throwing outcome, including empty or failed
                            // responses, so the overlay never stays up in those cases.
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    // Network or parse failures hide the overlay without any message, leaving the
                    // existing grid unchanged.
                    override fun onFailure(call: Call<Models.ChallengesModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } else {
            this.toastFailed(
                RemoteStringHelper.getString(
                    this,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }


    // Maps one challenge to a row of the list
    fun parseChallenges(challengtItem: Models.ChallengesModel.Response.Challenge): ArrayList<HashMap<String, String>> {
        // The map keys are fixed strings that whatever reads these rows must match. If a property
        // read throws, the row is not added, and the exception is printed instead of being
        // propagated.
        try {
            hashMap = HashMap()
            hashMap.put("Id", challengtItem.id)
            hashMap.put("ChallengeName", challengtItem.challengeName)
            hashMap.put("Description", challengtItem.description)
            hashMap.put("ChallengeCount", challengtItem.challengeCount)
            hashMap.put("CompletedDays", challengtItem.completedDays)
            hashMap.put("Images", challengtItem.images)
            hashMap.put("Image", challengtItem.image)
            hashMap.put("ChallengeType", challengtItem.challengeType)
            hashMap.put("FeedChallengeId", challengtItem.feedChallengeId)
            hashMap.put("Units", challengtItem.units)
            hashMap.put("TopColorCode", challengtItem.topColorCode)
            hashMap.put("BottomColorCode", challengtItem.bottomColorCode)
            hashMap.put("ChallengeId", challengtItem.challengeId)
            hashMap.put("CompletedFlag", challengtItem.completedFlag)
            hashMap.put("AcceptFlag", challengtItem.acceptFlag)
            hashMap.put("DefinedFlag", challengtItem.definedFlag)
            hashMap.put("JourneyColor", challengtItem.journeyColor)
            hashMap.put("LockFlag", challengtItem.lockFlag)
            hashMap.put("BadgeType", challengtItem.badgeType)
            hashMap.put("EnableCommunity", challengtItem.enableCommunity)
            chllengeList.add(hashMap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returns the whole shared list, not just the new row; getAllChallenges ignores the return
        // value and relies on the side effect of adding to chllengeList.
        return chllengeList
    }
}
