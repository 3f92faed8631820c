/*
 * Passes a click to the fragment's static filter-option handler, along with the shared string
 * reference and the Balloon captured when the listener was built.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class GuidedMeditationBalloonClickListener(
    val fragment: NewGuidedMeditationFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val balloon: Balloon
) : View.OnClickListener  {
    override fun onClick(view: View?) {
        NewGuidedMeditationFragment.onFilterOptionClicked(fragment, selectionRef, balloon, view)
    }
}
