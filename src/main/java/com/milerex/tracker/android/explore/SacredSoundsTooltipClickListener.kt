/*
 * Passes a click to the sacred sounds fragment's static sort handler, along with the shared string
 * reference and the Balloon captured at construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class SacredSoundsTooltipClickListener(
    val fragment: NewSacredSoundsFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val balloon: Balloon,
): View.OnClickListener {
    override fun onClick(view: View?) {
        NewSacredSoundsFragment.applySort(fragment, selectionRef, balloon, view)
    }
}
