/*
 * Passes a click on one filter type to MusicFragment's static filter-item handler, together with
 * the captured text view, fragment and three shared string references.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import kotlin.jvm.internal.Ref

class MusicFilterTypeClickListener(
    val filterType: GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
    val view: TextView,
    val ref: Ref.ObjectRef<String>,
    val fragment: MusicFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val highlightRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    /**
     * The stored TextView field named view goes second and the clicked view v goes last; the two
     * are different objects.
     */
    override fun onClick(v: View?) {
        MusicFragment.onFilterItemClick(
            filterType,
            view,
            ref,
            fragment,
            selectionRef,
            highlightRef,
            v
        )
    }
}
