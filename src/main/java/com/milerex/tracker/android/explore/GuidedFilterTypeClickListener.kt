/*
 * Routes a click on a filter type entry to a static fragment handler, passing the filter model,
 * its text view and holders for the selected view, state and tag.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models
import kotlin.jvm.internal.Ref

/**
 * Click listener for filter type items in NewGuidedMeditationFragment.
 */
class GuidedFilterTypeClickListener(
    @JvmField val filterType: Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
    @JvmField val textView: TextView,
    @JvmField val selectedRef: Ref.ObjectRef<TextView?>,
    @JvmField val fragment: NewGuidedMeditationFragment,
    @JvmField val stateRef: Ref.ObjectRef<*>,
    @JvmField val tagRef: Ref.ObjectRef<String>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The holders are mutable objects kept in this listener's fields, so any change the
        // handler makes to them carries over to later clicks of this listener.
        NewGuidedMeditationFragment.onFilterTypeSelected(
            filterType, textView, selectedRef, fragment, stateRef, tagRef, v
        )
    }
}
