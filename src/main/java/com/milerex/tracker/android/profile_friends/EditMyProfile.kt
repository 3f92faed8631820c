/*
 * Lets the user edit a display name, a meditation-since text and a profile picture, after first
 * filling the fields from a profile-details request. A picture comes from the camera or the photo
 * picker and lands in a temporary file whose location is held in photoFile and path. That file
 * then goes through CropImage, and the cropped result is decoded into thePic. On Done, a non-null
 * thePic sends everything as one multipart OkHttp request; otherwise a Retrofit call sends only
 * the two text fields. After a successful save, the forGroup flag and the lite preference decide
 * whether the screen returns a result and finishes or opens Home.
 */
package com.milerex.tracker.android.profile_friends

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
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
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.EditProfileBinding
import com.milerex.tracker.android.utils.BitmapDecodeUtils
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditMyProfile : BaseActivity() {

    lateinit var binding: EditProfileBinding
    /**
     * These views are looked up by id in onCreate alongside the binding, so the !! uses elsewhere
     * rely on onCreate having run first.
     */
    var img_profilepic: CircularImageView? = null
    var user_name_input: EditText? = null
    var meditating_edit: EditText? = null

    /**
     * Receives the camera capture or the gallery copy and is replaced by a new file on every
     * openImageChooser call; path holds its absolute path for the crop screen.
     */
    var photoFile: File? = null
    private var path: String? = null

    /**
     * Set only after a successful crop; once non-null, Done uses the multipart picture upload
     * instead of the text-only edit.
     */
    var thePic: Bitmap? = null
    private var picUri: Uri? = null
    private var thePic1: File? = null

    val PHOTO_FILE_NAME = "SattvaImage.png"
    val PHOTO_DIR = "Sattva/Signup"

    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 1 for the camera
     * capture and 2 for the crop screen.
     */
    val CAMERA_CAPTURE = 1
    val PIC_CROP = 2

    private var pickSingleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Holds the Group extra; "Y" in any case opens the chooser at start and makes a successful
     * picture upload finish with a ProfilePic result.
     */
    private var forGroup: String? = "N"
    /**
     * Lazy, so prefs.isAdvanced is read once on first use, and later changes to that preference do
     * not affect this screen.
     */
    private val cameFromLite by lazy { prefs.isAdvanced == "N" }

    private var dialog: AlertDialog? = null

    override fun onBackPressedCompat() {
        performDefaultBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = EditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        img_profilepic = findViewById(R.id.image)
        user_name_input = findViewById(R.id.user_name_input)
        meditating_edit = findViewById(R.id.meditatingEdit)

        if (cameFromLite) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_7_lite)
        }

        // Pads the root by the system-bar insets at top and bottom only, so edge-to-edge content
        // is not drawn under the status and navigation bars; left and right padding stay zero.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.parentLayout
        ) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        pickSingleMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                processGalleryFile(uri)
            }
        }

        // The name from the extra is only a first value: getUserDetails, called at the end of
        // onCreate, overwrites it when the profile request succeeds.
        if (intent.getStringExtra("Name_st") != null) {
            user_name_input!!.setText(intent.getStringExtra("Name_st"))
        }

        if (intent.hasExtra("Group")) {
            forGroup = intent.getStringExtra("Group")
        }

        if (forGroup.equals("Y", true)) {
            fileUpload()
        }

        // Tapping the picture opens the same chooser as the group start-up path.
        img_profilepic!!.setOnClickListener {
            fileUpload()
        }

        // Texts are looked up through RemoteStringHelper by key, with the bundled resource id
        // passed alongside.
        findViewById<TextView>(R.id.done_txt).text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)
        binding.profileTitle.text = RemoteStringHelper.getString(this, "str_profile", R.string.str_profile)


        // The trim removes every char up to and including space, control chars too, and is used
        // only to check for a blank name. For example, "  \t " becomes empty and shows the toast,
        // while "Ann " passes and is sent untrimmed.
        findViewById<View>(R.id.done_txt).setOnClickListener { v ->
            // validation
            val nameTrimmed = user_name_input!!.text.toString().trim { it <= ' ' }
            if (nameTrimmed.isEmpty()) {
                Toast.makeText(applicationContext, RemoteStringHelper.getString(this, "str_enter_name", R.string.str_enter_name), Toast.LENGTH_LONG).show()
            } else {
                // The network is checked before either upload; without it, only the no-connection
                // toast is shown and nothing is sent.
                if (isNetworkAvailable(applicationContext)) {
                    // thePic is set only after a crop, so with no new picture the text-only
                    // request is used.
                    if (thePic != null) {
                        lifecycleScope.launch {

                            uploadProfilePic(
                                thePic!!,
                                user_name_input!!.text.toString(),
                                meditating_edit!!.text.toString(),
                                this@EditMyProfile,
                                forGroup.toString()
                            )
                        }
                    } else {
                        upload()
                    }
                } else {
                    Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_LONG).show()
                }
            }

        }

        getUserDetails()
    }

    /**
     * Wraps openImageChooser so that any exception while building or showing the dialog is logged
     * instead of crashing the click or onCreate.
     */
    private fun fileUpload() {
        try {
            openImageChooser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** GET USER DETAILS API */
    private fun getUserDetails() {
        // The progress HUD shows only while the request is in flight, and both callbacks hide it.
        // A success flag other than "Y" leaves the fields as they are, and onFailure shows no
        // message.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api()!!.ProfileNewDetailsAPI(prefs.userToken)
                .enqueue(object : Callback<Models.ProfileNewDetailsModel?> {
                    override fun onResponse(
                        call: Call<Models.ProfileNewDetailsModel?>,
                        response: Response<Models.ProfileNewDetailsModel?>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null && res.response.success == "Y") {
                                img_profilepic!!.load(res.response.homeScreen.profileImage)
                                meditating_edit!!.setText(res.response.homeScreen.meditationSince)
                                user_name_input!!.setText(res.response.homeScreen.name)
                            }
                        } else {
                            Toast.makeText(
                                this@EditMyProfile.applicationContext,
                                RemoteStringHelper.getString(
                                    this@EditMyProfile,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<Models.ProfileNewDetailsModel?>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
        } else {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(this@EditMyProfile, "noconnection", R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /*     * function for getting a photo path   */

    private fun openImageChooser() {
        // Builds a custom dialog at full width with wrapped height and a transparent window
        // background, offering camera, gallery and cancel.
        val dialog = Dialog(this, R.style.MyAlertDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_choice_action)

        val wlp = dialog.window!!.attributes

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val fromCamera = dialog.findViewById<AppCompatTextView>(R.id.fromCamera)
        val fromGallery = dialog.findViewById<AppCompatTextView>(R.id.fromGallery)
        val cancel = dialog.findViewById<AppCompatTextView>(R.id.cancel)

        fromCamera.text = RemoteStringHelper.getString(this, "str_Take_photo_from_camera", R.string.str_Take_photo_from_camera)
        fromGallery.text = RemoteStringHelper.getString(this, "str_From_Gallery", R.string.str_From_Gallery)
        cancel.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)

        // A fresh temp file is made each time the chooser opens, so photoFile and path point at
        // the target of the latest choice. If creation throws, both keep their previous values,
        // which are null on first use.
        try {
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }

        fromCamera.setOnClickListener {
            try {
                // On API 33 and above it asks only when both storage write and camera are missing;
                // if either one is granted it goes straight to the camera. Below API 33 it asks
                // whenever camera is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (
                        ContextCompat.checkSelfPermission(
                            this,
                            WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this,
                            CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                WRITE_EXTERNAL_STORAGE,
                                READ_EXTERNAL_STORAGE,
                                CAMERA
                            ),
                            REQUEST_WRITE_EXTERNAL_STORAGE
                        )
                        // The dialog stays open; the permission callback opens a new chooser when
                        // the needed permissions are granted.
                        return@setOnClickListener
                    }
                } else if (ContextCompat.checkSelfPermission(
                        this,
                        CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE,
                            CAMERA
                        ),
                        REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                    return@setOnClickListener
                }
                // The camera app writes the full-size photo into photoFile through a FileProvider
                // content URI built with the authority from RemoteStringHelper; onActivityResult
                // then starts the crop on the same path.
                dialog.dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var uri: Uri? = null
                try {
                    val authority = RemoteStringHelper.getString(this, "file_provider_authority", R.string.file_provider_authority)

                    uri = FileProvider.getUriForFile(this, authority, photoFile!!)
                } catch (e: Exception) {
                    val errorMessage = e.message
                    Log.e("TakePicture", errorMessage!!)
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                startActivityForResult(intent, CAMERA_CAPTURE)
            } catch (anfe: Exception) {
                anfe.printStackTrace()
            }
        }

        // The picker is limited to images, and its callback hands the chosen URI to
        // processGalleryFile.
        fromGallery.setOnClickListener {
            dialog.dismiss()
            pickSingleMediaLauncher!!.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
            )
        }

        cancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Copies the picked image into photoFile so that the crop screen, which takes a file path,
     * reads it the same way as a camera capture.
     */
    private fun processGalleryFile(uri: Uri?) {
        if (uri == null) return

        // The copy runs on Dispatchers.IO. The crop then starts back on Main, and only if the
        // activity is neither finishing nor destroyed, since the copy can outlive it.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                contentResolver.openInputStream(uri).use { inputStream ->
                    // photoFile is null if createImageFileWith failed; FileOutputStream then throws
                    // and the copy is abandoned.
                    FileOutputStream(photoFile).use { outputStream ->
                        copyStream(inputStream, outputStream)
                    }
                }

                withContext(Dispatchers.Main) {
                    if (!isFinishing && !isDestroyed) {
                        startCropImage()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, RemoteStringHelper.getString(this@EditMyProfile, "something_went_wrong_try_again", R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Joins all lines of the stream into one string with the line breaks dropped, so "a\nb" gives
     * "ab". An IOException while reading is logged, and the text read so far is returned.
     */
    private fun readStream(`in`: InputStream): String {
        val sb = StringBuilder()
        try {
            BufferedReader(InputStreamReader(`in`)).use { reader ->
                var line = reader.readLine()

                while (line != null) {
                    sb.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


        return sb.toString()
    }

    /**
     * Passes the temp file path to CropImage together with a scale flag and a 40 by 30 aspect
     * pair. The result comes back under PIC_CROP carrying an image-path extra.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * upload details
     */

    private fun upload() {
        // Sends only the name and meditation text. On success, the menu refresh flag is set and
        // the new name is cached in prefs before leaving the screen.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show((this))
            GetRetrofit.api()!!.EditProfileAPI(
                prefs.userToken,
                user_name_input!!.text.toString(),
                meditating_edit!!.text.toString()
            )
                .enqueue(object : Callback<Models.CommonModel?> {
                    override fun onResponse(
                        call: Call<Models.CommonModel?>,
                        response: Response<Models.CommonModel?>
                    ) {
                        ProgressHUD.hide()

                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null && res.response.success == "Y") {
                                App.RefreshMenu = true
                                prefs.userFirstName = user_name_input!!.text.toString()
                                // Lite screens get RESULT_OK and finish. Otherwise Home starts in
                                // a new, cleared task, which also removes this activity, and opens
                                // its profile fragment through the navigate_to extra. A response
                                // whose flag is not "Y" shows no message.
                                if (cameFromLite) {
                                    setResult(RESULT_OK)
                                    finish()
                                } else {
                                    val intent = Intent(this@EditMyProfile, Home::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.putExtra("navigate_to","show_frag_profile")
                                    intent.also { startActivity(it) }
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@EditMyProfile.applicationContext,
                                RemoteStringHelper.getString(
                                    this@EditMyProfile,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        Toast.makeText(
                            this@EditMyProfile.applicationContext,
                            RemoteStringHelper.getString(
                                this@EditMyProfile,
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(this@EditMyProfile, "noconnection", R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Throws(IOException::class)
    fun createImageFileWith(): File {

        // The prefix is "JPEG_" followed by the yyyyMMdd_HHmmss stamp, and createTempFile adds
        // random digits before ".jpg", so two calls in the same second still get different files.
        val timeStamp = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // Uses a pics folder in the app's external pictures dir, or in cacheDir when
        // getExternalFilesDir returns null because external storage is unavailable.
        val pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.let { File(it, "pics") }
            ?: File(cacheDir, "pics")

        // The result of mkdirs is not checked; if the folder cannot be made, createTempFile throws
        // IOException, which openImageChooser catches.
        pictureDir.mkdirs()

        return File.createTempFile(
            timeStamp,  /* prefix */
            ".jpg",  /* suffix */
            pictureDir /* directory */
        )
    }

    /**
     * on result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)


        // Only RESULT_OK is handled, so a cancelled camera or crop leaves thePic and the picture
        // view unchanged.
        when (resultCode) {
            RESULT_OK -> {
                // The camera already wrote into path, so the crop starts without reading the
                // result intent.
                if (requestCode == CAMERA_CAPTURE) {
                    try {
                        startCropImage()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (requestCode == PIC_CROP) {
                    // The crop screen returns the cropped file's path. It is decoded on IO with
                    // 512 as both target dimensions and then shown, and from then on Done uses the
                    // picture upload.
                    val selectedImagePath = imageReturnedIntent!!.getStringExtra("image-path")
                    DebugLog.log("res", "path$selectedImagePath")
                    if (selectedImagePath != null) {

                        lifecycleScope.launch {
                            thePic = withContext(Dispatchers.IO) {
                                // Decode heavy bitmap work on background thread
                                BitmapDecodeUtils.decodeSampledBitmapFromFile(
                                    selectedImagePath,
                                    THUMBNAIL_TARGET_PX,
                                    THUMBNAIL_TARGET_PX
                                )
                            }

                            // Switch back to main thread for UI update
                            img_profilepic!!.setImageBitmap(thePic!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides any progress indicator still showing from a request that has not returned before the
     * activity goes away.
     */
    override fun onDestroy() {
        ProgressHUD.hide()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Reopens the chooser only when camera is held, plus both storage permissions below
            // API 33; a partial grant does nothing.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    this,
                    WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(
                    this,
                    CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    this,
                    READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                openImageChooser()
            }
        }
        // super is called for every request code, after this handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Sends the picture and profile fields as one multipart POST with a blocking OkHttp call on
     * Dispatchers.IO, switching to Main for progress, toasts and navigation. It returns the raw
     * response body, or null when the HTTP status is not successful or any exception is thrown.
     */
    suspend fun uploadProfilePic(
        profImg: Bitmap,
        name: String,
        medi: String,
        activity: EditMyProfile,
        forGroup: String
    ): String? {

        return withContext(Dispatchers.IO) {
            try {
                //ui show progress here
                withContext(Dispatchers.Main) {
                    ProgressHUD.show(activity)
                }

                val byteArrayOutputStream = ByteArrayOutputStream()

                // JPEG quality 60 out of 100 keeps the upload smaller, and the whole encoded image
                // is held in memory before sending.
                profImg.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)

                val image: ByteArray = byteArrayOutputStream.toByteArray()

                val client = OkHttpClient()

                // The photo goes as the Photo part, named profile_picture.jpg with type
                // image/jpeg; the rest are plain form fields, and UserId carries the stored user
                // token.
                val build = MultipartBody.Builder().setType(
                    MultipartBody.FORM
                ).addFormDataPart("Photo", "profile_picture.jpg", image.toRequestBody("image/jpeg".toMediaType(), 0, image.size)).addFormDataPart("UserId", prefs.userToken).addFormDataPart("Name", name)
                    .addFormDataPart("MeditateSince", medi)
                    .addFormDataPart("DeviceId", DeviceId())
                    .addFormDataPart("DeviceOffset", deviceOffset.toString())
                    .addFormDataPart("PhraseToken", prefs.phraseToken.toString())
                    .addFormDataPart("AppVersion", "9.9")
                    .addFormDataPart("Platform", "Android").build()


                val request: Request =
                    Request.Builder().url("https://api.app.example/v3/public/user/editprofile").post(build)
                        .build()


                // execute blocks the calling thread, which is why the whole body runs inside
                // withContext(Dispatchers.IO).
                val response = client.newCall(request).execute()

                // use closes the response and its body on every exit from the block, including the
                // early null return.
                response.use {
                    // upload finished - hide progress on main
                    withContext(Dispatchers.Main) {
                        ProgressHUD.hide()
                    }

                    // A non-2xx status returns null without a toast; the HUD has already been
                    // hidden just above.
                    if (!it.isSuccessful) {
                        return@withContext null
                    }

                    val bodyString = it.body?.string()
                    DebugLog.log("res", "Photo Upload $bodyString")

                    // An empty body skips the checks and is returned as is; malformed JSON is only
                    // logged, and the body is still returned.
                    if (!bodyString.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(bodyString)
                            val responseObject = jsonObject.optJSONObject("response")
                            val success = responseObject?.optString("success")

                            // Because this is the nullable-String equals, a missing response
                            // object or success field counts as failure instead of throwing.
                            if (success.equals("Y", ignoreCase = true)) {
                                App.RefreshMenu = true
                                prefs.userFirstName = name

                                // switch to Main to start activites / finish
                                withContext(Dispatchers.Main) {
                                    // Group callers get RESULT_OK with ProfilePic set to "Y"; lite
                                    // callers get a plain RESULT_OK. In both cases this activity
                                    // finishes.
                                    if (forGroup.equals("Y", ignoreCase = true)) {
                                        val resIntent = Intent()
                                        resIntent.putExtra("ProfilePic", "Y")
                                        activity.setResult(Activity.RESULT_OK, resIntent)
                                        activity.finish()
                                    } else if (activity.cameFromLite) {
                                        activity.setResult(RESULT_OK)
                                        activity.finish()
                                    } else {
                                        // Otherwise Home opens with a fade, and finishAffinity
                                        // closes this activity and those below it in the task that
                                        // share its affinity.
                                        val mOption = ActivityOptions.makeCustomAnimation(
                                            this@EditMyProfile,
                                            android.R.anim.fade_in,
                                            android.R.anim.fade_out
                                        )
                                        val homeActivityIntent = Intent(this@EditMyProfile, Home::class.java)
                                        homeActivityIntent.putExtra("navigate_to", "show_home")
                                        this@EditMyProfile.startActivity(homeActivityIntent, mOption.toBundle())
                                        finishAffinity()
                                    }
                                }
                            } else {
                                // show a toast on Main
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        activity,
                                        RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    return@withContext bodyString
                }
            } catch (e: Exception) {
                // ensure progress is hidden on main at exception
                withContext(Dispatchers.Main) {
                    ProgressHUD.hide()
                }

                DebugLog.log("res", "error upload " + e.message)
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activity,
                        RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The exception path returns null after hiding the HUD and showing the generic
                // toast.
                null
            }
        }
    }


    companion object {

        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
        const val TEMP_PHOTO_FILE_NAME = "profile.jpg"

        private const val THUMBNAIL_TARGET_PX = 512 // width and height used when decoding the cropped photo

        @Throws(IOException::class)
        fun copyStream(input: InputStream?, output: OutputStream) {
            val buffer = ByteArray(1024)
            var read: Int
            while (input!!.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
        }
    }
}
