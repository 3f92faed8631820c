/*
 * Passes a click to MusicFragment's static sort handler, along with the shared string reference
 * and the Balloon captured at construction.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

class MusicBalloonClickListener(
    val fragment: MusicFragment,
    val selectionRef: Ref.ObjectRef<String>,
    val balloon: Balloon

) : View.OnClickListener {
    override fun onClick(v: View?) =
        MusicFragment.applySortClick(fragment, selectionRef, balloon, v)
}
