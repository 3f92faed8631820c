/*
 * Sends a click to NewSacredSoundsFragment.onSortSelectedClick with the fragment, the balloon and
 * a shared holder whose element may be a balloon or null, so code sharing the holder sees one
 * popup reference.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class BalloonActionClickListener(
  private val fragment: NewSacredSoundsFragment,
  private val balloonRef: Ref.ObjectRef<Balloon?>,
  private val balloon: Balloon
) : View.OnClickListener {

  override fun onClick(view: View) {
    NewSacredSoundsFragment.onSortSelectedClick(
        fragment = fragment,
        balloonRef = balloonRef,
        balloon = balloon,
        view = view
    )
  }
}
