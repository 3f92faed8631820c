/*
 * Saves a certificate bitmap on the IO dispatcher, clears the caller's downloading flag, then
 * reports the outcome in a short toast.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── Certificate Download ─────────────────────────────────────
internal suspend fun downloadCertificate(
    context: Context,
    bitmap: Bitmap,
    isDownloading: MutableState<Boolean>
) {
    // The Boolean from saveCertificateBitmap picks which message the toast shows.
    val success = withContext(Dispatchers.IO) { saveCertificateBitmap(context, bitmap) }
    // Reset after saving returns, on success and failure alike.
    isDownloading.value = false

    // Each message is fetched by key through RemoteStringHelper together with its bundled resource
    // id.
    Toast.makeText(
        context,
        if (success) RemoteStringHelper.getString(
            context,
            "str_certificate_downloaded",
            R.string.str_certificate_downloaded
        )
        else RemoteStringHelper.getString(
            context,
            "str_unable_to_download_certificate",
            R.string.str_unable_to_download_certificate
        ),
        Toast.LENGTH_SHORT
    ).show()
}
