/*
 * Passes clicks to a static handler on the fragment's nested adapter, together with the fragment,
 * the shared mutable string reference and the text view captured at construction, plus the clicked
 * view.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class GuidedMeditationAdapterClickListener(
    val fragment: NewGuidedMeditationFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val textView: TextView,
): View.OnClickListener{
    override fun onClick(view: View?) {
        NewGuidedMeditationFragment.GuidedMeditationAdapter.onLocalOptionClicked(
            fragment,
            selectionRef,
            textView,
            view
        )
    }
}
