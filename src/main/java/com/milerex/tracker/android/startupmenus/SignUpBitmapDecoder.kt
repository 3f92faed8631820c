/*
 * Suspends to decode the image at path through a helper given 512 by 512, possibly returning null.
 */
package com.milerex.tracker.android.startupmenus

import android.graphics.Bitmap
import com.milerex.tracker.android.utils.BitmapDecodeUtils

class SignUpBitmapDecoder(private val path: String) {
    suspend fun decode(): Bitmap? = BitmapDecodeUtils.decodeSampledBitmapFromFile(path, 512, 512)
}
