/*
 * Supplies the player notification with a title, artist text and tap intent fixed at construction,
 * and loads the large icon off the main thread. getCurrentLargeIcon returns null at once and, when
 * a cover image address is set, launches a coroutine in the given scope that reads that URL and
 * decodes the stream with a 256 px target. The bitmap then reaches the callback on the main
 * dispatcher. An IOException is printed and the callback is never called, so the notification
 * shows no large icon.
 */
package com.milerex.tracker.android.session

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.milerex.tracker.android.utils.BitmapDecodeUtils
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.ui.PlayerNotificationManager

@UnstableApi
class PlayerNotificationAdapter(
    private var title: String,
    private var artist: String,
    private var converImage: String = "",
    private var pIntent: PendingIntent? = null,
    /** Used only for fetching the large icon bitmap. */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : PlayerNotificationManager.MediaDescriptionAdapter {

    private fun fetchBitmapAsync(bit: PlayerNotificationManager.BitmapCallback, imageUrl: String) {
        // Each call launches its own download on the IO dispatcher, whatever dispatcher the scope
        // carries.
        scope.launch(Dispatchers.IO) {
            val bitmap = try {
                val url = URL(imageUrl)
                // use closes the stream after decoding, whether the decode returns or throws.
                url.openConnection().getInputStream().use { input ->
                    BitmapDecodeUtils.decodeSampledBitmapFromStream(
                        input,
                        LARGE_ICON_TARGET_PX,
                        LARGE_ICON_TARGET_PX
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }


            // A null bitmap from the decoder is treated like a failed download: the callback is
            // skipped.
            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    bit.onBitmap(bitmap)
                }
            }
        }
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        return pIntent
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return artist
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        return title
    }

    /**
     * Null means no icon for now; the bitmap is supplied later through the callback. An empty
     * converImage starts no fetch.
     */
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        if (converImage.isNotEmpty()) {
            fetchBitmapAsync(callback, converImage)
        }
        return null
    }

    companion object {
        /**
         * Width and height, in pixels, passed to the decoder as its target size.
         */
        private const val LARGE_ICON_TARGET_PX = 256
    }
}
