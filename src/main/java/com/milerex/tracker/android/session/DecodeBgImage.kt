/*
 * Downloads an image from the given URL and decodes it into a bitmap, returning null when the URL,
 * connection or decoding fails.
 */
package com.milerex.tracker.android.session

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.milerex.tracker.android.utils.L
import java.net.URL

internal fun decodeBgImage(url: String): Bitmap? {
    return try {
        L.print(":// params[0] $url")
        val u = URL(url)
        u.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
