/*
 * Forwards every click to JourneyAudioPlayerActivity.switchToSpeakerClick, passing the stored
 * activity, the stored object reference and the clicked view unchanged.
 */
package com.milerex.tracker.android.journey.ui

import android.view.View
import kotlin.jvm.internal.Ref

class AudioPlayerClickListener(
    private val activity: JourneyAudioPlayerActivity,
    private val ref: Ref.ObjectRef<*>
) :View.OnClickListener{

    override fun onClick(v: View?) {
        JourneyAudioPlayerActivity.switchToSpeakerClick(activity,ref,v)

    }
}
