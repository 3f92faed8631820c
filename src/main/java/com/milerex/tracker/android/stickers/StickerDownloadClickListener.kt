/*
 * Forwards each click, together with the stored activity, data holder and progress bar, to the
 * top-level onPackClick.
 */
package com.milerex.tracker.android.stickers

import android.view.View
import android.widget.ProgressBar
import kotlin.jvm.internal.Ref

class StickerDownloadClickListener(
    @JvmField val activity: StickersListActivity,
    @JvmField val dataRef: Ref.ObjectRef<*>,
    @JvmField val progressBar: ProgressBar
) : View.OnClickListener {
    override fun onClick(v: View) {
        onPackClick(activity, dataRef, progressBar, v)
    }
}
