/*
 * Connects a SeekBar to VolumeManager so that dragging the bar sets the volume to the bar's
 * progress value.
 */
package com.milerex.tracker.android.dashboard

import android.widget.SeekBar
import com.milerex.tracker.android.session.VolumeManager

internal class HomeOnStartSeekBarListener : SeekBar.OnSeekBarChangeListener {
    @Override
    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress changed in code arrives with fromUser false and is ignored, so only user drags
        // change the volume.
        if (fromUser) {
            VolumeManager.setVolume(progress)
        }
    }

    @Override
    override fun onStartTrackingTouch(seekbar: SeekBar?) {
    }

    @Override
    override fun onStopTrackingTouch(seekbar: SeekBar?) {
    }
}
