/*
 * Passes a click on one filter type to the fragment's static filter-option handler, together with
 * two captured text views, the fragment, a shared string reference and a LinearLayout container.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import kotlin.jvm.internal.Ref

class SacredSoundsFilterTypeClickListener(
    val filterType: GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
    val textView: TextView,
    val secondTextView: TextView,
    val fragment: NewSacredSoundsFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val container: LinearLayout
) : View.OnClickListener  {
    /**
     * The two text views share a type, so changing their order compiles but gives the handler the
     * wrong views.
     */
    override fun onClick(view: View?) {
        NewSacredSoundsFragment.onFilterOptionClick(
            filterType,
            textView,
            secondTextView,
            fragment,
            selectionRef,
            container,
            view
        )
    }
}
