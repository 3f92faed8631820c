/*
 * On confirmation, it builds a FileProvider content URI for the sign-up screen's photo file and
 * starts the camera app with that URI as its output. The captured image is written into that file,
 * and the result comes back to the screen under its CAMERA_CAPTURE request code.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.RemoteStringHelper

class SignUpCameraCallback(private val up: SignUp) : BaseActivity.CallBack {
    override fun onCancel() {

    }

    override fun onDone() {
        try {
            var photoURI: Uri? = null
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val authority = RemoteStringHelper.getString(up, "file_provider_authority", R.string.file_provider_authority)
                // photoFile must already be set on the screen, or the non-null assertion throws
                // into the catch below.
                photoURI = FileProvider.getUriForFile(
                    up, authority,
                    up.photoFile!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // If the URI cannot be built, the camera is not launched at all.
                return
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            up.startActivityForResult(takePictureIntent, up.CAMERA_CAPTURE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
