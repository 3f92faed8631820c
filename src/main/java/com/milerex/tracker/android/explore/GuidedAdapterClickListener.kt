/*
 * Routes an item click to a static adapter handler, passing the fragment, item holder and text
 * view captured at construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Click listener for items of GuidedMeditationAdapter.
 */
class GuidedAdapterClickListener(
    @JvmField val fragment: NewGuidedMeditationFragment,
    @JvmField val itemRef: Ref.ObjectRef<*>,
    @JvmField val textView: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is passed through unchanged and may be null.
        NewGuidedMeditationFragment.GuidedMeditationAdapter.onOptionChipClick(fragment, itemRef, textView, v)
    }
}
