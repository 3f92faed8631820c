/*
 * Top-level click handlers for dashboard cards: each takes the DashboardFragment and the card's
 * data, then starts an activity, calls back into the fragment or logs an analytics event through
 * cioEvent. Challenge screens all open NewUIMainActivity, where the "start_screen" extra names the
 * screen and "ChallengeId" carries the id as a string. onTriggerClickAction reads the fragment's
 * triggerBlockDetailsItem list at the index held in llTriggers' tag, so the fragment must set that
 * tag before the click arrives. Enabling location hands the fragment a callback object that later
 * calls setCurrentLocation on the UI thread.
 */
package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.App
import com.milerex.tracker.android.article.ArticlesListActivity
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.challenge.NewUIMainActivity
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboardshortcuts.AddFriendsShortcut
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Prefs
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import org.json.JSONObject

// Click handlers for the dashboard cards built by DashboardFragment.loadDataForUI.

internal fun openSessionComplete(fragment: DashboardFragment, i_join_challenge_session_complete: Boolean,
                                challengeId: Int,
                                i_last_session_day: Int,
                                sessionCompleteResponse: String,
                                view: View) {

    // A detached fragment has no context, so the click is dropped without navigating.
    val context = fragment.context ?: return
    // A completed challenge goes straight to the Completion screen, and the day and response
    // extras are not sent.
    if (i_join_challenge_session_complete) {
        val i_completion_intent = Intent(context, NewUIMainActivity::class.java)
        i_completion_intent.putExtra("start_screen", "Completion")
        i_completion_intent.putExtra("ChallengeId", challengeId.toString())
        fragment.startActivity(i_completion_intent)
        return
    }
    // Otherwise SessionComplete opens for the last session day; ChallengeId goes as a String but
    // day stays an Int, so the receiver must read each with the matching type.
    val i_join_challenge_session_complete_intent = Intent(context, NewUIMainActivity::class.java)
    i_join_challenge_session_complete_intent.putExtra("start_screen", "SessionComplete")
    i_join_challenge_session_complete_intent.putExtra("ChallengeId", challengeId.toString())
    i_join_challenge_session_complete_intent.putExtra("day", i_last_session_day)
    // A blank response such as "  " is left out entirely, so the receiver sees no extra rather
    // than an empty string.
    if (sessionCompleteResponse.isNotBlank()) {
        i_join_challenge_session_complete_intent.putExtra(
            "session_complete_response",
            sessionCompleteResponse
        )
    }
    fragment.startActivity(i_join_challenge_session_complete_intent)

}

internal fun joinChallengeNavigation(i_completion: Boolean, fragment: DashboardFragment, challengeId: Int, i_open_curriculum_screen: Boolean, json: JSONObject, i_join_challenge_zoom: Int, sessionCompleteResponse: String?, view: View) {
    // Completion takes priority over the curriculum flag; only when both flags are false does the
    // call reach joinChallengeZoom.
    if (i_completion) {
        val i_completion_intent = Intent(fragment.context, NewUIMainActivity::class.java)
        i_completion_intent.putExtra("start_screen", "Completion")
        i_completion_intent.putExtra("ChallengeId", challengeId.toString())
        fragment.startActivity(i_completion_intent)
    } else if (i_open_curriculum_screen) {
        // With the curriculum flag set, this handler deliberately does nothing.
        return
    } else {
        // The !! throws NullPointerException if sessionCompleteResponse is null here, so callers
        // must pass a non-null response whenever both flags are false.
        fragment.joinChallengeZoom(json, challengeId, i_join_challenge_zoom, sessionCompleteResponse!!)
    }
}

internal fun openCompletion(fragment: DashboardFragment, challengeId: Int, view: View) {
    val intent = Intent(fragment.context, NewUIMainActivity::class.java)
    intent.putExtra("start_screen", "Completion")
    intent.putExtra("ChallengeId", challengeId.toString())
    fragment.startActivity(intent)
}

internal fun cancelRegistrationClick(fragment: DashboardFragment, view: View) {
    val activity = fragment.requireActivity()
    // The ViewModel is scoped to the activity, so this reaches the same AppViewModel instance that
    // other fragments of that activity observe.
    ViewModelProvider(activity)[AppViewModel::class.java].cancelRegistration()
}

internal fun openCurriculumScreen(fragment: DashboardFragment, challengeId: Int, view: View) {
    val i_curriculum = Intent(fragment.context, NewUIMainActivity::class.java)
    i_curriculum.putExtra("start_screen", "Curriculum")
    i_curriculum.putExtra("ChallengeId", challengeId.toString())
    fragment.startActivity(i_curriculum)
}

internal fun openAddFriendsScreen(fragment: DashboardFragment, view: View) {
    val addFriendsIntent = Intent(fragment.context, AddFriendsShortcut::class.java)
    // fragment.aarA is passed as it stands under the "Ids" key.
    addFriendsIntent.putExtra("Ids", fragment.aarA)
    // The activity is started from App.APP_CONTEXT, which is not an activity context, and Android
    // requires FLAG_ACTIVITY_NEW_TASK in that case.
    addFriendsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    App.APP_CONTEXT.startActivity(addFriendsIntent)
    // Here the event is logged after launch; addFriendsPlusClick logs a different event name
    // before launch, so analytics can tell the two entry points apart.
    cioEvent("dashboard_trackfriends_addafriend", false)
}

internal fun addFriendsPlusClick(fragment: DashboardFragment, view: View) {
    cioEvent("dashboard_trackfriends_plusaddbutton", false)
    val addFriendsIntent = Intent(fragment.context, AddFriendsShortcut::class.java)
    addFriendsIntent.putExtra("Ids", fragment.aarA)
    addFriendsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    App.APP_CONTEXT.startActivity(addFriendsIntent)
}

internal fun enableLocationsClick(fragment: DashboardFragment, view: View) {
    DebugLog.print(":// txtEnableLocations ${prefs.showLocationAlert}")
    // The permission result comes back through LocationPermissionCallback rather than through this
    // function.
    fragment.updatedenableLocationPermission(LocationPermissionCallback(fragment))
}

/**
 * Adapts BaseActivity.CallBack into a single result method; both onDone and onCancel pass the
 * "furthur" request code, so only the success flag decides what happens.
 */
private class LocationPermissionCallback(val fragment: DashboardFragment): BaseActivity.CallBack {
    override fun onDone() = onPermissionResult("", "", "furthur", true)
    override fun onCancel() = onPermissionResult("", "", "furthur", false)
    fun onPermissionResult(
        message: String,
        action: String,
        requestCode: String,
        success: Boolean
    ) {
        // A cancelled request (success false) neither logs an event nor updates the location.
        if (success) {
            if (requestCode == "furthur") {
                cioEvent("iphone_dashboard_trackfriends_enablelink", false)
                // If the fragment is no longer attached, activity is null and setCurrentLocation is
                // not called.
                fragment?.activity?.runOnUiThread {
                    fragment.setCurrentLocation()
                }
            }
        }
    }


}

internal fun showTimingInfoClick(fragment: DashboardFragment, json: JSONObject, it: View) {
    cioEvent("dashboard_timings_ilink", false)
    // json[...] is JSONObject.get, which throws JSONException when the key is missing; a JSON null
    // value becomes the text "null".
    fragment.showTimingInfo(json["InfoPopupTitle"].toString(), json["InfoPopupDesc"].toString())
}

internal fun shareDailyWisdom(f: DashboardFragment, quotes:TextView, authorName:TextView, v: View) {
    cioEvent("dashboard_clickedshare_dailywisdom", false)
    val i_newWisdomQuotes = Intent(f.context, NewWisdomQuotes::class.java)
    // The TextView text is passed as a CharSequence, so any styling spans travel with it.
    i_newWisdomQuotes.putExtra("quotes", quotes.text)
    i_newWisdomQuotes.putExtra("author", authorName.text)
    i_newWisdomQuotes.putExtra("logoimage", f.logoUrl)
    f.startActivity(i_newWisdomQuotes)

}

internal fun openUnlockLink(fragment: DashboardFragment, json: JSONObject, view: View) {
    try {
        // getString throws if UnlockLink is missing or null; the catch only prints the error, so
        // the click then has no visible effect.
        fragment.requireActivity().canOpenUrl(json.getString("UnlockLink"))
    } catch (e: Exception) {
        e.printStackTrace();
    }
}

internal fun openArticlesList(fragment: DashboardFragment, view: View) {
    fragment.startActivity(Intent(fragment.requireActivity(), ArticlesListActivity::class.java))
}

internal fun onTriggerClickAction(fragment: DashboardFragment, json: JSONObject, view: View) {
    DebugLog.print(":// click event received ${fragment.llTriggers.tag}")
    DebugLog.print(":// click event received triggerBlockCounter${fragment.triggerBlockCounter}")
    // This check only guarantees the list is non-empty; the tag must still hold a decimal index
    // within the list, or parsing and indexing below will throw.
    if (fragment.triggerBlockDetailsItem.size - 1 >= 0) {
        val items = fragment.triggerBlockDetailsItem[fragment.llTriggers.tag.toString().toInt()] as JSONObject
        val itemType = items["Type"].toString()
        DebugLog.print(":// click event received itemType $itemType")

        // Types are compared ignoring case, and a type that matches no branch does nothing;
        // GUIDEDMUSIC, MUSIC and CHANTS all open SongDetailsActivity with the same extras.
        if (itemType.equals("GUIDEDMUSIC", ignoreCase = true)) {
            val intent = Intent(fragment.context, SongDetailsActivity::class.java)
            intent.putExtra("MusicId", items["MusicId"].toString())
            intent.putExtra("ISFROM_MEDITATE", true)

            fragment.startActivity(intent)

        } else if (itemType.equals("PLAYLIST", ignoreCase = true)) {
            // Without purchaseFlag, a playlist trigger opens the subscription screen instead of
            // the playlist.
            if (prefs.purchaseFlag) {
                val i = Intent(fragment.activity, PlaylistDetailActivity::class.java)
                i.putExtra("PlaylistId", items["PlaylistId"].toString())
                i.putExtra("Name", items["Title"].toString())
                i.putExtra("navigate_to", "show_home")
                i.putExtra("MusicImage", items["Image"].toString())
                fragment.startActivity(i)
            } else {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        SubscriptionActivity::class.java
                    )
                )
            }


        } else if (itemType.equals("MUSIC", ignoreCase = true)) {
            val intent = Intent(fragment.context, SongDetailsActivity::class.java)
            intent.putExtra("MusicId", items["MusicId"].toString())
            intent.putExtra("ISFROM_MEDITATE", true)

            fragment.startActivity(intent)

        } else if (itemType.equals("CHANTS", ignoreCase = true)) {
            val intent = Intent(fragment.context, SongDetailsActivity::class.java)
            intent.putExtra("MusicId", items["MusicId"].toString())
            intent.putExtra("ISFROM_MEDITATE", true)

            fragment.startActivity(intent)
        } else if (itemType.equals("COLLECTIONS", ignoreCase = true)) {

            val i = Intent(fragment.activity, CollectionDetailsActivity::class.java)
            // The collection id is sent under the "PlaylistId" key, so CollectionDetailsActivity
            // reads it by that name.
            i.putExtra("PlaylistId", items["CollectionId"].toString())
            fragment.startActivity(i)
        } else if (itemType.equals("WEB", ignoreCase = true)) {
            val i = Intent(fragment.activity, SattvaWebView::class.java)
            i.putExtra("weburl", items["Url"].toString())
            fragment.startActivity(i)
        } else if (itemType.equals("STATS", ignoreCase = true)) {
            cioEvent("dashboard_stats", false)
            fragment.startActivity(Intent(fragment.activity, StatsActivity::class.java))
        } else if (itemType.equals("CHALLENGE", ignoreCase = true)) {
            DebugLog.print(":// trigger onlick $itemType")
            cioEvent("dashboard_challenge", false)
            fragment.startActivity(Intent(fragment.activity, ChallengeActivity::class.java))
        } else if (itemType.equals("CHALLENGE_DETAILS", ignoreCase = true)) {
            DebugLog.print(":// trigger onlick $itemType")
            cioEvent("dashboard_challenge_join", false)
            val i = Intent(fragment.context, JoinChallengeActivity::class.java)
            i.putExtra("from_class", "show_home")
            i.putExtra("Image", items["BadgeImage"].toString())
            // Title, Subtitle and Description come from the card's json, while Image, Id and
            // LockFlag come from the selected trigger item.
            i.putExtra("Title", json["Title"].toString())
            i.putExtra("Subtitle", json["Desc1"].toString())
            i.putExtra("Description", json["Desc2"].toString())
            i.putExtra("Id", items["Id"].toString())
            i.putExtra("LockFlag", items["LockFlag"].toString())
            fragment.startActivity(i)
        } else if (itemType.equals("TRACKER", ignoreCase = true)) {
            DebugLog.print(":// trigger onlick $itemType")
            // A TRACKER trigger starts the fragment's timer in place instead of navigating.
            fragment.setTimer()
        }
    }
}

internal fun shareTreeAction(fragment: DashboardFragment, json: JSONObject, view: View) {
    try {
        // The Play Store icon is shown only while the screenshot is taken, so it appears in the
        // shared image and is hidden again right after.
        fragment.binding.imgPlayStoreIcon.visible()
        val screenShot: Bitmap? = fragment.getScreenShot(fragment.binding.rlTreeShare)
        cioEvent("dashboard_tree_share", false)
        fragment.binding.imgPlayStoreIcon.gone()

        // If no bitmap was produced, no share sheet is shown; otherwise the same bitmap is passed
        // in both image arguments.
        if (screenShot != null) {
            CustomShareSheetDialog(json.getString("ShareTitle"), "", screenShot,
                "dashboard_tree", true, screenShot
            ).show(fragment.requireActivity().supportFragmentManager, "CustomShareSheet")
        }
    } catch (e: Exception) {

        // Any failure, such as a missing ShareTitle, is only printed, and no share sheet appears.
        e.printStackTrace()
    }
}

/**
 * Accepts a click and does nothing.
 */
internal fun noOpAction(view: View) {
}
