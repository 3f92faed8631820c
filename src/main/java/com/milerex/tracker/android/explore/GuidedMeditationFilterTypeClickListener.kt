/*
 * Passes a click on one filter type to the fragment's static filter-item handler, together with
 * the text view, three shared string references and the fragment, all captured at construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import kotlin.jvm.internal.Ref

class GuidedMeditationFilterTypeClickListener(
    val filterType: GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
    val textView: TextView,
    val ref: Ref.ObjectRef<String>,
    val fragment: NewGuidedMeditationFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val highlightRef: Ref.ObjectRef<String>
) : View.OnClickListener  {
    /**
     * ref, selectionRef and highlightRef have the same type, so changing their order still
     * compiles but hands the handler the wrong state.
     */
    override fun onClick(view: View?) {
        NewGuidedMeditationFragment.onFilterItemClicked(
            filterType,
            textView,
             ref,
             fragment,
             selectionRef,
             highlightRef,
             view
        )
    }
}
