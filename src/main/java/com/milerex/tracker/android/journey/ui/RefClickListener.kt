/*
 * Click listener that passes its shared session reference and the clicked view to
 * JourneyAudioPlayerActivity.onSpeakerClick.
 */
package com.milerex.tracker.android.journey.ui

import android.view.View
import kotlin.jvm.internal.Ref

class RefClickListener(val ref: Ref.ObjectRef<LocalSessionDatabase.JourneySessionTable>) : View.OnClickListener {
    override fun onClick(v: View?) {
        JourneyAudioPlayerActivity.onSpeakerClick(ref, v)
    }
}
