/*
 * Passes seek bar progress to VolumeManager.setVolume only for user drags, so progress set from
 * code leaves the volume unchanged.
 */
package com.milerex.tracker.android.playlist.player

import android.widget.SeekBar

import com.milerex.tracker.android.session.VolumeManager

internal class VolumeSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) VolumeManager.setVolume(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
