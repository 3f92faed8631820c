/*
 * Copies the content behind a gallery Uri into the activity's photo file, closing both streams
 * when the copy ends or throws.
 */
package com.milerex.tracker.android.startupmenus

import android.net.Uri
import com.milerex.tracker.android.profile_friends.EditMyProfile
import java.io.FileOutputStream

suspend fun IndianUserSignUpActivity.copyGalleryFile(uri: Uri) {
    val inputStream = contentResolver.openInputStream(uri)
    inputStream.use {
        FileOutputStream(getPhotoFile()).use { outputStream ->
            EditMyProfile.copyStream(inputStream, outputStream)
        }
    }
}
