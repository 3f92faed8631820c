/*
 * Blurs the bitmap on the Default dispatcher, away from the calling thread, then shows the result
 * in the session background view and keeps it in sessionBackgroundBitmap.
 */
package com.milerex.tracker.android.journey.ui

import android.graphics.Bitmap
import com.milerex.tracker.android.utils.BlurImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JourneyAudioPlayerActivity.applyBlurredBackground(bitmap: Bitmap) {
    val blurred = withContext(Dispatchers.Default) {
        BlurImage.fastblur(bitmap, 1f, 50)
    }
    binding.imgSessionBackground.setImageBitmap(blurred)
    sessionBackgroundBitmap = blurred
}
