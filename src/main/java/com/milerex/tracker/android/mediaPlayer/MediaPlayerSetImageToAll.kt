/*
 * Blurs a bitmap on the Default dispatcher and replaces the activity's stored background bitmap,
 * recycling the previous one unless it is the new result.
 */
package com.milerex.tracker.android.mediaPlayer

import android.graphics.Bitmap
import com.milerex.tracker.android.utils.BlurImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MediaPlayerSessionInProgressActivity.setBlurredBackground(source: Bitmap) {
    val newBitmap = withContext(Dispatchers.Default) {
        BlurImage.fastblur(source, 1f, 50)
    }
    val old = sessionBackgroundBitmap
    if (old != null && old != newBitmap && !old.isRecycled) {
        old.recycle()
    }
    // Storing null when the blur returned the source itself keeps a later call from recycling the
    // caller's bitmap.
    sessionBackgroundBitmap = if (newBitmap != null && newBitmap !== source) newBitmap else null
}
