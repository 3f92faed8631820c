/*
 * Decodes images from a file path or a stream into bitmaps shrunk by a power-of-two factor close
 * to a requested size. Each public method first decodes only the bounds, passes them to
 * calculateInSampleSize, then decodes the pixels with that factor.
 */
package com.milerex.tracker.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.InputStream

object BitmapDecodeUtils {
    private fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Int { // Raw height and width of image

        var inSampleSize = 1
		// An image already within the requested size keeps a factor of 1.
		if (height > reqHeight || width > reqWidth) {
			val halfHeight: Int = height / 2
			val halfWidth: Int = width / 2
			// Example: 4000x3000 with 1000x750 requested halves to 2000x1500, and the factor
			// doubles to 2, then 4, stopping at 1000x750.
			while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
				inSampleSize *= 2
			}
		}

		return inSampleSize
    }

	fun decodeSampledBitmapFromFile(
		path: String,
		reqWidth: Int,
		reqHeight: Int
	): Bitmap? { // First decode with inJustDecodeBounds=true to check dimensions
		val options: BitmapFactory.Options = BitmapFactory.Options()
		options.inJustDecodeBounds = true
		BitmapFactory.decodeFile(path, options)
		// Calculate inSampleSize
		val sampledOptions: BitmapFactory.Options = BitmapFactory.Options()
		sampledOptions.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
		// Decode bitmap with inSampleSize set
		sampledOptions.inPreferredConfig = Bitmap.Config.RGB_565
		return BitmapFactory.decodeFile(path, sampledOptions)
	}

	fun decodeSampledBitmapFromStream(
		input: InputStream,
		reqWidth: Int,
		reqHeight: Int
	): Bitmap? { // First decode with inJustDecodeBounds=true to check dimensions
		// The whole stream is buffered so the bytes can be decoded twice.
		val inputBytes = input.readBytes()
		val options: BitmapFactory.Options = BitmapFactory.Options()
		options.inJustDecodeBounds = true
		BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, options)
		// Calculate inSampleSize
		val sampledOptions: BitmapFactory.Options = BitmapFactory.Options()
		sampledOptions.inSampleSize =
            calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
		// Decode bitmap with inSampleSize set
		return BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, sampledOptions)
	}
}
