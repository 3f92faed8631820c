/*
 * Callback contract for moving to a tab, finishing, and sharing content with optional feed and
 * stories bitmaps.
 */
package com.milerex.tracker.android.breathwork.listener

import android.graphics.Bitmap

interface ClickListener {
	fun tabNext(pos: Int)
	fun doneClick()
	fun shareClick(
		bitmap: Bitmap?,
		shareTitle: String,
		shareText: String,
		shareEventPrevif: String,
		storiesBitmap: Bitmap?
	)
}
