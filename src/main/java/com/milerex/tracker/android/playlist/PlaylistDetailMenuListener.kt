/*
 * Handles the playlist screen's menu choices, which arrive as fixed strings. Each of the four
 * actions first checks prefs.purchaseFlag; without it the user is sent to SubscriptionActivity
 * instead. With the flag set, each action calls into the activity. The two shortcut actions also
 * read the activity's shortcutAddedFlag, so adding only runs when the flag is not "Y" and removing
 * only when it is "Y". A string matching no branch does nothing.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dialog.PlaylistMenu
import com.milerex.tracker.android.utils.prefs

class PlaylistDetailMenuListener(
    private val activity: PlaylistDetailActivity
) : PlaylistMenu.Companion.OnMenuSelected {

    override fun onMenuSelected(selectedMenu: String) {
        when (selectedMenu) {
            "ADD_SHORTCUT" -> {
                if (prefs.purchaseFlag) {
                    if (activity.shortcutAddedFlag != "Y") {
                        // A flag already equal to "Y" means the shortcut exists, so this choice
                        // then does nothing.
                        activity.loadData()
                    }
                } else {
                    val activityIntent = Intent(activity, SubscriptionActivity::class.java)
                    activity.startActivity(activityIntent)
                }
            }

            "REMOVE_SHORTCUT" -> {
                if (prefs.purchaseFlag) {
                    if (activity.shortcutAddedFlag == "Y") {
                        activity.removeFromShortcut()
                    }
                } else {
                    val activityIntent = Intent(activity, SubscriptionActivity::class.java)
                    activity.startActivity(activityIntent)
                }
            }

            "EDIT" -> {
                // Only this branch catches exceptions; anything thrown here is printed and the
                // menu stays silent.
                try {
                    if (prefs.purchaseFlag) {
                        val intent = Intent(activity, EditPlaylistActivity::class.java)
                        // The receiving screen must read the same "PlaylistId" extra key.
                        intent.putExtra("PlaylistId", activity.playlistId)
                        activity.startActivity(intent)
                    } else {
                        val activityIntent = Intent(activity, SubscriptionActivity::class.java)
                        activity.startActivity(activityIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "DELETE" -> {
                if (prefs.purchaseFlag) {
                    // Unlike the shortcut actions, delete checks no shortcut flag.
                    activity.deletePlaylist()
                } else {
                    val activityIntent = Intent(activity, SubscriptionActivity::class.java)
                    activity.startActivity(activityIntent)
                }
            }
        }
    }
}
