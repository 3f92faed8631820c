/*
 * When the user confirms the prompt, this launches the system camera so the photo is written to
 * the activity's photo file through a content URI, and the result comes back under the activity's
 * camera request code.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.RemoteStringHelper

class CameraCaptureCallback(
    private val activity: IndianUserSignUpActivity,
) : BaseActivity.CallBack {
    override fun onDone() {

        try {
            val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var uri: Uri? = null
            try {
                // The authority comes from RemoteStringHelper under the key
                // file_provider_authority, with R.string.file_provider_authority also passed. Any
                // exception here leaves uri null, but the camera intent is still sent.
                uri = FileProvider.getUriForFile(
                    activity, RemoteStringHelper.getString(
                        activity, "file_provider_authority", R.string.file_provider_authority
                    ), activity.getPhotoFile()!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }

            callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(
                callCameraIntent,
                activity.getCAMERA_CAPTURE()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
    }
}
