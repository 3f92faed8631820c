/*
 * Captures the certificate's on-screen area and opens the share sheet with it. The list is
 * scrolled to its top, then after a 150 ms pause the rectangle in certWindowRect is copied from
 * the activity window with PixelCopy. A missing or empty rect, a non-Activity context or a null
 * FragmentManager leads to the text-only path instead.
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

// ── Share Flow ───────────────────────────────────────────────
internal suspend fun shareCertificateAfterDelay(
    listState: LazyListState,
    context: Context,
    fm: FragmentManager?,
    shareTitle: String,
    shareText: String,
    certWindowRect: MutableState<Rect?>
) {
    // Scroll to the top of the list
    listState.f(0, 0)
    // Short pause before capturing
    delay(150)

    // Read after the pause, so a rect updated by the scroll can be picked up.
    val rect = certWindowRect.value
    val activity = context as? Activity

    if (rect == null || activity == null
        || rect.width() <= 0 || rect.height() <= 0 || fm == null
    ) {
        // Fallback: share text only
        fm?.let {
            // Shown only when fm is non-null; without it the function returns having shown
            // nothing.
            CustomShareSheetDialog.newInstance(
                context,
                shareTitle,
                shareText,
                null,
                "challenge_completion",
                false,
                null,
                true
            ).show(it, "CustomShareSheet")
        }
        return
    }

    // Sized to the rect, e.g. 900x600 px gives a 900x600 ARGB_8888 bitmap of about 2.2 MB.
    val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)

    // The callback runs on the main looper, and the function returns before the copy finishes.
    PixelCopy.request(
        activity.window,
        rect,
        bitmap,
        { result ->
            // Share the captured image only when the copy succeeded
            if (result == PixelCopy.SUCCESS) {
                // On any other result no share sheet appears.
                CustomShareSheetDialog.newInstance(
                    context,
                    shareTitle,
                    shareText,
                    bitmap,
                    "challenge_completion",
                    true,
                    bitmap,
                    false
                ).show(fm, "CustomShareSheet")
            }
        },
        Handler(Looper.getMainLooper())
    )
}
