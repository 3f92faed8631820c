/*
 * Builds a share image for a tree. It downloads the icon, tick and background images one after
 * another with Coil on the IO dispatcher, then hands them to TreeShareImageComposer on the Default
 * dispatcher. An image whose URL is blank, whose load throws, or whose request is not a success
 * becomes null. The result is null when both the icon and the background are missing.
 */
package com.milerex.tracker.android.litehome.share

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmapOrNull
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildTreeShareBitmap(
    context: Context,
    title: String,
    description: String,
    iconUrl: String?,
    tickUrl: String?,
    backgroundUrl: String?,
): Bitmap? {
    // Skips all loading when neither main image has a URL; a tick URL alone is not enough to build
    // an image.
    if (iconUrl.isNullOrBlank() && backgroundUrl.isNullOrBlank()) return null
    val iconBitmap = loadTreeShareBitmap(context, iconUrl)
    val tickBitmap = loadTreeShareBitmap(context, tickUrl)
    val backgroundBitmap = loadTreeShareBitmap(context, backgroundUrl)
    // Checked again after loading, because a non-blank URL can still fail and yield null.
    if (iconBitmap == null && backgroundBitmap == null) return null
    return withContext(Dispatchers.Default) {
        TreeShareImageComposer.compose(
            context = context,
            title = title,
            description = description,
            background = backgroundBitmap,
            icon = iconBitmap,
            tick = tickBitmap,
        )
    }
}

private suspend fun loadTreeShareBitmap(context: Context, url: String?): Bitmap? {
    if (url.isNullOrBlank()) return null
    return withContext(Dispatchers.IO) {
        // Exceptions are printed and turned into null, so one failed image does not cancel the
        // others.
        runCatching {
            // Software bitmaps are required so the result can be drawn onto a Canvas.
            val request =
                ImageRequest.Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .build()
            (
                Coil.imageLoader(context).execute(request) as? SuccessResult
                )?.drawable?.toBitmapOrNull()
        }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
