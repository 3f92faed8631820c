/*
 * Click listener that forwards each click to JourneyAudioPlayerActivity.onSpeakerSwitchClick along
 * with the held activity, shared session reference and clicked view.
 */
package com.milerex.tracker.android.journey.ui

import android.view.View
import kotlin.jvm.internal.Ref

class PlayerClickListener(val activity: JourneyAudioPlayerActivity, val sessionRef: Ref.ObjectRef<LocalSessionDatabase.JourneySessionTable>) : View.OnClickListener {
    override fun onClick(v: View?) {
        JourneyAudioPlayerActivity.onSpeakerSwitchClick(activity,sessionRef,v)
    }
}
