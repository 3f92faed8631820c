/*
 * Shows a 32 dp download button for a completion certificate. When tapped, it copies the
 * certificate's on-screen region from the activity window into a bitmap. The caller owns two
 * pieces of shared state. certWindowRect must hold the certificate's bounds in window coordinates
 * before a tap can do anything, and isDownloading disables the button while a capture is in
 * flight. A tap runs captureCertificateWindow, which sets isDownloading, allocates the bitmap and
 * asks PixelCopy for the pixels. PixelCopy then calls onPixelCopyResult on the main thread, which
 * either launches saveCertificateBitmap in the coroutine scope or clears isDownloading and shows
 * an error toast.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState arguments are shared by reference, so writes made here are seen by the caller
 * and recompose anything that reads isDownloading.
 */
internal class CompletionScreenCertificateContent(
    private val hasCertificate: Boolean,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val certWindowRect: MutableState<Rect?>
) {
    @Composable
    public fun Content() {
        // Without a certificate, a Spacer of the same size keeps the surrounding layout from
        // shifting.
        if (hasCertificate) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(9.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .clickable(
                        enabled = !isDownloading.value,
                        onClick = remember(context, coroutineScope) {
                            {
                                // The click lambda is remembered, keyed on context and scope, so
                                // it is not rebuilt on every recomposition. certWindowRect and
                                // isDownloading are read through their State objects only when the
                                // tap happens, so their latest values are used even though they
                                // are not keys.
                                captureCertificateWindow(
                                    context,
                                    certWindowRect,
                                    isDownloading,
                                    coroutineScope
                                )
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = "Download certificate",
                    modifier = Modifier
                        .size(16.dp),
                    tint = Color.White
                )
            }
        } else {
            Spacer(Modifier.size(32.dp))
        }
    }

    public companion object {
        /**
         * PixelCopy calls this when a copy finishes, and result is one of PixelCopy's status
         * codes. Only SUCCESS hands the bitmap to saveCertificateBitmap in a new coroutine,
         * passing isDownloading along rather than clearing it here. Any other code clears
         * isDownloading at once, so the button is enabled again, and tells the user the download
         * failed.
         */
        internal fun onPixelCopyResult(
            scope: CoroutineScope,
            context: Context,
            bitmap: Bitmap,
            isDownloading: MutableState<Boolean>,
            result: Int
        ) {
            if (result == PixelCopy.SUCCESS) {
                scope.launch {
                    saveCertificateBitmap(
                        context,
                        bitmap,
                        isDownloading
                    )
                }
            } else {
                isDownloading.value = false
                Toast.makeText(
                    context,
                    RemoteStringHelper.getString(
                        context,
                        "str_unable_to_download_certificate",
                        R.string.str_unable_to_download_certificate
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        // Copies the on-screen certificate area of the window into a bitmap.
        internal fun captureCertificateWindow(
            context: Context,
            certWindowRect: MutableState<Rect?>,
            isDownloading: MutableState<Boolean>,
            scope: CoroutineScope
        ) {
            // A null rect means the certificate's bounds are not known, so the tap does nothing.
            // The same silent return happens when context is not an Activity, because PixelCopy
            // needs the activity's window.
            val rect = certWindowRect.value ?: return
            val activity = context as? Activity ?: return
            // Bitmap.createBitmap rejects zero or negative sizes, so empty bounds are skipped.
            // Because isDownloading is set only after every check passes, a skipped tap never
            // disables the button.
            if (rect.width() > 0 && rect.height() > 0) {
                // Set before the request so the button stays disabled while the copy is pending,
                // which prevents a second overlapping capture.
                isDownloading.value = true
                Toast.makeText(
                    context,
                    RemoteStringHelper.getString(
                        context,
                        "str_downloading_certificate",
                        R.string.str_downloading_certificate
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // The bitmap matches the rect exactly. For example, a rect of (40, 200, 1040, 900)
                // gives a 1000 x 700 ARGB_8888 bitmap, or 2,800,000 bytes at 4 bytes per pixel.
                val bitmap =
                    Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                // The listener runs on a main-looper handler so that onPixelCopyResult can update
                // Compose state and show a toast on the UI thread.
                PixelCopy.request(
                    activity.window,
                    rect,
                    bitmap,
                    PixelCopy.OnPixelCopyFinishedListener { result ->
                        onPixelCopyResult(
                            scope,
                            context,
                            bitmap,
                            isDownloading,
                            result
                        )
                    },
                    Handler(Looper.getMainLooper())
                )
            }
        }
    }
}
