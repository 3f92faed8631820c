/*
 * Routes a click inside the music sort balloon to MusicFragment's static sort handler with the
 * captured fragment, balloon holder and balloon.
 */
package com.milerex.tracker.android.explore

import android.view.View
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref

/**
 * Click listener inside the sort balloon of MusicFragment.
 */
class MusicSortBalloonClickListener(
    @JvmField val fragment: MusicFragment,
    @JvmField val dialogRef: Ref.ObjectRef<Balloon?>,
    @JvmField val balloon: Balloon
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is forwarded as received.
        MusicFragment.onSortSelected(fragment, dialogRef, balloon, v)
    }
}
