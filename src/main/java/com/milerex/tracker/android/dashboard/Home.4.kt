package com.milerex.tracker.android.dashboard

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.adapter.MenuListAdapter
import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MenuListModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {

    internal lateinit var binding: ActivityHomeNewBinding

    private var mediaBehavior: BottomSheetBehavior<*>? = null
    private var sheetExpanded = false

    private fun bindCachedMenu(model: MenuListModel.ResponseModel?) {
        if (model != null) {
            try {
                txtName.text = model.name
                txtMail.text = model.email
                // A profile image takes precedence; without one, the first letter of the name is
                // shown instead.
                if (!model.profileImage.isNullOrEmpty()) {
                    imgProfilePic.load(model.profileImage)
                } else if (!model.name.isNullOrEmpty()) {
                    prf_txt.text = model.name[0].toString()
                }
                recyler_menu_View.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recyler_menu_View.itemAnimator = DefaultItemAnimator()
                recyler_menu_View.adapter = MenuListAdapter(model.items, this)
                recyler_menu_View.isNestedScrollingEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun ensureMiniPlayerVisibleIfSessionActive() {
        try {
            // Either the session service or the playlist service counts as an active session for
            // the mini player.
            val running = SessionRunningService.IsServiceRunning ||
                    PlayListAudioService.IsServiceRunning
            // With nothing playing, the player is hidden, its peek height set to 0, the sheet
            // collapsed and the bottom tab shown again.
            if (!running) {
                binding.includedHome.includeMedia.llFloatingLayer.gone()
                mediaBehavior?.peekHeight = 0
                if (mediaBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    mediaBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                sheetExpanded = false
                binding.includedHome.rlBottomTab.visible()
                return
            }

            val desiredPeekDp = 130
            // Converts 130dp to pixels for the current screen, e.g. 260px at density 2.0.
            val desiredPeekPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                desiredPeekDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            val currentPeek = mediaBehavior?.peekHeight ?: 0
            // Peek height is assigned only when it differs from the desired value.
            if (currentPeek != desiredPeekPx) {
                mediaBehavior?.peekHeight = desiredPeekPx
            }

            val currentState = mediaBehavior?.state
            when {
                // While the sheet is fully expanded, both the bottom tab and the floating layer
                // stay hidden.
                currentState == BottomSheetBehavior.STATE_EXPANDED -> {
                    sheetExpanded = true
                    binding.includedHome.rlBottomTab.gone()
                    binding.includedHome.includeMedia.llFloatingLayer.gone()
                }
                else -> {
                    binding.includedHome.includeMedia.bottomNavigation.visibility = View.VISIBLE
                    binding.includedHome.includeMedia.llFloatingLayer.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkSubscription() {
        try {
            // Opens the subscription screen for the first placement that matches the user's attributes
            rcViewModel.rcAttributesLiveData.observe(this) { subsModel ->
                try {
                    println(subsModel)
                    val gson = Gson()
                    // The whole attributes model is cached as JSON before matching, even when no
                    // placement is found.
                    prefs.rcAttributes = gson.toJson(subsModel)
                    println(prefs.rcAttributes)
                    var isPlacement: String? = ""
                    val matchedAttributes = ArrayList<RevenueCatAttributesModel.Attributes.Item>()

                    // The first tracking group whose name/value pair appears among the user's
                    // attributes wins, and its value becomes the placement id.
                    for (ele in subsModel.trackinGroups) {
                        val matched = subsModel.attributes.items.filter {
                            it.name == ele.name && it.value == ele.value
                        }
                        println("${ele.name} ${ele.value} ${matched.size}")
                        if (matched.isNotEmpty()) {
                            isPlacement = ele.value
                            break
                        }
                        println(ele.name)
                    }
                    println(isPlacement)

                    // Fallback used only when no group matched: the first tracking item with an
                    // attribute of the same name set to "Y" becomes the placement, using the item
                    // name itself.
                    if (isPlacement.isNullOrEmpty()) {
                        for (ele in subsModel.trackingItems) {
                            val matched = subsModel.attributes.items.filter {
                                it.name == ele && it.value == "Y"
                            }
                            if (matched.isNotEmpty()) {
                                isPlacement = ele
                                break
                            }
                            println(ele)
                        }
                    }

                    println(isPlacement)

                    // No subscription screen is opened when neither pass found a match.
                    if (!isPlacement.isNullOrEmpty()) {
                        gotoActivity(RevenueCatSubscriptionActivity::class, mapOf("placementId" to isPlacement))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            rcViewModel.getAttributes(HashMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getDynamicFeature() {
        try {
            val installCallbackFunction = { result: Int? ->
            }
            val builder = ae.e_2.a_2()
            builder.a("sattvazoom")
            val request = ae.e_2(builder)
            splitInstallManager
                .b(request)
                .addOnSuccessListener(installCallbackFunction)
                .addOnFailureListener {
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun autoConnectLastRoute(context: Context, mediaRouter: x5.p_2) {
        lifecycleScope.launch {
            autoConnectLastRouteWork(mediaRouter, this@Home, context)
        }
    }

    private fun closeAutoSession() {
        lifecycleScope.launch {
            // Receives the response body written by the IO-side call.
            val regResponse = Ref.ObjectRef<String?>()
            val subscriptionResult =
                withContext(Dispatchers.IO) { closeAutoSessionSuccess(this@Home, regResponse) }

            if (subscriptionResult) {
                try {
                    // A null body makes the JSONObject constructor throw, which the catch below
                    // absorbs.
                    val responseObject = JSONObject(regResponse.element)
                    val subsRes = responseObject.getJSONObject("response").getString("success")
                    // The auto-complete confirmation and flag are cleared only on a "Y" success;
                    // otherwise they are left as they were.
                    if (subsRes == "Y") {
                        prefs.autoCompleteConfirmationResponse = ""
                        prefs.autoCompleteBolFlag = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun endInterSessionTask(userID: String, endTime: String, dur: String) {
        try {
            Thread.interrupted()
            L.print(":// EndInterSessionTask onPreExecute ")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        ProgressHUD.show(this)

        L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds dur $dur")
        L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds endTime $endTime")

        var durationin: String? = null
        // dur must be a whole-number string of seconds; toInt() throws NumberFormatException
        // otherwise, and no catch here covers it.
        val gss = dur.toInt().toFloat()
        L.m("play", "gss$gss")
        // Played time as minutes:seconds
        if (gss < 60) {
            val b = gss.toInt()
            durationin = "0:$b"
            L.m("play", "gss 1$durationin")
        } else if (gss >= 60) {
            // Splits seconds into minutes and remainder, e.g. 125 gives b = 2 and c = 5, formatted
            // as "2:05"; under 60, 45 gives "0:45".
            val b = (gss / 60).toInt()
            val c: Int = (gss - b * 60).toInt()
            L.m("play", "gss 2$c")

            val colon: String = if (c < 10) ":0" else ":"
            durationin = "$b$colon$c"
            L.m("play", "shareMins 3$durationin")
        }

        L.m("play", " TotalSecondsPlayed durationin in seconds after set -- $durationin")
        // The end time is saved before the request is sent, so it is stored whether or not the
        // server call succeeds.
        beginSessionPrefEditor.putString("SESSION_TOTAL_END", endTime).apply()

        // Immutable copy of the formatted duration, captured by the coroutine below.
        val durationVal = durationin

        lifecycleScope.launch {
            val regResponse = Ref.ObjectRef<String?>()
            val subscriptionResult =
                withContext(Dispatchers.IO) { endInterSessionTaskSuccess(endTime, durationVal, this@Home, regResponse) }

            try {
                L.print(":// EndInterSessionTask onPostExecute 1 ")
                L.print(":// EndInterSessionTask onPostExecute 2 ")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (subscriptionResult) {
                L.print(":// EndInterSessionTask onPreExecute 3 ")
                // A completed call can still leave the body null, so it is checked before JSON
                // parsing.
                if (regResponse.element == null) {
                    L.print(":// regResponse is null")
                } else {
                    try {
                        L.print(":// regResponse is not null ${regResponse.element}")
                        val responseObject = JSONObject(regResponse.element)
                        val str_success = responseObject.getJSONObject("response").getString("success")
                        // The session is submitted only when the server's response.success is
                        // exactly "Y"; any other value is just logged.
                        if (str_success == "Y") {
                            L.print(":// regResponse str_success true $str_success")
                            submitSessionTask(
                                prefs.latitude,
                                prefs.longitude,
                                prefs.sessionStartTime,
                                prefs.sessionEndTime,
                                prefs.emojiStartMood,
                                prefs.emojiEndMood,
                                userID,
                                "" + prefs.totalSecondsPlayed,
                                ""
                            )
                        } else {
                            L.print(":// regResponse str_success $str_success")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                L.print(":// EndInterSessionTask else of complete clicked")
            }
        }
    }

    private fun foreEndOnAutoCompleteOn() {
        // The purchase flag is passed on as the string "Y" or "N".
        val isSubscribed = if (prefs.purchaseFlag) "Y" else "N"
        val durationinint = beginSessionPref.getInt("song_duration", 0)
        run {
            L.m("play", " Before  In playList - IN Auto Complete duration $durationinint")
            var durationin: String? = null
            val gss = durationinint.toFloat()
            if (gss < 60) {
                val b = gss.toInt()
                durationin = "0:$b"
            } else if (gss >= 60) {
                val b = (gss / 60).toInt()
                val c = (gss - b * 60).toInt()
                val colon = if (c < 10) ":0" else ":"
                durationin = "$b$colon$c"
            }
            L.m("play", " after In playList IN Auto Complete duration $durationin")
        }
        lifecycleScope.launch {
            foreEndOnAutoCompleteOnWork(durationinint, this@Home, isSubscribed)
        }
    }
}
