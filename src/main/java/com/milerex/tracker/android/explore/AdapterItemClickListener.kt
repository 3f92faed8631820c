/*
 * Forwards a click to the fragment's static onOptionClick handler, passing along the fragment, the
 * shared map holder and the text view given at construction, plus the clicked view.
 */
package com.milerex.tracker.android.explore

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class AdapterItemClickListener(
  private val fragment: NewSacredSoundsFragment,
  private val ref: Ref.ObjectRef<HashMap<String?, String?>?>,
  private val textView: TextView
) : View.OnClickListener {

  override fun onClick(view: View) {
    NewSacredSoundsFragment.GuidedMeditationAdapter.onOptionClick(
      fragment = fragment,
      ref = ref,
      tv = textView,
      view = view
    )
  }
}
