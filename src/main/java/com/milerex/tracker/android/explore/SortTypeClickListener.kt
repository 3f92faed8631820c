/*
 * Holds everything NewSacredSoundsFragment.applySortItem needs for one sort option and passes it
 * on when that option's view is clicked: the sort type, its text view, the balloon holder and two
 * text-view holders that may be null. Because the holders are Ref objects, any change
 * applySortItem makes to their elements is seen by every other listener sharing them.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import com.milerex.tracker.android.utils.Models
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class SortTypeClickListener(
  private val sortType: Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel,
  private val textView: TextView,
  private val sortRef: Ref.ObjectRef<Balloon>,
  private val fragment: NewSacredSoundsFragment,
  private val firstRef: Ref.ObjectRef<TextView?>,
  private val secondRef: Ref.ObjectRef<TextView?>
) : View.OnClickListener {

  override fun onClick(view: View) {
    NewSacredSoundsFragment.applySortItem(
      sortType = sortType,
      textView = textView,
      sortRef = sortRef,
      fragment = fragment,
      firstRef = firstRef,
      secondRef = secondRef,
      view = view
    )
  }
}
