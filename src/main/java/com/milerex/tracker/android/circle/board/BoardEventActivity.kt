/*
 * Provides the screen where a user writes or edits a circle board post, either an event (title,
 * description, optional button text and link, banner image) or an announcement (title and
 * description only). onCreate hides the optional event fields, reads the circle id, board type,
 * board id and any JSON content from the launching intent, wires the buttons and text watchers,
 * registers the view-model observers, prefills the fields and then requests circle details, whose
 * reply decides which optional fields show. Every edit re-runs postData, which dims and disables
 * the post button until the fields for the current type are valid. A banner image goes from the
 * camera or gallery through the crop screen. photoFile holds the candidate image and
 * savedPhotoFile the last accepted one, which is restored whenever a pick is cancelled or fails.
 * Posting sends a plain string map for announcements or multipart parts for events, and the view
 * model's replies either finish the screen or show the returned message.
 */
package com.milerex.tracker.android.circle.board

import android.Manifest
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.databinding.ActivityBoardEventBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements CircleListener so the view model's start, success and failure callbacks show and hide
 * the progress HUD around each request.
 */
class BoardEventActivity : BaseActivity(), CircleListener {
    private lateinit var binding: ActivityBoardEventBinding
    /**
     * Parsed from the "Content" JSON extra; when non-null, prefillData copies its title,
     * description, button fields and image into the form.
     */
    private var contentModel: BoardListModel.Response.Detail? = null
    private var section: String = ""
    /**
     * Absolute path of the temp file made each time the image chooser opens; it is passed to the
     * crop screen as "image-path".
     */
    private var path: String? = null
    /**
     * The banner file that will be uploaded as the BannerImage part. A non-null value alone
     * satisfies the image rule in isValidEventData for new events.
     */
    var photoFile: File? = null
        private set
    /**
     * Last image the user actually accepted (cropped, or downloaded by the view model); copied
     * back into photoFile on every cancel or failed result, so an empty temp file is never treated
     * as the banner.
     */
    private var savedPhotoFile: File? = null
    /**
     * Bitmap decoded from the cropped image on the IO dispatcher, used only to show the preview.
     */
    private var thePic: Bitmap? = null
    /**
     * Board type from the intent or deep link; compared case-insensitively with "EVENT" and
     * "ANNOUNCEMENT". Any other value leaves the post button state unchanged, and tapping it sends
     * nothing.
     */
    private var boardType = ""
    /**
     * Board id from the "Id" extra; empty means the post is created, otherwise the existing board
     * is updated (the create flag passed to the view model is id == "").
     */
    private var id = ""
    /**
     * True only when the screen was opened through a data URI; after a successful post it sends
     * the user to the circle details screen instead of simply finishing.
     */
    private var pushDeepLink: Boolean = false
    private var showBoardEventButtonLinkFlag = ""
    private var showBoardEventButtonTextFlag = ""
    /**
     * Created on first use, which is the setListener call in initViews, and scoped to this
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }

    internal val BANNER_TARGET_WIDTH_PX = 1080
    internal val BANNER_TARGET_HEIGHT_PX = 480

    /**
     * Request codes compared in onActivityResult; the gallery picker and the crop screen are
     * started with PICK_FROM_GALLERY and PIC_CROP, while the camera uses cameraLauncher.
     */
    private val CAMERA_CAPTURE = 40
    private val PICK_FROM_GALLERY = 30
    private val PIC_CROP = 50
    /**
     * Set to a non-null value in initViews, from the "id" query parameter or the "CircleId" extra,
     * with "" as the fallback.
     */
    private var circleId: String? = ""
    private val list = ArrayList<BoardSection>()
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. The camera writes into photoFile's content URI, so on
     * success the crop screen reads that same file through path.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                try {
                    // startCropImage uses path, which openImageChooser set to the file the camera
                    // just filled.
                    startCropImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Cancelled or failed capture: drop the fresh temp file and go back to the
                // previously accepted image.
                photoFile = savedPhotoFile
            }
        }


    /**
     * Routes the system back gesture to onBackPressedCustom. Passing this as the lifecycle owner
     * removes the callback when the activity is destroyed.
     */
    private fun customBackPreseed() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            }
        )
    }

    /**
     * Throws IOException if the temp file cannot be created; openImageChooser catches it and
     * leaves photoFile and path unchanged.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile inserts random digits between this prefix and ".jpg", so two files made
        // within the same second still get distinct names.
        val imageFileName = "JPEG_" + timeStamp
        val storageDir = File(
            getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ), "pics"
        )
        // The result of mkdirs is ignored; if the folder is still missing, createTempFile fails
        // with IOException.
        storageDir.mkdirs()
        // The file sits in the app-specific external pictures folder under "pics", which needs no
        // storage permission and is shared with the camera through FileProvider.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Sends the typed URL under the key "Url"; the reply arrives through boardUrlEventLiveData,
     * which fills the form and downloads the image.
     */
    private fun getUrlEventData() {
        try {
            val request = HashMap<String, String>()
            request["Url"] = binding.edtEventUrl.text.toString()
            viewModel.boardUrlEvent(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleKeyboardResize() {
        // The listener fires on every layout pass, so the margin follows the keyboard as it opens
        // and closes.
        val rootView = findViewById<View>(com.milerex.tracker.android.R.id.main)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // The keypad height is the root height minus the bottom of the visible frame. For
            // example, with a 2000 px root and a visible bottom of 1200, 800 exceeds the 300 px
            // threshold (15%) and becomes the margin. A visible bottom of 1900 gives 100, which is
            // treated as hidden and resets the margin to 0.
            val keypadHeight = screenHeight - rect.bottom

            // Determine if the keyboard is visible
            if (keypadHeight > screenHeight * 0.15) { // Keyboard is considered to be visible
                // Keep the NestedScrollView above the keyboard
                updateBottomMargin(
                    binding.nestedScrollView,
                    keypadHeight
                )
            } else {
                // Keyboard is hidden, reset the margin
                updateBottomMargin(binding.nestedScrollView, 0)
            }
        }
    }

    // Helper function to update bottom margin dynamically based on layout type
    private fun updateBottomMargin(view: View, bottomMargin: Int) {
        // Only RelativeLayout, LinearLayout and FrameLayout parents are handled; any other parent
        // type leaves the margin unchanged. Assigning layoutParams back is what requests a new
        // layout so the margin takes effect.
        val layoutParams = view.layoutParams
        when (layoutParams) {
            is RelativeLayout.LayoutParams -> {
                layoutParams.bottomMargin = bottomMargin
                view.layoutParams = layoutParams
            }

            is LinearLayout.LayoutParams -> {
                layoutParams.bottomMargin = bottomMargin
                view.layoutParams = layoutParams
            }

            is FrameLayout.LayoutParams -> {
                layoutParams.bottomMargin = bottomMargin
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Both the title and description are trimmed first, so text of only spaces counts as empty and
     * keeps the post button disabled.
     */
    private fun isValidAnnouncementData(): Boolean {
        val edtButtonName = binding.edtEventName.text.toString().trim()
        if (edtButtonName.isEmpty()) return false
        val edtButtonLink = binding.edtDescription.text.toString().trim()
        if (edtButtonLink.isEmpty()) return false
        return true
    }

    /**
     * Event rules: a title and description are required, button text only while its layout is
     * visible, and the link only while its field is visible. Both visibilities are set by the
     * circle-details reply.
     */
    private fun isValidEventData(): Boolean {
        val edtButtonName = binding.edtEventName.text.toString().trim()
        if (edtButtonName.isEmpty()) return false
        val edtButtonLink = binding.edtDescription.text.toString().trim()
        if (edtButtonLink.isEmpty()) return false

        val edtButtonText = binding.edtButtonName.text.toString().trim()
        // Hidden fields are skipped, so the same empty button text is valid when the circle does
        // not show that field.
        if (edtButtonText.isEmpty() && binding.addButtonTextLay.visibility == View.VISIBLE) return false
        val edtEVentLink = binding.edtEVentLink.text.toString().trim()
        if (edtEVentLink.isEmpty() && binding.edtEVentLink.visibility == View.VISIBLE) return false
        // An image is required only for new events. For example, a new event with all text but no
        // picked file is invalid, while an edit (id non-empty) passes without a new file.
        return photoFile != null || id != ""
    }


    /**
     * A null circleId is sent as "". The reply toggles the optional button-text and link fields in
     * observeData.
     */
    fun getData() {
        val request = HashMap<String, String>()
        request["CircleId"] = circleId ?: ""
        viewModel.circleDetails(request)
    }


    /**
     * Opens a dialog offering camera, gallery or cancel. Before the user picks anything, a fresh
     * temp file replaces photoFile and path. That is why every cancel path below restores
     * savedPhotoFile.
     */
    fun openImageChooser() {
        val dialog = Dialog(this, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cameraButton = dialog.findViewById<TextView>(R.id.camera_btn)
        val galleryButton = dialog.findViewById<TextView>(R.id.gallery_btn)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_btn)
        cameraButton.text = RemoteStringHelper.getString(
            this,
            "str_Take_photo_from_camera",
            R.string.str_Take_photo_from_camera
        )
        galleryButton.text =
            RemoteStringHelper.getString(this, "str_From_Gallery", R.string.str_From_Gallery)
        cancelButton.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
        try {
            // On failure, photoFile and path keep their previous values, and the camera branch
            // then targets whatever file was there before.
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cameraButton.setOnClickListener {
            dialog.dismiss()
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The authority string comes from RemoteStringHelper; any FileProvider error
                    // yields null and shows a toast instead of launching the camera.
                    val photoUri: Uri? = try {
                        val authority = RemoteStringHelper.getString(
                            this,
                            "file_provider_authority",
                            R.string.file_provider_authority
                        )
                        FileProvider.getUriForFile(this, authority, photoFile!!)
                    } catch (e: Exception) {
                        Log.e("TakePicture", e.message ?: "FileProvider error")
                        null
                    }
                    if (photoUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        // Grants read access on the content URI to the app that receives the
                        // intent.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        cameraLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(
                                this,
                                "str_could_not_create_photo_file",
                                R.string.str_could_not_create_photo_file
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // This branch only asks for camera permission; the camera is not launched here, so
                // the user has to tap the option again once permission is granted.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_CODE_CAMERA
                )
                // The unused temp file is dropped so it cannot count as a selected banner.
                photoFile = savedPhotoFile
            }
        }
        galleryButton.setOnClickListener {
            dialog.dismiss()
            // The result comes back in onActivityResult with PICK_FROM_GALLERY. photoFile still
            // points at the new temp file, which the crop step then reads through path.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            val chooser = Intent.createChooser(
                intent,
                RemoteStringHelper.getString(this, "str_select_picture", R.string.str_select_picture)
            )
            startActivityForResult(chooser, PICK_FROM_GALLERY)
        }
        cancelButton.setOnClickListener {
            // Cancel restores the last accepted image before closing.
            photoFile = savedPhotoFile
            dialog.dismiss()
        }
        // Also covers back presses and outside touches, which cancel the dialog without going
        // through the cancel button.
        dialog.setOnCancelListener {
            photoFile = savedPhotoFile
        }
        dialog.show()
    }

    /**
     * Announcements are sent as plain strings; the view model gets true to create when id is empty
     * and false to update otherwise.
     */
    private fun sentAnnouncemnt() {
        try {
            val request = HashMap<String, String>()
            request["CircleId"] = circleId ?: ""
            // The type is sent upper-cased whatever case arrived in the intent.
            request["Type"] = boardType.uppercase()
            request["BoardId"] = id
            request["Title"] = binding.edtEventName.text.toString()
            request["Description"] = binding.edtDescription.text.toString()
            if (id == "") {
                viewModel.boardCreateAnnouncemnt(request, true)
            } else {
                viewModel.boardCreateAnnouncemnt(request, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every text field becomes a text/plain RequestBody for a multipart request. Hidden link and
     * button fields are still sent with whatever text they hold, which may be empty.
     */
    private fun sentEvent() {
        try {
            System.out.println("sentEvent")
            val request = HashMap<String, RequestBody>()
            var photoPart: MultipartBody.Part? = null
            request["CircleId"] = circleId!!.toRequestBody("text/plain".toMediaTypeOrNull())
            request["Type"] = boardType.uppercase().toRequestBody("text/plain".toMediaTypeOrNull())
            request["BoardId"] = id.uppercase().toRequestBody("text/plain".toMediaTypeOrNull())
            request["Title"] = binding.edtEventName.text.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            request["Description"] = binding.edtDescription.text.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            request["Link"] = binding.edtEVentLink.text.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            request["ButtonText"] = binding.edtButtonName.text.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            // The image part is named "BannerImage" and carries the file's own name. With no file,
            // photoPart stays null and is passed as null.
            photoFile?.let {
                val fileReqBody = it.asRequestBody("image/*".toMediaTypeOrNull())
                photoPart = MultipartBody.Part.createFormData("BannerImage", it.name, fileReqBody)
            }
            // The create or update choice is the same as for announcements: an empty id means
            // create.
            if (id == "") {
                viewModel.boardCreateEvent(request, photoPart, true)
            } else {
                viewModel.boardCreateEvent(request, photoPart, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Called from every text watcher and after each image change. Alpha 0.5 and non-clickable mark
     * the invalid state, and an unknown board type leaves the button as it is.
     */
    private fun postData() {
        try {
            if (boardType.equals("EVENT", ignoreCase = true)) {
                if (isValidEventData()) {
                    binding.btnPost.isClickable = true
                    binding.btnPost.alpha = 1f
                } else {
                    binding.btnPost.alpha = 0.5f
                    binding.btnPost.isClickable = false
                }
            } else if (boardType.equals("ANNOUNCEMENT", ignoreCase = true)) {
                if (isValidAnnouncementData()) {
                    binding.btnPost.isClickable = true
                    binding.btnPost.alpha = 1f
                } else {
                    binding.btnPost.alpha = 0.5f
                    binding.btnPost.isClickable = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Must run after initViews, because it reads the boardType and contentModel that initViews
     * sets.
     */
    private fun prefillData() {
        try {
            System.out.println("contentModel : ${this.contentModel}")
            System.out.println("screen : ${boardType}")
            // The fetch-from-URL section is shown only for events.
            if (boardType.equals("EVENT", ignoreCase = true)) {
                binding.layEventFetchUrl.visible()
            } else {
                binding.layEventFetchUrl.gone()
            }

            if (this.contentModel != null && boardType.equals("EVENT", ignoreCase = true)) {
                binding.layEventFetchUrlHorizontalLine.visible()
                binding.edtEventName.setText(contentModel?.title)
                binding.edtDescription.setText(contentModel?.description)
                binding.edtButtonName.setText(contentModel?.buttonText)
                binding.edtEVentLink.setText(contentModel?.link)
                // For an existing image, the URL is shown at once and also handed to the view
                // model to download. getFileLiveData then sets photoFile and savedPhotoFile, so
                // the image is re-sent when posting.
                if (!contentModel?.image.isNullOrEmpty()) {
                    binding.imgBanner.load(contentModel?.image)
                    // This local value shadows the photoFile field and is only printed; the field
                    // is set later by getFileLiveData.
                    val photoFile = contentModel?.image
                    System.out.println("uri : $photoFile")
                    viewModel.urlToFile(this, contentModel?.image)
                    binding.imgUpload.gone()
                }
            } else if (this.contentModel != null && boardType.equals(
                    "ANNOUNCEMENT",
                    ignoreCase = true
                )
            ) {
                binding.layEventFetchUrl.gone()
                binding.layEventFetchUrlHorizontalLine.gone()
                binding.edtEventName.setText(contentModel?.title)
                binding.edtDescription.setText(contentModel?.description)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The button-and-image block belongs to events only; announcements hide it.
     */
    private fun updateUI() {

        if (boardType.equals("EVENT", ignoreCase = true)) {
            binding.llButtonAndImage.visible()
        } else if (boardType.equals("ANNOUNCEMENT", ignoreCase = true)) {
            binding.llButtonAndImage.gone()
        }
    }


    /**
     * Attaches a watcher to each of the four form fields that re-runs postData after every change,
     * so the post button always reflects the current text.
     */
    private fun textWatcher() {
        binding.edtEventName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                System.out.println("setListener onTextChanged: $s")
            }

            override fun afterTextChanged(s: Editable?) {
                System.out.println("setListener afterTextChanged: $s")
                postData()
            }
        })
        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                System.out.println("setListener onTextChanged: $s")
            }

            override fun afterTextChanged(s: Editable?) {
                System.out.println("setListener afterTextChanged: $s")
                postData()
            }
        })
        binding.edtButtonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                System.out.println("setListener onTextChanged: $s")
            }

            override fun afterTextChanged(s: Editable?) {
                System.out.println("setListener afterTextChanged: $s")
                // The counter uses the trimmed text. For example, "Join now " trims to 8
                // characters, which shows "17/25".
                val trim = s.toString().trim()
                val remaining = 25 - trim.length
                binding.txtButtonTextCount.text = "${remaining}/25"
                postData()
            }
        })
        binding.edtEVentLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                System.out.println("setListener onTextChanged: $s")
            }

            override fun afterTextChanged(s: Editable?) {
                System.out.println("setListener afterTextChanged: $s")
                postData()
            }
        })
    }

    /**
     * Reads the launch data, sets the localized labels, parses any existing content and installs
     * the back handler and watchers. An exception anywhere is caught, and the remaining steps in
     * the block are skipped.
     */
    fun initViews() {
        try {

            viewModel.setListener(this)
            binding.txtFetchUrl.text =
                RemoteStringHelper.getString(this, "str_fetch", R.string.str_fetch)
            binding.txtTitleButton.text =
                RemoteStringHelper.getString(this, "str_event", R.string.str_event)
            binding.btnPost.text = RemoteStringHelper.getString(this, "str_post", R.string.str_post)
            binding.txtCancel.text =
                RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
            binding.txtEventUrl.text =
                RemoteStringHelper.getString(this, "str_event_url", R.string.str_event_url)
            binding.edtEventUrl.hint =
                RemoteStringHelper.getString(this, "str_enter_url", R.string.str_enter_url)
            binding.txtEventName.text =
                RemoteStringHelper.getString(this, "str_event_name", R.string.str_event_name)
            binding.txtEventDes.text = RemoteStringHelper.getString(
                this,
                "str_event_description",
                R.string.str_event_description
            )
            binding.txtAddMuttonText.text = RemoteStringHelper.getString(
                this,
                "str_add_button_text",
                R.string.str_add_button_text
            )
            binding.txtEventLink.text = RemoteStringHelper.getString(
                this,
                "str_add_button_link",
                R.string.str_add_button_link
            )
            binding.txtBannerImage.text = RemoteStringHelper.getString(
                this,
                "str_add_banner_image",
                R.string.str_add_banner_image
            )
            binding.txtFetchUrl.isEnabled = false
            binding.txtFetchUrl.alpha = 0.5f

            // A deep link supplies the circle id and type as the "id" and "Type" query parameters.
            // Otherwise they come from the "CircleId" and "Type" extras. Content and Id are always
            // read from extras.
            if (intent?.data != null) {
                circleId = intent?.data?.getQueryParameter("id") ?: ""
                boardType = intent?.data?.getQueryParameter("Type") ?: ""
                pushDeepLink = true
            } else {
                circleId = intent.getStringExtra("CircleId") ?: ""
                boardType = intent.getStringExtra("Type") ?: ""
            }

            var content = intent.getStringExtra("Content") ?: ""
            id = intent.getStringExtra("Id") ?: ""
            showBoardEventButtonLinkFlag =
                intent.getStringExtra("ShowBoardEventButtonLink").toString()
            showBoardEventButtonTextFlag =
                intent.getStringExtra("ShowBoardEventButtonText").toString()
            System.out.println("intent Screen_Type : $boardType")
            if (boardType.equals("announcement", ignoreCase = true)) {
                binding.txtEventName.text =
                    RemoteStringHelper.getString(this, "title", R.string.title)
                binding.txtEventDes.text = RemoteStringHelper.getString(
                    this,
                    "str_announcement_description_label",
                    R.string.str_announcement_description_label
                )
            }

            // The content is parsed only when non-empty. Malformed JSON throws, and the outer
            // catch then skips the title label, back handler, watchers and keyboard focus that
            // follow.
            if (!content.isNullOrEmpty() && content.length > 0) {
                contentModel =
                    Gson().fromJson(content, BoardListModel.Response.Detail::class.java)
            }

            // Any type other than announcement gets the event title.
            binding.txtTitleButton.text = if (boardType.equals(
                    "announcement",
                    ignoreCase = true
                )
            ) RemoteStringHelper.getString(
                this,
                "str_announcement",
                R.string.str_announcement
            ) else RemoteStringHelper.getString(
                this,
                "str_event",
                R.string.str_event
            )
            // The watchers are attached after the labels are set and before prefillData fills the
            // fields, so the prefilled text also triggers postData.
            customBackPreseed()
            textWatcher()
            showKeyboard(binding.edtEventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Hands the crop screen the path of the current temp file, with scaling and a 40:30 aspect
     * ratio; the cropped path returns under "image-path" with PIC_CROP.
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
     * Registers the observers for the post reply, the downloaded image file, the circle details
     * and the URL fetch result.
     */
    fun observeData() {
        try {
            viewModel.boardCreateEventLiveData.observe(this) {
                System.out.println("createAMGMyLibraryAPI : $it")
                // Any value other than "Y" keeps the screen open and shows the server message.
                if (it.response.success == "Y") {
                    setResult(RESULT_OK)
                    toast(this, it.response.messages)
                    // For a deep-link launch, CLEAR_TASK together with NEW_TASK replaces the back
                    // stack with the circle details screen opened on the board tab; otherwise
                    // finishing returns RESULT_OK to the caller.
                    if (pushDeepLink) {
                        startActivity(Intent(this, CircleDetailsActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("isFromPush", "Y")
                            putExtra("CircleId", circleId)
                            putExtra("tab", "board")
                        }, ActivityOptions.makeCustomAnimation(
                            this,
                            R.anim.fade_in,
                            R.anim.fade_out
                        ).toBundle()
                        )
                        finish()
                    } else {
                        finish()
                    }
                } else {
                    toast(this, it.response.messages)
                }
            }

            // A downloaded image becomes both the current and the accepted file, so cancelling a
            // later pick falls back to it. For a new event filled from a URL, this is what
            // satisfies the image rule.
            viewModel.getFileLiveData.observe(this)
            {
                System.out.println("getFileLiveData : $it")
                System.out.println("getFileLiveData : ${it?.absolutePath}")
                photoFile = it
                savedPhotoFile = it
                postData()
            }

            // A null response or any flag other than "Y" hides the matching fields, which also
            // removes them from the rules in isValidEventData.
            viewModel.circleDetailsLiveData.observe(this) {
                if (it.response?.showBoardEventButtonText == "Y") {
                    binding.txtAddMuttonText.visible()
                    binding.addButtonTextLay.visible()
                    binding.horizontalLineAddButtonText.visible()
                } else {
                    binding.txtAddMuttonText.gone()
                    binding.addButtonTextLay.gone()
                    binding.horizontalLineAddButtonText.gone()
                }

                if (it.response?.showBoardEventButtonLink == "Y") {
                    binding.edtEVentLink.visible()
                    binding.txtEventLink.visible()
                    binding.eventLinkHorizontalLine.visible()
                } else {
                    binding.edtEVentLink.gone()
                    binding.txtEventLink.gone()
                    binding.eventLinkHorizontalLine.gone()
                }
            }

            // Fills the form from the fetched page. setText fires the field watchers, so postData
            // runs again for each field.
            viewModel.boardUrlEventLiveData.observe(this) {
                // Flag 0 is legacy HTML mode; markup is stripped and entities decoded before the
                // text goes into the field.
                binding.edtEventName.setText(Html.fromHtml(it.response.details.name, 0))
                binding.edtDescription.setText(Html.fromHtml(it.response.details.description, 0))
                binding.imgBanner.load(it.response.details.image)
                viewModel.urlToFile(this@BoardEventActivity, it.response.details.image)
                binding.edtEVentLink.setText(it.response.details.buttonLink)
                binding.edtButtonName.setText(it.response.details.buttonText)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Handles the camera (by request code), the crop screen and the gallery picker. Any non-OK
     * result restores the last accepted image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera normally returns through cameraLauncher; this block covers results started
        // with startActivityForResult.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE) {
                try {
                    System.out.println("bitmap camera ")
                    startCropImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == PIC_CROP) {
                val picturePath = data?.getStringExtra("image-path")
                android.util.Log.e("res", ":// image path $picturePath")

                if (picturePath != null) {
                    // The bitmap is decoded on the IO dispatcher and shown on the main thread when
                    // ready. The steps below run straight away, without waiting for the decode.
                    lifecycleScope.launch {
                        thePic = withContext(Dispatchers.IO) {
                            // Heavy work off the main thread
                            decodeBannerBitmap(picturePath, this@BoardEventActivity)
                        }
                        thePic?.let {
                            binding.imgBanner.setImageBitmap(it)
                        }
                    }
                    // The crop is accepted at once. The file uploaded later is photoFile, not the
                    // returned picturePath.
                    savedPhotoFile = photoFile
                    binding.imgUpload.gone()
                    postData()
                }
            } else if (requestCode == PICK_FROM_GALLERY) {
                // copyPhotoFromResult runs on the IO dispatcher with the picker's intent, and
                // cropping starts on the main thread only after it returns. An exception is
                // logged, and cropping is skipped.
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // Handle activity result data asynchronously
                            copyPhotoFromResult(data)
                        }
                        // Start image cropping after result is handled
                        startCropImage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            photoFile = savedPhotoFile
        }

    }

    /**
     * Wires the post, fetch, cancel and banner actions. The post tap sends an event or an
     * announcement by type, and an unknown type does nothing.
     */
    fun setAction() {
        try {

            binding.btnPost.setOnClickListener {
                if (boardType.equals("EVENT", ignoreCase = true)) {
                    sentEvent()
                } else if (boardType.equals(
                        "ANNOUNCEMENT",
                        ignoreCase = true
                    )
                ) {
                    sentAnnouncemnt()
                }
            }

            // The fetch action is enabled only while the URL field has at least one character,
            // including spaces.
            binding.edtEventUrl.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s!!.length > 0) {
                        binding.txtFetchUrl.alpha = 1f
                        binding.txtFetchUrl.isEnabled = true
                    } else {
                        binding.txtFetchUrl.alpha = 0.5f
                        binding.txtFetchUrl.isEnabled = false

                    }
                }
            })

            binding.txtFetchUrl.setOnClickListener {
                getUrlEventData()
            }

            binding.txtCancel.setOnClickListener {
                onBackPressedCustom()
            }
            // From Android 13 (TIRAMISU) the chooser opens directly. Older versions go through
            // enableStoragePermission with a SetActionCallBack.
            binding.imgBanner.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImageChooser()
                } else {
                    enableStoragePermission(SetActionCallBack(this))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Finishes without setting a result, so only a successful post returns RESULT_OK to the
     * caller.
     */
    fun onBackPressedCustom() {
        finish()
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; focus is requested first because the
     * input method service works on the focused view.
     */
    fun showKeyboard(editText: EditText) {
        try {
            editText.requestFocus()  // Request focus for the EditText
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The setup order matters. initViews sets boardType, circleId and contentModel before
     * prefillData, updateUI and getData read them, and the observers are registered before the
     * detail request goes out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityBoardEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing means the root is padded by the system-bar insets so the content
        // stays clear of the status and navigation bars.
        val rootView = findViewById<View>(com.milerex.tracker.android.R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The optional button-text and link fields start hidden and appear only when the
        // circle-details reply sets their flags to "Y".
        binding.txtAddMuttonText.gone()
        binding.addButtonTextLay.gone()
        binding.horizontalLineAddButtonText.gone()
        binding.edtEVentLink.gone()
        binding.txtEventLink.gone()
        binding.eventLinkHorizontalLine.gone()
        // Registers the layout listener that moves the scroll view above the keyboard.
        handleKeyboardResize()
        initViews()
        setAction()
        observeData()
        prefillData()
        getData()
        updateUI()

    }

    /**
     * Failure and success both hide the HUD that onStarted showed.
     */
    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onStarted() {
        ProgressHUD.show(this@BoardEventActivity)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }
}
