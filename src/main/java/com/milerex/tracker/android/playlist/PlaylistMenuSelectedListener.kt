/*
 * Routes playlist menu choices to the detail activity, with each of the four actions gated by the
 * purchase preference. Without a purchase, every choice opens SubscriptionActivity instead. Edit
 * launches EditPlaylistActivity carrying the playlist id. The two shortcut items check the
 * activity's shortcutAddedFlag, so adding runs only when the flag isn't "Y" and removing runs only
 * when it is. Delete calls straight into the activity.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dialog.PlaylistMenu
import com.milerex.tracker.android.utils.prefs

class PlaylistMenuSelectedListener( private val activity: PlaylistDetailActivity) : PlaylistMenu.Companion.OnMenuSelected {
    override fun onMenuSelected(selectedMenu: String) {
        // A menu string that matches no branch is ignored.
        when (selectedMenu) {
            "EDIT" -> {
                try {
                    if (prefs.purchaseFlag) {
                        val intent = Intent(
                            activity,
                            EditPlaylistActivity::class.java
                        )
                        // The id travels under the extra key "PlaylistId".
                        intent.putExtra("PlaylistId", activity.playlistId)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(
                            activity,
                            SubscriptionActivity::class.java
                        )
                        activity.startActivity(intent)
                        return
                    }
                } catch (e: Exception) {
                    // Exceptions while building or starting the intent are printed and otherwise
                    // swallowed.
                    e.printStackTrace()
                }
            }
            "ADD_SHORTCUT" -> {
                if (prefs.purchaseFlag) {
                    // If the flag is already "Y", choosing add does nothing.
                    if (!activity.shortcutAddedFlag.equals("Y"))
                        activity.loadData()

                } else {
                    val intent = Intent(
                        activity,
                        SubscriptionActivity::class.java
                    )
                    activity.startActivity(intent)
                    return
                }
            }
            "REMOVE_SHORTCUT" -> {
                if (prefs.purchaseFlag){
                    // If the flag isn't "Y", choosing remove does nothing.
                    if (activity.shortcutAddedFlag.equals("Y"))
                        activity.removeFromShortcut()
                }else{
                    val intent = Intent(activity, SubscriptionActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            "DELETE" -> {
                if (prefs.purchaseFlag)
                    activity.deletePlaylist()
                else {
                    val intent = Intent(activity, SubscriptionActivity::class.java)
                    activity.startActivity(intent)
                    return
                }
            }
        }
    }
}
