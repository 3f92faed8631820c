/*
 * Routes a click on a sacred sounds filter entry to a static fragment handler, passing the filter
 * model, title and subtitle views, a state holder and the container layout captured at
 * construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.milerex.tracker.android.utils.Models
import kotlin.jvm.internal.Ref

/**
 * Click listener for filter type items in NewSacredSoundsFragment.
 */
class SacredSoundsFilterClickListener(
    @JvmField val filterType: Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
    @JvmField val textView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val fragment: NewSacredSoundsFragment,
    @JvmField val stateRef: Ref.ObjectRef<*>,
    @JvmField val container: LinearLayout
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Arguments follow applyFilterItem's parameter order, with the clicked view, possibly
        // null, last.
        NewSacredSoundsFragment.applyFilterItem(
            filterType, textView, subtitleView, fragment, stateRef, container, v
        )
    }
}
