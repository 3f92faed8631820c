/*
 * Callbacks for a chosen reminder model, with an optional add callback and a position that
 * defaults to 0, and for a chosen bell map.
 */
package com.milerex.tracker.android.communicator

import com.milerex.tracker.android.playlist.addmusic.ChantsFragment
import com.milerex.tracker.android.utils.Models

interface FragmentCallback {
    fun onSelectedItem(model: Models.GuidedMusicModel.responseModel.RemindersModel, callBack: ChantsFragment.iAddCallback?, position: Int=0)
    fun onBellSelected(model:HashMap<String,String>)
}
