/*
 * Saves the certificate bitmap on the IO dispatcher and waits for the result. It then clears the
 * caller's downloading flag and shows a short toast whose text depends on whether the save
 * reported success.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificateDownloader(
    private val context: Context,
    private val bmp: Bitmap,
    private val isDownloading: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun download() {
        val saved = withContext(Dispatchers.IO) {
            saveCertificateBitmap(context, bmp)
        }
        // The flag is reset only after the IO work has returned and before the toast appears,
        // whatever the save result was.
        isDownloading.value = false
        Toast.makeText(
            context,
            if (saved) RemoteStringHelper.getString(context, "str_certificate_downloaded", R.string.str_certificate_downloaded)
            else RemoteStringHelper.getString(context, "str_unable_to_download_certificate", R.string.str_unable_to_download_certificate),
            Toast.LENGTH_SHORT
        ).show()
    }

}
