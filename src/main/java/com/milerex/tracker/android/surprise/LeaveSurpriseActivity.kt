/*
 * Lets the user compose a surprise for one or more friends and upload it as a multipart form post,
 * then opens a success screen with a shared-element transition. A surprise holds a message, a
 * count value, an optional photo (from the camera, or the gallery through the cropper) or a
 * recorded video, and optional music for guided sessions. onCreate parses the friends JSON into
 * display names and ids, and the companion-object click handlers launch pickers whose results land
 * in onActivityResult or onGalleryResult. Those results fill myBitmap or uriVideo, each clearing
 * the other, and sendSurprise validates input, builds jsonObj and hands off to uploadToServer.
 * openImageChooser must run before either photo source because it creates the file that path and
 * photoFile point to.
 */
package com.milerex.tracker.android.surprise

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toDrawable
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.databinding.ActivityLeaveSurpriseBinding
import com.milerex.tracker.android.playlist.NewMainSearchAndAddActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import androidx.core.content.ContextCompat

import org.apache.commons.text.StringEscapeUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Most fields are public or internal rather than private so the companion-object handlers can read
 * and write them through the activity they are passed.
 */
class LeaveSurpriseActivity : BaseActivity() {

    lateinit var mCurrentPhotoPath: String
    /**
     * Set from the "type" extra; onStart and sendSurprise compare it case-sensitively against
     * "SESSIONS", "CONSECUTIVE_DAYS", "GUIDED_SESSION" and "NEXT_MEDITATE".
     */
    var surpriseType: String = ""
    /**
     * Raw JSON array from the "FriendsDetails" extra; every element must carry UserId, Name and
     * Image strings or parsing stops at that element.
     */
    private var friendsDetails: String = ""
    /**
     * Display names joined with ", ", while toUserId joins ids with "," and no space; two friends
     * give "Ann, Bo" and "12,34".
     */
    var names = ""
    var toUserId = ""
    /**
     * One map per friend with the keys id, Name and Image, rebuilt in onCreate.
     */
    private val fiendsList = ArrayList<HashMap<String, String>>()
    lateinit var friendsHashMap: HashMap<String, String>
    /**
     * Private preferences file "InspireFirendStore" holding the picked VideoUri or PhotoUri; it is
     * wiped on a server reply, on media reset, on back and in onDestroy.
     */
    lateinit var inspireFirendStore: SharedPreferences
    /**
     * Request codes for startActivityForResult are matched in onActivityResult;
     * REQUEST_CAMERARESULT and REQUEST_WRITE_EXTERNAL_STORAGE are passed as permission request
     * codes instead.
     */
    private val REQUEST_VIDEO_CAPTURE = 1
    private val REQUEST_CAMERARESULT = 100
    private val REQUEST_CAMERARESULTPICTURE = 101
    private val CONS_GET_MUSIC = 1001
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
    private val CAMERA_CAPTURE = 40
    private val PICK_FROM_GALLERY = 30
    private val PIC_CROP = 50
    /**
     * The chosen photo. When it is non-null, uploadToServer sends it and ignores uriVideo, so
     * every photo branch nulls uriVideo to keep only one attachment.
     */
    internal var myBitmap: Bitmap? = null
    private var mImageCaptureUri: Uri? = null
    /**
     * Absolute path of the temp JPEG made when the chooser opens. The camera writes into it
     * through photoFile, gallery copies are written to it, and the cropper reads it as
     * "image-path".
     */
    private var path: String? = null
    lateinit var photoFile: File
    lateinit var prof_image: ImageView
    private lateinit var binding: ActivityLeaveSurpriseBinding
    internal var uriVideo: Uri? = null
    /**
     * "Photo", "Video" or null; sent as a form field only when non-null.
     */
    internal var MediaAttachmentType: String? = null
    /**
     * Built by sendSurprise just before uploadToServer reads it, so an upload started without a
     * send throws inside the upload's try and counts as a failure.
     */
    lateinit var jsonObj: JSONObject
    /**
     * Holds the Java-escaped message text; value holds the count typed by the user, or "1" for
     * NEXT_MEDITATE.
     */
    internal var message = ""
    internal var value = ""
    /**
     * Filled from the music search result; sendSurprise requires a non-empty musicId for
     * GUIDED_SESSION.
     */
    internal var musicType = ""
    internal var musicId = ""
    /**
     * Registered in onCreate; stays null if registration fails, and the Android 13+ gallery button
     * then does nothing.
     */
    private var pickSingleMediaLauncher: ActivityResultLauncher<Intent>? = null
    val THUMBNAIL_TARGET_PX = 512

    /**
     * Creates a fresh temp image file every time it opens, before any button can be tapped, so the
     * camera and gallery handlers always have a target file. On IOException the error is only
     * printed, leaving photoFile unset and path at its earlier value.
     */
    @SuppressLint("InlinedApi")
    fun openImageChooser() {
        val builder = Dialog(this, R.style.PauseDialog)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.image_selection_layout)
        builder.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Replaces the default window background with a transparent one, so only the layout's own
        // background is drawn.
        builder.window!!.setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        val btnCamera: TextView = builder.findViewById(R.id.camera_btn)
        val btnGallery: TextView = builder.findViewById(R.id.gallery_btn)
        val btnCancel: TextView = builder.findViewById(R.id.cancel_btn)

        btnCamera.text = RemoteStringHelper.getString(this,
            "str_Take_photo_from_camera", R.string.str_Take_photo_from_camera)
        btnGallery.text = RemoteStringHelper.getString(this,
            "str_From_Gallery", R.string.str_From_Gallery)
        btnCancel.text = RemoteStringHelper.getString(this,
            "str_Cancel", R.string.str_Cancel)


        try { photoFile = createImageFileWith()
            path = photoFile.absolutePath
        } catch (e: IOException) { e.printStackTrace() }
        // Each handler gets the dialog so it can dismiss it before acting.
        btnCamera.setOnClickListener { onCameraChosen(builder, this, it) }
        btnGallery.setOnClickListener { onGalleryChosen(builder, this, it) }
        btnCancel.setOnClickListener { onChooserCancelled(builder, it) }
        builder.show()
    }


    /**
     * Copies the picked image's bytes into the file at path on the IO dispatcher, then starts the
     * cropper back on the main thread. A null input stream copies nothing, but the cropper still
     * opens on the empty temp file. A null path throws; the error is printed and cropping is not
     * started.
     */
    private fun processGalleryFile(imageUri: Uri) {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Copy the picked image into the file the cropper reads from
                    contentResolver.openInputStream(imageUri)?.use { input ->
                        File(path!!).outputStream().use { output -> input.copyTo(output) }
                    }
                }
                // Runs only after the withContext block returns, so the file is fully written
                // before the cropper reads it.
                startCropImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the cropper the file at path with a 40:30 (4:3) aspect. The cropped image comes back
     * under PIC_CROP, with its file path in the "image-path" extra.
     */
    private fun startCropImage() {
        val cropIntent = Intent(this, CropImage::class.java)
        cropIntent.putExtra("image-path", path)
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("aspectX", 40)
        cropIntent.putExtra("aspectY", 30)
        startActivityForResult(cropIntent, PIC_CROP)
    }

    private fun takeVideo() {
        try {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // EXTRA_DURATION_LIMIT is in seconds, so recordings stop at 30 seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Environment.getExternalStorageDirectory().path + "sattva_inspire_challenge.mp4"
            )
            // onActivityResult takes the recorded video's URI from the returned intent's data.
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress HUD and builds and posts the multipart request on the IO dispatcher, with
     * one media part plus metadata fields. Back on the main thread it hides the HUD and reads the
     * JSON reply. An empty reply, an exception or a success flag other than Y shows the failure
     * toast and finishes the activity. A Y reply opens SurpriseSuccessActivity for each element of
     * Details.
     */
    private fun uploadToServer() {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            var result: String? = null
            withContext(Dispatchers.IO) {
                var uploaded = false
                try {
                    val client = OkHttpClient()
                    val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                    // Handle image or video
                    when {
                        // A photo takes precedence; a video is sent only when no bitmap is set.
                        myBitmap != null -> {
                            MediaAttachmentType = "Photo"
                            val stream = ByteArrayOutputStream()
                            // JPEG at quality 70 keeps the in-memory byte array smaller than the
                            // full bitmap.
                            myBitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                            val byteArray = stream.toByteArray()
                            requestBodyBuilder.addFormDataPart(
                                "Media",
                                "ChallengeImage.jpg",
                                byteArray.toRequestBody("image/jpeg".toMediaType())
                            )
                        }
                        uriVideo != null -> {
                            MediaAttachmentType = "Video"
                            // Loads the whole video into memory. On a read failure readBytes shows
                            // a toast and returns an empty array, and that empty part is still
                            // added.
                            val videoBytes = readBytes(uriVideo!!)
                            // Takes the extension from the file-system path. "/dcim/VID_1.mp4"
                            // gives "mp4" and type "video/mp4". An empty path splits into one
                            // piece and falls back to "mp4". "/a.b/clip" ends in "b/clip", which
                            // contains '/', so it also falls back to "mp4".
                            val pathParts = getRealPathFromURI(uriVideo!!).split(".")
                            val fileExtension = pathParts.takeIf { it.size > 1 }?.last()
                                ?.takeIf { it.isNotEmpty() && !it.contains('/') } ?: "mp4"
                            requestBodyBuilder.addFormDataPart(
                                "Media",
                                "myChallengeVideo.$fileExtension",
                                videoBytes.toRequestBody("video/$fileExtension".toMediaType())
                            )
                            // Decodes a frame from the file path. It yields null when the path is
                            // empty or the file can't be read, and then no Thumbnail part is sent.
                            val thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(
                                getRealPathFromURI(uriVideo!!),
                                MediaStore.Images.Thumbnails.MINI_KIND
                            )
                            thumbnailBitmap?.let {
                                val thumbStream = ByteArrayOutputStream()
                                it.compress(Bitmap.CompressFormat.JPEG, 70, thumbStream)
                                val thumbBytes = thumbStream.toByteArray()
                                requestBodyBuilder.addFormDataPart(
                                    "Thumbnail",
                                    "ThumbnailVideo.jpg",
                                    thumbBytes.toRequestBody("image/jpeg".toMediaType())
                                )
                            }
                        }
                    }
                    // Add other form-data parts
                    MediaAttachmentType?.let { requestBodyBuilder.addFormDataPart("MediaAttachmentType", it) }
                    // This UserId comes from prefs, while the UserId inside JsonInput is the token
                    // that sendSurprise fetched through UserTokenHelper.
                    requestBodyBuilder.addFormDataPart("UserId", prefs.userToken)
                    requestBodyBuilder.addFormDataPart("MusicId", musicId)
                    requestBodyBuilder.addFormDataPart("MusicType", musicType)
                    requestBodyBuilder.addFormDataPart("DeviceOffset", deviceOffset.toString())
                    // Serialized form is
                    // {"Message":[{"ToUserId","Message","Type","Value"}],"UserId":...}, as
                    // assembled in sendSurprise.
                    requestBodyBuilder.addFormDataPart("JsonInput", jsonObj.toString())
                    requestBodyBuilder.addFormDataPart("DeviceId", getAndroidID(applicationContext))

                    val requestBody = requestBodyBuilder.build()
                    val request = Request.Builder()
                        .url("https://api.surprise-service.example/v3/public/surprise/addsurprise")
                        .post(requestBody)
                        .build()

                    // Blocking call, allowed here because it runs on the IO dispatcher; only the
                    // body text is kept, and whether the upload worked is decided later from its
                    // JSON.
                    val response = client.newCall(request).execute()
                    result = response.body?.string()
                    L.logMessage("sup", "res for image upload $result")

                    // Check if the result is empty
                    uploaded = !result.isNullOrEmpty()

                } catch (e: Exception) {
                    // Network errors, an unset jsonObj and any other exception end up here,
                    // leaving result null so the main thread shows the failure toast.
                    Log.e("UploadToServer", "Exception: ${e.message}", e)
                }
                uploaded
            }

            try {
                ProgressHUD.hide()

                // Check for empty result in the main thread to decide what to do next
                if (result.isNullOrEmpty()){
                    toast(this@LeaveSurpriseActivity,
                        RemoteStringHelper.getString(this@LeaveSurpriseActivity,
                            "str_surprise_failure", R.string.str_surprise_failure))
                    finish()
                } else {
                    // The stored media URIs are cleared as soon as any reply arrives, before the
                    // reply is checked for success.
                    inspireFirendStore.edit().clear().apply()
                    // Expects {"response":{"success":"Y","Details":[{"ThumbnailUrl":...}]}}. A
                    // parse error is caught below and only printed, so the activity neither
                    // finishes nor shows a toast.
                    val response = JSONObject(result!!).getJSONObject("response")
                    // Case-insensitive, so "y" also counts as success.
                    if (response.getString("success").equals("Y", true)) {
                        val detailsJsonArray = response.getJSONArray("Details")
                        // Starts one success screen per Details element, each sharing
                        // llSurpriseCard under the transition name "surprise_card". An empty array
                        // starts none, and this activity is left open on success.
                        for (i in 0 until detailsJsonArray.length()) {
                            val pairs = arrayOf(Pair(binding.llSurpriseCard as View, "surprise_card"))
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@LeaveSurpriseActivity, *pairs)
                            val intent = Intent(this@LeaveSurpriseActivity, SurpriseSuccessActivity::class.java)
                            intent.putExtra("names", names)
                            intent.putExtra("touserId", toUserId)
                            intent.putExtra("message", message)
                            intent.putExtra("value", value)
                            // getString throws when ThumbnailUrl is missing; the catch below then
                            // skips that element and all later ones.
                            intent.putExtra("thumbnail", detailsJsonArray.getJSONObject(i).getString("ThumbnailUrl"))
                            startActivity(intent, options.toBundle())
                        }
                    } else {
                        // Handle failure case in main thread
                        toast(this@LeaveSurpriseActivity,
                            RemoteStringHelper.getString(this@LeaveSurpriseActivity,
                                "str_surprise_failure", R.string.str_surprise_failure))
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Creates a uniquely named empty file in the app's external Pictures/pics folder. The name is
     * "JPEG_", then a yyyyMMdd_HHmmss stamp, then "_", followed by random digits and ".jpg" added
     * by createTempFile. Throws IOException when the file can't be created.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File  {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "pics"
        )
        // mkdirs also creates the Pictures parent if needed; its result is not checked, so a
        // failure surfaces as an IOException from createTempFile.
        if (!storageDir.exists()) storageDir.mkdirs()
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        return image
    }


    /**
     * Resolves a content URI to its file-system path through the DATA column. It returns "" for a
     * null cursor, an empty result or a null value. A missing column makes getColumnIndexOrThrow
     * throw to the caller. managedQuery ties the cursor's lifecycle to the activity.
     */
    @Suppress("DEPRECATION")
    fun getRealPathFromURI(contentUri: Uri): String {
        val cursor: Cursor = managedQuery(
            contentUri,
            arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?: return ""
        if (!cursor.moveToFirst()) {
            return ""
        }
        val column_index: Int =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        return cursor.getString(column_index) ?: ""
    }


    /**
     * Only RESULT_OK results are handled; a cancelled camera, crop, gallery or music pick leaves
     * all state as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_VIDEO_CAPTURE) {
                // Video branch: shows the thumbnail, clears myBitmap so the video is what gets
                // uploaded, and saves the URI in the store.
                uriVideo = data?.data

                uriVideo?.let {
                    val videoPath = getRealPathFromURI(it)
                    val extensions = videoPath.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A null thumbnail clears the preview image while the video stays selected.
                    val bitmap = ThumbnailUtils.createVideoThumbnail(getRealPathFromURI(it), MediaStore.Images.Thumbnails.MINI_KIND)

                    binding.flMediaToplayer.visibility = View.VISIBLE
                    binding.imgPhotoThump.setImageBitmap(bitmap)
                    myBitmap = null
                    MediaAttachmentType = "Video"
                    binding.txtMediaType.text = RemoteStringHelper.getString(this,
                        "str_video", R.string.str_video)
                    inspireFirendStore.edit().putString("VideoUri", uriVideo.toString()).apply()

                    // Inside this lambda the parameter is named view, so it still refers to the
                    // outer video URI.
                    binding.imgPhotoThump.setOnClickListener { view -> playSelectedVideo(this, it, view) }
                }

            } else if (requestCode == CAMERA_CAPTURE) {
                // The camera has written into photoFile, which is the same file as path, so the
                // cropper can read the capture directly.
                startCropImage()
            } else if (requestCode == PIC_CROP) {
                // Decodes the cropped file on the IO dispatcher. A missing or undecodable file
                // gives null, which clears myBitmap and leaves the preview unchanged.
                val imagePath = data?.getStringExtra("image-path")
                lifecycleScope.launch {
                    val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(imagePath) }
                    myBitmap = bitmap
                    myBitmap?.let {
                        uriVideo = null
                        binding.llPhotoLayer.visibility = View.GONE
                        binding.flMediaToplayer.visibility = View.VISIBLE
                        binding.imgPhotoThump.setImageBitmap(myBitmap)
                        MediaAttachmentType = "Photo"
                        binding.txtMediaType.text = RemoteStringHelper.getString(this@LeaveSurpriseActivity,
                            "str_photo", R.string.str_photo)
                    }
                }
            } else if (requestCode == PICK_FROM_GALLERY) {
                // Pre-Android-13 gallery path: the picked image is decoded at full size with no
                // crop step. uploadToServer still sets MediaAttachmentType to Photo from myBitmap.
                mImageCaptureUri = data?.data
                inspireFirendStore.edit().putString("PhotoUri", mImageCaptureUri.toString()).apply()

                try {
                    myBitmap = MediaStore.Images.Media.getBitmap(contentResolver, mImageCaptureUri)
                    myBitmap?.let {
                        uriVideo = null
                        binding.llPhotoLayer.visibility = View.GONE
                        binding.flMediaToplayer.visibility = View.VISIBLE
                        binding.imgPhotoThump.setImageBitmap(myBitmap)
                        return
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (requestCode == CONS_GET_MUSIC) {
                // Sets the song name first, then requires the SongId and Type extras through !!. A
                // missing SongId leaves the name shown with musicId unchanged, and a missing Type
                // leaves the new musicId with the old musicType.
                try {
                    binding.txtMusicName.text = data?.getStringExtra("SongName")
                    val musicPath = data?.getStringExtra("SongId")
                    musicId = musicPath!!
                    val musicTypePath = data.getStringExtra("Type")

                    musicType = musicTypePath!!
                    val musicBanner = data.getStringExtra("Image")
                    // Coil loads the banner image from the "Image" extra into the song picture.
                    binding.imgSongPic.load(musicBanner)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The whole setup sits in one try, so an exception at any step is printed and skips every
     * later step, including the click listeners and friends parsing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityLeaveSurpriseBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Pads the root for the system bars; see applyWindowInsetsPadding.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                applyWindowInsetsPadding(view, insets)
            }
            inspireFirendStore = applicationContext.getSharedPreferences("InspireFirendStore", Context.MODE_PRIVATE)

            // The extras are read only when "type" is present, and FriendsDetails is then
            // required; its absence throws, and the outer catch ends onCreate early.
            if (intent.hasExtra("type")){
                surpriseType =  intent.getStringExtra("type")!!
                L.print(":// surprisetype $surpriseType")

                friendsDetails =  intent.getStringExtra("FriendsDetails")!!
            }

            binding.txtMusicName.text = RemoteStringHelper.getString(this,
                "str_select_music", R.string.str_select_music)
            binding.tvQrySurprises.text = RemoteStringHelper.getString(this,
                "str_qry_surprise", R.string.str_qry_surprise)
            binding.tvSurprise.text = RemoteStringHelper.getString(this,
                "str_surprise", R.string.str_surprise )
            binding.tvSticker.text = RemoteStringHelper.getString(this,
                "str_stricker", R.string.str_stricker)

            // registerForActivityResult has to be called while the activity is being created; a
            // failure is swallowed and leaves the launcher null.
            try {
                pickSingleMediaLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        onGalleryResult(this, it)
                    }

            } catch (error: Exception) {
            }
            // Handlers live in the companion object and receive the activity explicitly.
            binding.llPhotoLayer.setOnClickListener { onPhotoButtonClick(this, it) }
            binding.llVideoLayer.setOnClickListener { onVideoButtonClick(this, it) }
            binding.imgBack.setOnClickListener { clearFriendsAndExit(this, it) }
            binding.txtLeaveSurprise.text = RemoteStringHelper.getString(this,
                "leave_a_surprise", R.string.leave_a_surprise)
            binding.edtMessage.hint = RemoteStringHelper.getString(this,
                "str_surprise_hint", R.string.str_surprise_hint)
            binding.tvAttachments.hint = RemoteStringHelper.getString(this,
                "str_attachments", R.string.str_attachments)
            binding.tvPhotoLabel.text = RemoteStringHelper.getString(this,
                "str_photo", R.string.str_photo)
            binding.tvVideoLabel.text = RemoteStringHelper.getString(this,
                "str_video", R.string.str_video)

            binding.txtLeaveSurprise.setOnClickListener { sendSurprise(this, it) }

            binding.imgDeleteMedia.setOnClickListener { resetMediaSelection(this, it) }

            binding.cvAddMusicLayer.setOnClickListener { openMusicSearch(this, it) }


            try {
                L.print(":// friendsDetails $friendsDetails")


                // For
                // [{"UserId":"12","Name":"Ann","Image":"a"},{"UserId":"34","Name":"Bo","Image":"b"}]
                // the loop gives names "Ann, Bo" and toUserId "12,34". An empty or invalid string
                // throws here, leaving names empty.
                val mainJsonArray = JSONArray(friendsDetails)

                fiendsList.clear()
                for (i in 0 until mainJsonArray.length()) {
                    val c = mainJsonArray.getJSONObject(i)
                    // A new map each pass keeps the list entries distinct; reusing one map would
                    // make every entry the last friend.
                    friendsHashMap = HashMap()
                    friendsHashMap["id"] = c.getString("UserId")
                    friendsHashMap["Name"] = c.getString("Name")
                    friendsHashMap["Image"] = c.getString("Image")
                    fiendsList.add(friendsHashMap)
                    if (names.isEmpty()) {
                        names = c.getString("Name")
                        toUserId = c.getString("UserId")
                    } else {
                        names = names + ", " + c.getString("Name")
                        toUserId = toUserId + "," + c.getString("UserId")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored media URIs whenever the activity is destroyed, including on
        // configuration changes.
        inspireFirendStore.edit().clear().apply()
        finish()
    }

    /**
     * Re-applies the friend names and the question on every start. SESSIONS and CONSECUTIVE_DAYS
     * get their own question, every other type hides the question row, and GUIDED_SESSION also
     * shows the music card.
     */
    override fun onStart() {
        super.onStart()
        try {
            binding.txtFriendsName.setText(names)
            if (surpriseType.equals("SESSIONS")) {
                binding.txtQuestion.text = RemoteStringHelper.getString(this,
                    "str_qry_session", R.string.str_qry_session)
            } else if (surpriseType.equals("CONSECUTIVE_DAYS")) {
                binding.txtQuestion.text = RemoteStringHelper.getString(this,
                    "str_qry_days", R.string.str_qry_days )
            } else {
                binding.llQuestionsLayer.gone()
                if (surpriseType.equals("GUIDED_SESSION")) {
                    binding.cvAddMusicLayer.visible()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the URI's stream in 1 KB chunks into memory. A null stream or a read error shows a
     * toast and returns an empty array instead of throwing.
     */
    fun readBytes(uri: Uri): ByteArray {
        try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            val byteBuffer = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            inputStream!!.use {
                while (true) {
                    val len = it.read(buffer)
                    if (len == -1) {
                        break
                    }
                    byteBuffer.write(buffer, 0, len)
                }
            }
            return byteBuffer.toByteArray()
        } catch (e: Exception) {
            // uploadToServer calls this on the IO dispatcher, so the toast is posted to the UI
            // thread.
            runOnUiThread {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this,
                        "something_went_wrong_try_again", R.string.something_went_wrong_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
            return ByteArrayOutputStream().toByteArray()
        }
    }

    companion object{

        /**
         * Drops the photo or video and its type, restores the photo button and clears the whole
         * store. The music selection and message are kept.
         */
        fun resetMediaSelection(activity: LeaveSurpriseActivity,view: View){

            try {
                L.print(":// onclick received")
                activity.MediaAttachmentType = null
                activity.myBitmap = null
                activity.uriVideo = null
                activity.binding.flMediaToplayer.gone()
                activity.binding.llPhotoLayer.visibility = View.VISIBLE
                activity.inspireFirendStore.edit().clear().apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Without camera permission this call only requests it and does not start the camera, so
         * the user has to tap again after granting.
         */
        fun onCameraChosen(dialog: Dialog,activity: LeaveSurpriseActivity,view: View){
            dialog.dismiss()

            try {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        activity.REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Wraps photoFile in a FileProvider URI so the camera app can write into the
                    // app-private file. The authority comes from the file_provider_authority
                    // string. On failure the URI is null and the camera is launched without an
                    // output target.
                    val photoURI = try {
                        FileProvider.getUriForFile(
                            activity,
                            RemoteStringHelper.getString(activity,
                                "file_provider_authority", R.string.file_provider_authority),
                            activity.photoFile
                        )
                    } catch (e: Exception) {
                        Log.e("TakePicture", e.message ?: "FileProvider error")
                        null
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The capture comes back under CAMERA_CAPTURE, which goes straight to the
                    // cropper.
                    activity.startActivityForResult(intent, activity.CAMERA_CAPTURE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Recording needs camera, and before TIRAMISU both storage permissions. The rationale toast is only for the
         * camera, and the request is made either way.
         */
        fun onVideoButtonClick(activity: LeaveSurpriseActivity,view : View){
            if (activity.checkSelfPermission(
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                activity.takeVideo()
            } else {
                if (activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA
                    )
                ) {
                    Toast.makeText(
                        activity.applicationContext, RemoteStringHelper.getString(activity,
                            "enable_acess_camera", R.string.enable_acess_camera),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The grant result arrives under REQUEST_CAMERARESULT; recording is not started by
                // this call.
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    activity.REQUEST_CAMERARESULT
                )
            }
        }

        /**
         * Validates in order, then builds jsonObj and uploads. Non-guided types need a count, with
         * NEXT_MEDITATE forced to "1"; GUIDED_SESSION needs a chosen song. At least a photo, a
         * video or a non-empty message is required. A blank message with a video passes.
         */
        fun sendSurprise(activity: LeaveSurpriseActivity, view: View) {
            try {
                activity.message = activity.binding.edtMessage.text.toString().trim()
                // escapeJava turns a quote into \" and a line break into \n as two characters, and
                // JSONObject escapes the result again when jsonObj is serialized.
                activity.message =
                    StringEscapeUtils.escapeJava(activity.message)

                if (!activity.surpriseType.equals("GUIDED_SESSION")) {
                    activity.value =
                        activity.binding.edtInputType.text.toString().trim()
                    // NEXT_MEDITATE overrides whatever was typed, so it never fails the empty
                    // check.
                    if (activity.surpriseType.equals("NEXT_MEDITATE")) {
                        activity.value = "1"
                    }
                    L.print(":// surprise value = 0 " + activity.value)
                    if (activity.value.isEmpty()) {
                        Toast.makeText(
                            activity,
                            RemoteStringHelper.getString(activity,
                                "str_enter_count", R.string.str_enter_count), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                } else if (activity.musicId.isEmpty()) {
                    Toast.makeText(
                        activity,
                        RemoteStringHelper.getString(activity,
                            "str_select_music_toast", R.string.str_select_music_toast), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                L.print(":// surprise value = 1 " + activity.value)

                if (activity.myBitmap == null && activity.uriVideo == null && activity.message == null) {
                    Toast.makeText(
                        activity,
                        RemoteStringHelper.getString(activity,
                        "surprise_empty_send", R.string.surprise_empty_send),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Reached when neither photo nor video is set; the message is the only content
                // left, so an empty one is rejected.
                if (activity.myBitmap == null) {
                    if (activity.uriVideo == null) {
                        if (activity.message != null &&
                            activity.message!!.isEmpty()) {
                            Toast.makeText(
                                activity,
                                RemoteStringHelper.getString(activity,
                                    "surprise_empty_send", R.string.surprise_empty_send),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                }
                // When offline the method returns with no message shown.
                if (isNetworkAvailable(activity)) {

                    activity.lifecycleScope.launch () {
                        // The token is fetched on the IO dispatcher before jsonObj is built, so it
                        // is ready when the upload starts.
                        val userId = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

                        try {
                            try {
                                val array = JSONArray()
                                val `object` = JSONObject()
                                `object`.put("ToUserId", activity.toUserId)
                                `object`.put("Message", activity.message)
                                `object`.put("Type", activity.surpriseType)
                                `object`.put("Value", activity.value)
                                array.put(`object`)
                                // jsonObj is replaced on every send. A JSONException is only
                                // printed and the upload still runs with what was built.
                                activity.jsonObj = JSONObject()
                                activity.jsonObj.put("Message", array)
                                activity.jsonObj.put("UserId", userId)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            L.logMessage("res", "Upload to server ")
                            // uploadToServer launches its own coroutine and returns at once.
                            activity.uploadToServer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Clears the store before dispatching back, so the stored media URIs don't outlive the
         * screen.
         */
        fun clearFriendsAndExit(activity: LeaveSurpriseActivity,view: View){
            activity.inspireFirendStore.edit().clear().apply()
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Pads only the top and bottom by the system-bar insets, with zero left and right. The
         * insets are returned unconsumed, so child views still receive them.
         */
        fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, statusBar.top, 0, statusBar.bottom)
            return insets
        }

        /**
         * On Android 13 and later the chooser opens directly; earlier versions go through
         * enableStoragePermission with opening the chooser as the callback.
         */
        fun onPhotoButtonClick(activity: LeaveSurpriseActivity, view: View){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.openImageChooser()
            } else {
                activity.enableStoragePermission { activity.openImageChooser() }
            }
        }

        /**
         * On Android 13 and later the system photo picker runs through the launcher, then
         * onGalleryResult, processGalleryFile and the cropper. Earlier versions use an ACTION_PICK
         * chooser whose result arrives under PICK_FROM_GALLERY without cropping.
         */
        fun onGalleryChosen(dialog: Dialog,activity: LeaveSurpriseActivity, view: View){
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                activity.pickSingleMediaLauncher?.launch(intent, null)
            } else {
                val photoPickerIntent = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                photoPickerIntent.type = "image/*"
                val intent = Intent.createChooser(photoPickerIntent,
                    RemoteStringHelper.getString(activity,
                    "str_select_picture", R.string.str_select_picture)
                )
                activity.startActivityForResult(intent, activity.PICK_FROM_GALLERY)
            }
        }

        /**
         * A cancelled pick or a result without a URI is ignored.
         */
        fun onGalleryResult(activity: LeaveSurpriseActivity,result: ActivityResult){
            val resultCode = result.resultCode
            val imageUri = result.data?.data
            if (resultCode == Activity.RESULT_OK) {
                imageUri?.let { activity.processGalleryFile(it) }
            }
        }

        /**
         * Opens the content URI of the recorded video, granting the player read access to it.
         */
        fun playSelectedVideo(activity: LeaveSurpriseActivity,uri: Uri, view: View){
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setDataAndType(
                    uri,
                    "video/*"
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onChooserCancelled(dialog: Dialog, view: View){
            dialog.dismiss()
        }

        /**
         * The pick returns under CONS_GET_MUSIC with the SongName, SongId, Type and Image extras
         * that onActivityResult reads.
         */
        fun openMusicSearch(activity: LeaveSurpriseActivity,view: View){
            try {
                val mainSearchIntent =
                    Intent(activity, NewMainSearchAndAddActivity::class.java)
                mainSearchIntent.putExtra(
                    "from_class",
                    "surprise"
                )
                mainSearchIntent.putExtra("TYPE", "SEARCH")
                activity.startActivityForResult(
                    mainSearchIntent,
                    activity.CONS_GET_MUSIC
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
