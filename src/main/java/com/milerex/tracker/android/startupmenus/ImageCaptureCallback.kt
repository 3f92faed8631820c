/*
 * Starts the camera once the user confirms a BaseActivity callback, asking it to write the picture
 * to the activity's photo file through a FileProvider Uri. The result comes back to the activity
 * under its camera request code, and cancelling does nothing.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import java.util.Objects

class ImageCaptureCallback(
    private val activity: IndianUserSignUpActivity,
) : BaseActivity.CallBack {

    override fun onDone() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If the Uri cannot be built, for example when getPhotoFile returns null, the capture
            // still starts with a null output Uri.
            val uri: Uri? = try {
                val fileUri = FileProvider.getUriForFile(
                    activity,
                    RemoteStringHelper.getString(activity,
                    "file_provider_authority",
                    R.string.file_provider_authority),
                    (activity.getPhotoFile()!!),
                )
                System.out.javaClass
                fileUri
            } catch (exc: Exception) {
                exc.printStackTrace()
                exc.printStackTrace()
                Objects.toString(Unit)
                System.out.javaClass
                null
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(
                intent,
                activity.getCAMERA_CAPTURE()
            )
            System.out.javaClass
        } catch (exc: Exception) {
            // Errors such as no camera app handling the intent are printed and otherwise ignored.
            exc.printStackTrace()
        }
    }

    override fun onCancel() = Unit
}
