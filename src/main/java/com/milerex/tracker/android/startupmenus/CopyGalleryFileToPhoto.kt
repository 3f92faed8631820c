/*
 * Copies the content behind a gallery Uri into SignUp's photoFile through
 * EditMyProfile.copyStream, with nested finally blocks that close the output stream before the
 * input stream.
 */
package com.milerex.tracker.android.startupmenus

import android.net.Uri
import com.milerex.tracker.android.profile_friends.EditMyProfile
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Throws(IOException::class)
suspend fun SignUp.copyGalleryFileToPhoto(
    uri: Uri
) {
    var `is`: InputStream? = contentResolver.openInputStream(uri)
    try {
        val os: OutputStream = FileOutputStream(photoFile)
        try {
            EditMyProfile.copyStream(`is`, os)
        } finally {
            os.close()
        }
    } finally {
        `is`!!.close()
    }
}
