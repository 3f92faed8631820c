/*
 * Forwards each click to the fragment's static onSortTypeSelected, passing the sort type, label
 * and fragment captured at construction, plus three Ref.ObjectRef holders whose element the
 * handler can read or replace.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView

import com.milerex.tracker.android.utils.Models

import kotlin.jvm.internal.Ref

class SortTypeClickListener2(
    private val sortType: Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel,
    private val label: TextView,
    private val stateRef: Ref.ObjectRef<*>,
    private val fragment: NewGuidedMeditationFragment,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view goes last and may be null.
        NewGuidedMeditationFragment.onSortTypeSelected(
            sortType,
            label,
            stateRef,
            fragment,
            firstRef,
            secondRef,
            v
        )
    }
}
