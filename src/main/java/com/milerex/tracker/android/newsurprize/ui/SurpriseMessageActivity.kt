/*
 * Composes a surprise for another user: a text message, one required photo, an optional schedule
 * type and optional music, sent together as one multipart upload through SurpriseMessageViewModel.
 * The photo path runs from the attachment tap through the permission check to openImageChooser,
 * which creates a temp file and stores its path. The camera or a gallery copy fills that file,
 * CropImage is started on it, and the crop result is decoded into thePic. The send tap needs
 * non-empty text plus both thePic and path, builds the JSON and form parts, and calls
 * sendSurprise. Progress comes back through the ISurpriseListener callbacks and
 * sendSurpriseLiveData.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.databinding.ActivitySurpriseMessageBinding
import com.milerex.tracker.android.newsurprize.listener.ISurpriseListener
import com.milerex.tracker.android.newsurprize.viewmodel.SurpriseMessageViewModel
import com.milerex.tracker.android.playlist.NewMainSearchAndAddActivity
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import org.apache.commons.text.StringEscapeUtils

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurpriseMessageActivity : BaseActivity(), IClickListener,
    ISurpriseListener {

    /**
     * Inflated in onCreate before any view is touched; every listener below reads views through
     * it.
     */
    private lateinit var binding: ActivitySurpriseMessageBinding
    /**
     * Created on first access, which is the setSurpriseListener call in onCreate, so the listener
     * is attached before any send can happen.
     */
    val viewModel: SurpriseMessageViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SurpriseMessageViewModel::class.java]
    }

    /**
     * Target user from the "Id" extra, or empty when the extra is absent; sent as ToUserId.
     */
    var toUserId: String = ""
        private set
    private var name: String = ""
    /**
     * Set to "Photo" just before each upload and sent as the attachment type part.
     */
    internal var MediaAttachmentType: String? = null
    /**
     * Empty until the music picker returns; musicId and musicType are sent as form parts even when
     * still empty.
     */
    internal var musicId = ""
        private set
    internal var musicType = ""
        private set

    /**
     * Absolute path of the temp image file made each time the chooser opens; the camera output,
     * the gallery copy and the crop screen all use this same file, and send requires it to be
     * non-null.
     */
    private var path: String? = null
    /**
     * Decoded crop result; a non-null value means a cropped photo has been loaded, which send also
     * requires.
     */
    var thePic: Bitmap? = null
    /**
     * Assigned only in openImageChooser; the camera button reads it to build the output Uri.
     */
    lateinit var photoFile: File
    /**
     * CAMERA_CAPTURE, PIC_CROP, PICK_FROM_GALLERY, SCHEDULE and CONS_GET_MUSIC pick the
     * onActivityResult branch, so their values must stay distinct.
     */
    private val CAMERA_CAPTURE = 40
    private val PIC_CROP = 50
    private val PICK_FROM_GALLERY = 30
    private val REQUEST_CAMERARESULT = 100
    private val SCHEDULE = 101
    private val CONS_GET_MUSIC = 102
    private val THUMBNAIL_TARGET_PX = 512

    /**
     * Sent as the message Type; replaced by the schedule screen's "Type" result, which falls back
     * to this same default.
     */
    var surpriseType = "NEXT_MEDITATE"
        private set
    /**
     * Sent as the message Value field alongside Type.
     */
    internal var value = "1"
        private set
    /**
     * Rebuilt on every send inside the send coroutine, then serialized into the json form part.
     */
    lateinit var jsonObj: JSONObject
    private var message = ""
    lateinit var inspireFirendStore: SharedPreferences

    /**
     * Activity.checkSelfPermission, shouldShowRequestPermissionRationale and requestPermissions,
     * used below, need API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySurpriseMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, the parent layout is padded by the system bar insets at top
        // and bottom so content does not sit under the bars; the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, windowInsets ->

            val insets = windowInsets
                .getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                0,             // left — no change needed
                insets.top,    // top
                0,        // right — no change needed
                insets.bottom  // bottom
            )

            windowInsets
        }

        // Loads stored remote strings first so each getString below can prefer a remote value by
        // key over the bundled resource fallback.
        RemoteStringHelper.loadFromStorage(this)
        binding.txtSurpriseMessage.text =
            RemoteStringHelper.getString(this, "str_surprise_message", R.string.str_surprise_message)

        binding.txtSchedule.text =
            RemoteStringHelper.getString(this, "str_schedule", R.string.str_schedule)

        binding.txtSend.text =
            RemoteStringHelper.getString(this, "str_send", R.string.str_send)

        // Missing extras become empty strings rather than null.
        toUserId = intent.getStringExtra("Id").orEmpty()
        name = intent.getStringExtra("Name").orEmpty()
        binding.txtName.text = name
        inspireFirendStore =
            applicationContext.getSharedPreferences("InspireFirendStore", Context.MODE_PRIVATE)


        binding.tvAttachments.text =
            RemoteStringHelper.getString(this, "str_attachments", R.string.str_attachments)

        binding.txtMusicName.text =
            RemoteStringHelper.getString(this, "str_select_music", R.string.str_select_music)

        binding.imgAttachement.setOnClickListener { view ->
            val activity = this
            // The camera, and before TIRAMISU both storage permissions, must already be granted to open the
            // chooser. If any one is missing, the whole set is requested and the chooser is not shown on this tap.
            if (activity.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            ) {
                activity.openImageChooser()
            } else {
                // The rationale toast appears only when the system reports a rationale is due,
                // typically after an earlier denial; the request below runs either way.
                if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    Toast
                        .makeText(
                            activity.applicationContext,
                            RemoteStringHelper.getString(
                                activity,
                                "enable_acess_camera",
                                R.string.enable_acess_camera
                            ),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
                activity.requestPermissions(
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                    ),
                    activity.REQUEST_CAMERARESULT
                )
            }
        }

        // Opens the search screen in surprise mode; its result is read in the CONS_GET_MUSIC
        // branch of onActivityResult.
        binding.cvAddMusicLayer.setOnClickListener { view ->
            try {
                val activity = this
                val intent = Intent(activity, NewMainSearchAndAddActivity::class.java)
                intent.putExtra("from_class", "surprise")
                intent.putExtra("TYPE", "SEARCH")
                activity.startActivityForResult(intent, activity.CONS_GET_MUSIC)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The chosen schedule type comes back in the SCHEDULE branch of onActivityResult, which
        // updates surpriseType and the visible layers.
        binding.llScheduleSurprise.setOnClickListener { view ->
            val activity = this
            activity.startActivityForResult(
                Intent(activity, ScheduleSurpriseActivity::class.java),
                activity.SCHEDULE
            )
        }

        binding.edtMessage.setHint(
            RemoteStringHelper.getString(this, "str_surprise", R.string.str_surprise)
        )

        // Validates, then uploads; each tap that passes the checks starts a separate coroutine and
        // a separate sendSurprise call.
        binding.txtSend.setOnClickListener { view ->
            val activity = this
            val inputText = binding.edtMessage.text.toString().trim()
            // escapes the text as for a Java string literal
            val cleaned = StringEscapeUtils.escapeJava(inputText)
            // Emptiness is checked after trimming and escaping, so whitespace-only input gets the
            // empty-send toast; for example, input ` say "hi" ` becomes `say \"hi\"` and is sent.
            if (cleaned.isNotEmpty()) {
                // Both are needed: path is set as soon as the chooser opens, but thePic is set
                // only after a crop result is decoded.
                if (thePic != null && path != null) {
                    lifecycleScope.launch {
                        // The user token is fetched on the IO dispatcher; the rest of the
                        // coroutine resumes on the main thread.
                        val uid = withContext(Dispatchers.IO) {
                            UserTokenHelper.fetchUserToken()
                        }
                        try {
                            // Builds
                            // {"Message":[{"ToUserId","Message","Type","Value"}],"UserId":uid},
                            // with the message object wrapped in a one-element array.
                            val messageArray = JSONArray()
                            val messageObj = JSONObject()
                            messageObj.put("ToUserId", activity.toUserId)
                            messageObj.put("Message", cleaned)
                            messageObj.put("Type", activity.surpriseType)
                            messageObj.put("Value", activity.value)
                            messageArray.put(messageObj)
                            val jsonObj = JSONObject()
                            activity.jsonObj = jsonObj
                            jsonObj.put("Message", messageArray)
                            activity.jsonObj.put("UserId", uid)
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                        // Photo
                        activity.MediaAttachmentType = "Photo"
                        // The file at path is uploaded as the "Media" part under its own file
                        // name.
                        val f = File(activity.path!!)
                        val reqFile: RequestBody =
                            f.asRequestBody(MultipartBody.FORM)
                        val body: MultipartBody.Part =
                            MultipartBody.Part.createFormData("Media", f.name, reqFile)
                        val attachmentType =
                            activity.MediaAttachmentType.toString().toRequestBody(MultipartBody.FORM)
                        val mid = activity.musicId.toString().toRequestBody(MultipartBody.FORM)
                        val mType = activity.musicType.toString().toRequestBody(MultipartBody.FORM)
                        // The device offset is sent as a plain text form field.
                        val deviceOffset =
                            RequestBody.create(MultipartBody.FORM, getDeviceOffset().toString())
                        val json = activity.jsonObj.toString()
                            .toRequestBody(MultipartBody.FORM)
                        val androidId =
                            getAndroidID(activity.applicationContext)
                                .toString().toRequestBody(MultipartBody.FORM)
                        val uidBody = CoroutineApi.toRequestBody(uid)
                        // The view model performs the request; progress is reported through
                        // onStarted, onSuccess and onFailure, and the result through
                        // sendSurpriseLiveData.
                        activity.viewModel.sendSurprise(
                            body, uidBody, attachmentType, mid, mType,
                            deviceOffset, androidId, json
                        )
                    }
                } else {
                    Toast
                        .makeText(
                            activity,
                            RemoteStringHelper.getString(
                                activity,
                                "str_please_add_attachment",
                                R.string.str_please_add_attachment
                            ),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
            } else {
                Toast
                    .makeText(
                        activity,
                        RemoteStringHelper.getString(
                            activity,
                            "surprise_empty_send",
                            R.string.surprise_empty_send
                        ),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        }

        // Registering this activity as the listener lets the view model drive the progress HUD and
        // the error toast.
        viewModel.setSurpriseListener(this)
        // Each emission shows the success toast; the emitted value itself is not read.
        viewModel.sendSurpriseLiveData.observe(this) {
            try {
                Toast
                    .makeText(
                        this,
                        RemoteStringHelper.getString(
                            this,
                            "your_surprise_sent_successfully",
                            R.string.your_surprise_sent_successfully
                        ),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }


    /**
     * Required by IClickListener; no item clicks are handled on this screen.
     */
    override fun itemClick(map: HashMap<String, String>) {

    }

    override fun itemClick(value: String) {

    }

    /**
     * Shows the progress HUD when the view model reports that the request has started.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Shows the internet-error toast and then hides the progress HUD.
     */
    override fun onFailure() {
        toast(
            this,
            RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error)
        )
        ProgressHUD.hide()
    }

    /**
     * Shows a bottom-style choice between camera, gallery and cancel, after first preparing the
     * file that either source will fill.
     */
    private fun openImageChooser() {
        val pictureDialog = Dialog(this, R.style.PauseDialog)
        pictureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pictureDialog.setContentView(R.layout.image_selection_layout)
        // Full-width, content-height window with a transparent background, so only the inflated
        // layout is visible.
        pictureDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        pictureDialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        pictureDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cameraButton = pictureDialog.findViewById<TextView>(R.id.camera_btn)
        val galleryButton = pictureDialog.findViewById<TextView>(R.id.gallery_btn)
        val cancelButton = pictureDialog.findViewById<TextView>(R.id.cancel_btn)
        val changePhotoText = pictureDialog.findViewById<View>(R.id.tv_change_photo) as TextView

        cameraButton.text = RemoteStringHelper.getString(
            this, "str_Take_photo_from_camera",
            R.string.str_Take_photo_from_camera
        )
        galleryButton.text = RemoteStringHelper.getString(
            this, "str_From_Gallery",
            R.string.str_From_Gallery
        )
        cancelButton.text = RemoteStringHelper.getString(
            this, "str_Cancel",
            R.string.str_Cancel
        )

        // A new temp file is created on every opening, even if the user then cancels; if creation
        // throws, path keeps its earlier value.
        try {
            photoFile = createImageFileWith()
            photoFile.let {
                path = it.absolutePath
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        cameraButton.setOnClickListener {
            pictureDialog.dismiss()
            try {
                // EXTRA_OUTPUT makes the camera write the full image into photoFile through a
                // FileProvider Uri; the authority, read from remote strings with a resource
                // fallback, must match a provider declared for the app.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoUri: Uri? = try {
                    FileProvider.getUriForFile(
                        this,
                        RemoteStringHelper.getString(
                            this,
                            "file_provider_authority",
                            R.string.file_provider_authority
                        ),
                        photoFile
                    )
                } catch (e: Exception) {
                    Log.e("TakePicture", e.message!!)
                    null
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, CAMERA_CAPTURE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        galleryButton.setOnClickListener {
            pictureDialog.dismiss()
            // The pick result is a content Uri, handled in the PICK_FROM_GALLERY branch, which
            // copies it into the file at path.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            val chooser = Intent.createChooser(
                intent,
                RemoteStringHelper.getString(this, "str_select_picture", R.string.str_select_picture)
            )
            startActivityForResult(chooser, PICK_FROM_GALLERY)
        }
        cancelButton.setOnClickListener {
            pictureDialog.dismiss()
        }
        pictureDialog.show()
    }

    /**
     * Sends the file at path to the crop screen with a 40:30, that is 4:3, aspect ratio; the
     * cropped image path comes back in the PIC_CROP result under the same "image-path" key.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", this.path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, this.PIC_CROP)
    }

    /**
     * Produces a unique .jpg under the app's external files Pictures/pics folder; createTempFile
     * adds random characters after the timestamped prefix, so two calls in the same second still
     * give different files.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        val imageFileName =
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The app's own Pictures folder, which needs no storage permission (the shared one cannot
        // be written with scoped storage).
        val storageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "pics"
        )

        // mkdirs returns false when the folder already exists; that result is not checked, and
        // createTempFile fails with IOException if the folder cannot be made.
        storageDir.mkdirs()

        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    /** The cropped picture at [path], decoded for the preview and the upload check. */
    @Suppress("UNUSED_PARAMETER")
    private fun loadPicture(path: String, context: Context): Bitmap? = android.graphics.BitmapFactory.decodeFile(path)

    /** Copies the picked gallery image into the file at path, which the crop screen reads. */
    private fun copyPickedImage(activity: SurpriseMessageActivity, uri: Uri) {
        // Overwrites the file at path with the picked image's bytes, and use closes both streams;
        // if the resolver returns no stream, nothing is copied.
        activity.contentResolver.openInputStream(uri)?.use { input -> File(activity.path!!).outputStream().use { input.copyTo(it) } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancel, returns here and leaves all existing state
        // unchanged.
        if (resultCode != RESULT_OK) return

        // The camera has already written the image to path through EXTRA_OUTPUT, so the next step
        // is cropping that file.
        if (requestCode == CAMERA_CAPTURE) {
            try {
                startCropImage()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (requestCode == PIC_CROP) {
            // The crop screen's output path is decoded off the main thread; thePic and the preview
            // are then set on the main thread, and stay unchanged if decoding returns null.
            val resultPath = data?.getStringExtra("image-path")
            Log.d("res", ":// image path $resultPath")
            if (resultPath != null) {
                lifecycleScope.launch {
                    val bitmap = withContext(Dispatchers.IO) {
                        loadPicture(resultPath, this@SurpriseMessageActivity)
                    }
                    thePic = bitmap
                    thePic?.let {
                        binding.imgPicked?.setImageBitmap(it)
                    }
                }
            }
        } else if (requestCode == PICK_FROM_GALLERY) {
            // The copy runs on IO and the crop starts only after it finishes; if either step
            // throws, the exception is printed and no crop screen opens.
            val uri = data?.data
            if (uri != null) {
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            copyPickedImage(this@SurpriseMessageActivity, uri)
                        }
                        startCropImage()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else if (requestCode == SCHEDULE) {
            // SESSIONS and CONSECUTIVE_DAYS show the question layer with their own prompt; any
            // other type hides it, and GUIDED_SESSION also shows the music card, which this branch
            // never hides again.
            var type = data?.getStringExtra("Type") ?: "NEXT_MEDITATE"
            surpriseType = type
            if (type == "SESSIONS") {
                binding.llQuestionsLayer.visible()
                binding.txtQuestion.setText(
                    RemoteStringHelper.getString(
                        this,
                        "str_qry_session",
                        R.string.str_qry_session
                    )
                )
            } else if (type == "CONSECUTIVE_DAYS") {
                binding.txtQuestion.setText(
                    RemoteStringHelper.getString(
                        this,
                        "str_qry_days",
                        R.string.str_qry_days
                    )
                )
                binding.llQuestionsLayer.visible()
            } else {
                binding.llQuestionsLayer.gone()
                if (type == "GUIDED_SESSION") {
                    binding.cvAddMusicLayer.visible()
                }
            }
        } else if (requestCode == CONS_GET_MUSIC) {
            // The song name is set first; if SongId or Type is missing, the non-null assertion
            // throws, the catch prints it, and musicId, musicType and the image keep their earlier
            // values.
            try {
                val intent = data
                binding.txtMusicName.text = intent?.getStringExtra("SongName")
                musicId = intent?.getStringExtra("SongId")!!
                musicType = intent?.getStringExtra("Type")!!
                // Coil loads the image from the returned "Image" string into the song picture
                // view.
                binding.imgSongPic.load(intent?.getStringExtra("Image"))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
