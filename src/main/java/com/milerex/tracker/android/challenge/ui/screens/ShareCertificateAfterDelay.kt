/*
 * Shares a completion certificate through CustomShareSheetDialog, attaching a screenshot of the
 * certificate when one can be taken. shareCertificateAfterDelay scrolls the list to the top,
 * pauses, then copies the certificate's window region with PixelCopy. showShareSheetAfterCapture
 * receives the result on the main thread and opens the sheet with the bitmap. When the rect or
 * activity is unusable, a text-only sheet opens directly, and with no FragmentManager nothing is
 * shown.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager

import com.milerex.tracker.android.utils.CustomShareSheetDialog

import kotlinx.coroutines.delay

public suspend fun shareCertificateAfterDelay(
    lazyListState: LazyListState,
    context: Context,
    fm: FragmentManager?,
    shareTitle: String,
    shareText: String,
    certWindowRect: MutableState<Rect?>
) {
    // Item 0 is brought into view first so the certificate is on screen when its pixels are
    // copied.
    lazyListState.scrollToItem(0)
    // The pause lets the scrolled layout be drawn before certWindowRect is read.
    delay(150L)
    val rect = certWindowRect.value
    val activity = context as? Activity
    if (rect != null && activity != null && rect.width() > 0 && rect.height() > 0 && fm != null) {
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        PixelCopy.request(
            activity.window,
            rect,
            bitmap,
            PixelCopy.OnPixelCopyFinishedListener { result ->
                showShareSheetAfterCapture(
                    context,
                    shareTitle,
                    shareText,
                    bitmap,
                    fm,
                    result
                )
            },
            Handler(Looper.getMainLooper())
        )
    } else if (fm != null) {
        // In this fallback the image arguments are null and both flags are the inverse of those on
        // the capture path.
        CustomShareSheetDialog.newInstance(
            context,
            shareTitle,
            shareText,
            null,
            "challenge_completion",
            false,
            null,
            true
        )
            .show(fm, "CustomShareSheet")
    }
}

/**
 * The PixelCopy listener calls this on the main thread. Only a SUCCESS result opens the sheet, and
 * the same bitmap is passed in both image arguments.
 */
internal fun showShareSheetAfterCapture(
    context: Context,
    shareTitle: String,
    shareText: String,
    bitmap: Bitmap,
    fm: FragmentManager,
    result: Int
) {
    if (result == PixelCopy.SUCCESS) {
        CustomShareSheetDialog.newInstance(
            context,
            shareTitle,
            shareText,
            bitmap,
            "challenge_completion",
            true,
            bitmap,
            false
        )
            .show(fm, "CustomShareSheet")
    }
}
