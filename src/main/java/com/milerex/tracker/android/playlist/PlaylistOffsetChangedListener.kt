/*
 * Shows or hides the playlist header views as the app bar fully collapses or fully expands;
 * offsets between the two ends change nothing.
 */
package com.milerex.tracker.android.playlist

import com.google.android.material.appbar.AppBarLayout
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import org.json.JSONArray

internal class PlaylistOffsetChangedListener(val activity: PlaylistDetailActivity,val array:JSONArray) : AppBarLayout.OnOffsetChangedListener {
    private var scrollRange = -1
    private var isShow = true

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The scroll range is read once, on the first callback, with -1 marking it as unset.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // Fully collapsed toolbar
        if (scrollRange + verticalOffset == 0) {
            activity.binding.llStartSessionLayer.gone()
            activity.binding.llPlaylistName.gone()
        } else if (verticalOffset == 0) {
            // Fully expanded toolbar: title is blanked with a single space
            activity.binding.toolbarLayout.title = " "
            activity.binding.llStartSessionLayer.visible()
            // The name layer is shown only to the playlist's owner, and the array must hold at
            // least one object or this throws.
            if(array.getJSONObject(0).getString("PlaylistOwnerId")==prefs.userToken){
                activity.binding.llPlaylistName.visible()
            }else{
                activity.binding.llPlaylistName.gone()
            }
        }
    }
}
