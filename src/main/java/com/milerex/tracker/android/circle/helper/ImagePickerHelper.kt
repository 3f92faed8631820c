/*
 * Lets an activity get a picture from the camera or the system photo picker, crop it with
 * CropImage, and pass the cropped file plus a downscaled bitmap to onImagePicked. fileUpload opens
 * a chooser dialog that first creates an empty JPEG file and records its path. The camera writes
 * straight into that file, while a picked gallery image is copied into it on a worker thread; both
 * routes then launch the crop screen with that path. Results arrive only through
 * handleActivityResult and processGalleryFile, which the host must call. The crop output is
 * decoded off the UI thread and delivered back on it.
 */
package com.milerex.tracker.android.circle.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.milerex.tracker.android.R
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.utils.BitmapDecodeUtils
import com.milerex.tracker.android.utils.RemoteStringHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePickerHelper(
    private val activity: Activity,
    private val pickSingleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val onImagePicked: (File, Bitmap) -> Unit
) {

    /**
     * Target file shared by the camera and gallery routes; path holds its absolute path and is the
     * value the crop screen receives.
     */
    private var photoFile: File? = null
    private var path: String? = null
    /**
     * Last decoded crop bitmap, set just before the callback runs.
     */
    private var thePic: Bitmap? = null
    companion object {
        /**
         * Request codes passed to startActivityForResult and matched in handleActivityResult;
         * REQUEST_WRITE_EXTERNAL_STORAGE is used only for the permission request.
         */
        const val CAMERA_CAPTURE = 1
        const val PIC_CROP = 2
        const val PICK_FROM_GALLERY = 3
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 3021

        /** Max dimension used when decoding the cropped image. */
        private const val THUMBNAIL_TARGET_PX = 512

        @Throws(IOException::class)
        fun copyStream(input: InputStream?, output: OutputStream) {
            // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, and
            // a null input throws at the first read.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input!!.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }

        // Runs on a background thread; the result is delivered on the UI thread.
        private fun decodeAndPost(cropPath: String, helper: ImagePickerHelper) {
            // Sampled decode bounded by 512 on both sides, so a large crop is not loaded at full
            // size.
            val bitmap = BitmapDecodeUtils.decodeSampledBitmapFromFile(cropPath, THUMBNAIL_TARGET_PX, THUMBNAIL_TARGET_PX)
            helper.activity.runOnUiThread { deliverPickedImage(helper, bitmap, cropPath) }
        }

        private fun deliverPickedImage(helper: ImagePickerHelper, thePic: Bitmap?, cropPath: String) {
            helper.thePic = thePic
            val fileToUpload = File(cropPath)
            // Nothing is delivered if the crop file is missing. The callback also needs a non-null
            // bitmap, so a failed decode is silently dropped.
            if (!fileToUpload.exists()) return
            helper.thePic?.let { bmp -> helper.onImagePicked(fileToUpload, bmp) }
        }

        private fun onCameraClicked(helper: ImagePickerHelper, dialog: Dialog, it: View) {
            try {
                // Permissions are requested on every API level whenever camera is denied.
                // Otherwise capture starts directly.
                if (ContextCompat.checkSelfPermission(helper.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without camera permission, storage and camera permissions are requested
                    // together and the dialog stays open. Capture does not start after the grant,
                    // so the user must tap the camera option again.
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    ActivityCompat.requestPermissions(
                        helper.activity,
                        permissions,
                        REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    dialog.dismiss()
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // If the URI cannot be built, for example because photoFile was never created
                    // and the non-null assertion throws, the extra is set to null and capture is
                    // still launched.
                    val tempUri = try {
                        FileProvider.getUriForFile(
                            helper.activity,
                            RemoteStringHelper.getString(helper.activity, "file_provider_authority", R.string.file_provider_authority),
                            helper.photoFile!!
                        )
                    } catch (e: Exception) {
                        Log.e("TakePicture", e.message ?: "Error getting URI")
                        null
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
                    helper.activity.startActivityForResult(intent, CAMERA_CAPTURE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onGalleryClicked(
            dialog: Dialog,
            helper: ImagePickerHelper,
            it: View
        ) {
            dialog.dismiss()
            helper.pickSingleMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                null
            )
        }

        private fun onCancelClicked(dialog: Dialog, it: View) {
            dialog.dismiss()
        }

        // Copies the picked gallery image into the local photo file, then starts cropping.
        private fun copyGalleryImage(helper: ImagePickerHelper, selectedImageUri: Uri) {
            try {
                // photoFile normally already exists from openImageChooser. It is created here when
                // that failed, or when the picker result arrives without the dialog having created
                // it.
                if (helper.photoFile == null) {
                    helper.photoFile = helper.createImageFileWith()
                    helper.path = helper.photoFile!!.absolutePath
                }
                // openInputStream may return null; copyStream then throws, the catch below logs
                // it, and no crop is started.
                val inputStream = helper.activity.contentResolver.openInputStream(selectedImageUri)
                val outputStream = FileOutputStream(helper.photoFile!!)
                copyStream(inputStream, outputStream)
                outputStream.close()
                inputStream?.close()
                // This method runs on a worker thread, so the crop launch is posted to the UI
                // thread and skipped when the activity is finishing or destroyed.
                helper.activity.runOnUiThread { startCropIfActive(helper) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun startCropIfActive(helper: ImagePickerHelper) {
            if (!helper.activity.isFinishing && !helper.activity.isDestroyed) {
                helper.startCropImage()
            }
        }
    }
    fun fileUpload() {
        try {
            openImageChooser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result is ignored for every request code, and photoFile keeps its
        // value.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The camera wrote into photoFile, so the crop reads the same path already stored in
            // path.
            CAMERA_CAPTURE -> startCropImage()
            PIC_CROP -> {
                // The crop screen returns its output location under the same "image-path" key used
                // to send the input.
                val cropPath: String? = data?.getStringExtra("image-path")
                if (cropPath != null) {
                    // Decoding runs on a daemon thread so it does not keep the process alive. Its
                    // result comes back through runOnUiThread.
                    Thread { decodeAndPost(cropPath, this) }.apply { isDaemon = true }.start()
                }
            }
            PICK_FROM_GALLERY -> {
                val selectedImageUri = data?.data
                processGalleryFile(selectedImageUri)
            }
        }
    }
    fun processGalleryFile(selectedImageUri: Uri?) {
        if (selectedImageUri == null) return
        // Copying happens off the UI thread. A null URI, meaning the picker was dismissed, does
        // nothing.
        Thread { copyGalleryImage(this, selectedImageUri) }.apply { isDaemon = true }.start()
    }
    @Throws(IOException::class)
    private fun createImageFileWith(): File {
        // The timestamp is only a prefix. createTempFile adds a unique suffix, so two files made
        // in the same second do not collide.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_$timeStamp"
        // Uses app-specific external storage and falls back to the internal cache directory when
        // that returns null.
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: activity.cacheDir
        val localImagePath = File(storageDir, "pics")
        // The directory must exist before createTempFile, which throws IOException otherwise;
        // mkdirs is a no-op if it already exists.
        localImagePath.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", localImagePath)
    }
    private fun openImageChooser() {
        val dialog = Dialog(activity, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val take_photo = dialog.findViewById<TextView>(R.id.camera_btn)
        val select_photo_from_gallery = dialog.findViewById<TextView>(R.id.gallery_btn)
        val cancel = dialog.findViewById<TextView>(R.id.cancel_btn)
        take_photo.text = RemoteStringHelper.getString(activity, "str_Take_photo_from_camera", R.string.str_Take_photo_from_camera)
        select_photo_from_gallery.text = RemoteStringHelper.getString(activity, "str_From_Gallery", R.string.str_From_Gallery)
        cancel.text = RemoteStringHelper.getString(activity, "str_Cancel", R.string.str_Cancel)
        try {
            // A fresh file is created every time the chooser opens, replacing the previous
            // reference. If this fails, photoFile keeps its earlier value and the camera route may
            // fail to build its URI.
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        take_photo.setOnClickListener { onCameraClicked(this, dialog, it) }
        select_photo_from_gallery.setOnClickListener { onGalleryClicked(dialog, this, it) }
        cancel.setOnClickListener { onCancelClicked(dialog, it) }
        dialog.show()
    }
    private fun startCropImage() {
        val intent = Intent(activity, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        // A 40:30 ratio, which is 4:3, requested from the crop screen together with scaling.
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        activity.startActivityForResult(intent, PIC_CROP)
    }
}
