/*
 * Passes a click on one sort type to MusicFragment's static sort-item handler, together with the
 * captured text view, fragment and three shared string references.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import kotlin.jvm.internal.Ref

class MusicSortTypeClickListener(
    val sortType: GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel,
    val view: TextView,
    val ref: Ref.ObjectRef<String>,
    val fragment: MusicFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val highlightRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    /**
     * The TextView field called view and the clicked view v are different arguments and must stay
     * in these positions.
     */
    override fun onClick(v: View?){
        MusicFragment.onSortItemClick(
            sortType,
            view,
            ref,
            fragment,
            selectionRef,
            highlightRef,
            v
        )
    }
}
