/*
 * Decodes an image file to a Bitmap, sampled against a 512 by 512 target.
 */
package com.milerex.tracker.android.startupmenus

import android.graphics.Bitmap
import com.milerex.tracker.android.utils.BitmapDecodeUtils

suspend fun decodeSampledBitmap(originalPath: String) : Bitmap? = BitmapDecodeUtils.decodeSampledBitmapFromFile(originalPath,512,512)
