/*
 * Adapts View.OnClickListener by forwarding each click, with the fragment, reference holder and
 * Balloon captured at construction, to the fragment's static onSortOptionApplied.
 */
package com.milerex.tracker.android.explore

import android.view.View

import com.skydoves.balloon.Balloon

import kotlin.jvm.internal.Ref

class BalloonClickListener2(
    private val fragment: NewGuidedMeditationFragment,
    private val popupRef: Ref.ObjectRef<*>,
    private val balloon: Balloon
) : View.OnClickListener {
    override fun onClick(v: View?) {
        NewGuidedMeditationFragment.onSortOptionApplied(fragment, popupRef, balloon, v)
    }
}
