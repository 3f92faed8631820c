/*
 * Passes a click on one sort type to the fragment's static sort-item handler, together with the
 * text view, three shared string references and the fragment, all captured at construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import kotlin.jvm.internal.Ref

class GuidedMeditationSortTypeClickListener(
    val sortType: GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel,
    val textView: TextView,
    val ref: Ref.ObjectRef<String>,
    val fragment: NewGuidedMeditationFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val highlightRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    /**
     * The three string references share one type, so changing their order compiles silently while
     * mixing up the handler's state.
     */
    override fun onClick(view: View?) {
        NewGuidedMeditationFragment.onSortItemClicked(
            sortType,
            textView,
             ref,
             fragment,
             selectionRef,
             highlightRef,
            view
        )
    }
}
