/*
 * Shows or hides the detail header layers as the app bar scrolls. The scroll range is cached on
 * the first callback. A fully collapsed bar hides the session and name layers. A fully expanded
 * bar blanks the toolbar title, shows the session layer, and shows the name layer only if the
 * first array entry's owner id equals the user token.
 */
package com.milerex.tracker.android.playlist

import com.google.android.material.appbar.AppBarLayout
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import org.json.JSONArray

 class PlaylistOffsetListener(private val activity: PlaylistDetailActivity, private val array: JSONArray) : AppBarLayout.OnOffsetChangedListener {
     var scrollRange = -1;
     var isShow = true
     override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

         if (scrollRange == -1) {
             scrollRange=appBarLayout.totalScrollRange
         }
         // With a cached range of 300, an offset of -300 counts as collapsed, and offsets between
         // -299 and -1 change nothing.
         if (scrollRange + verticalOffset == 0) {
             activity.binding.llStartSessionLayer.gone()
             activity.binding.llPlaylistName.gone()

             System.out.printf(activity::class.java.getSimpleName() + "\n")
         } else if (verticalOffset == 0) {
             activity.binding.toolbarLayout.title = " "
             System.out.printf(activity::class.java.getSimpleName() + "\n")
             activity.binding.llStartSessionLayer.visible()
             // The array must hold at least one object, or getJSONObject(0) throws.
             if (array.getJSONObject(0).getString("PlaylistOwnerId")
                     .equals(prefs.userToken)
             ) {
                 activity.binding.llPlaylistName.visible()
             } else {
                 activity.binding.llPlaylistName.gone()
             }
         }
     }

}
