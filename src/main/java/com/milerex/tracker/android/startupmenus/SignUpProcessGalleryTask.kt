/*
 * Copies the gallery image at uri into the sign-up screen's photo file. Both streams are closed in
 * finally blocks, even when the copy throws.
 */
package com.milerex.tracker.android.startupmenus

import android.net.Uri

import com.milerex.tracker.android.profile_friends.EditMyProfile

import java.io.FileOutputStream
import java.io.OutputStream

class SignUpProcessGalleryTask(private val up: SignUp, private val uri: Uri) {
    suspend fun run() {
        // openInputStream may return null, which is why the null-safe close below is used.
        val photoInputStream = up.contentResolver.openInputStream(uri)
        try {
            val outputStream: OutputStream = FileOutputStream(up.photoFile)
            try {
                EditMyProfile.copyStream(photoInputStream, outputStream)
            } finally {
                outputStream.close()
            }
        } finally {
            photoInputStream?.close()
        }
    }
}
