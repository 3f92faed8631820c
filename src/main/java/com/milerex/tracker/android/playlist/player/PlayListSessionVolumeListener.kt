/*
 * Passes seek bar progress to VolumeManager as the new volume and ignores touch start and stop.
 */
package com.milerex.tracker.android.playlist.player

import android.widget.SeekBar

import com.milerex.tracker.android.session.VolumeManager

class PlayListSessionVolumeListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress that is not from the user, such as a programmatic update, does not reach
        // VolumeManager.
        if (fromUser) {
            VolumeManager.setVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Not used
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Not used
    }
}
