/*
 * Routes a click inside the guided meditation filter balloon to a static fragment handler with the
 * captured fragment, balloon holder and balloon.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

/**
 * Click listener inside the filter balloon of NewGuidedMeditationFragment.
 */
class GuidedBalloonClickListener(
    @JvmField val fragment: NewGuidedMeditationFragment,
    @JvmField val dialogRef: Ref.ObjectRef<Balloon?>,
    @JvmField val balloon: Balloon
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // dialogRef is a mutable holder, so the handler reads its value at click time.
        NewGuidedMeditationFragment.onFilterOptionApplied(fragment, dialogRef, balloon, v)
    }
}
