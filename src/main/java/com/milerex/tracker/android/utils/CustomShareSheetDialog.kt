/*
 * Shows a bottom sheet of share targets for a message, with or without an image, and carries out
 * the chosen share. When the view is created, a coroutine first writes the supplied bitmaps to a
 * cache file on the IO dispatcher. Only then does it build the option list and bind it into a
 * four-column grid. Tapping an option calls handleShareOption, which fills the invite placeholder
 * in shareText and dispatches on the option's label. Image shares write a fresh PNG into
 * MediaStore and send its content Uri in an ACTION_SEND intent, either to one package or through a
 * chooser. Below Android 10 those writes need WRITE_EXTERNAL_STORAGE, so the pending option or
 * save event is kept in a field and replayed from onRequestPermissionsResult once the permission
 * is granted.
 */
package com.milerex.tracker.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.adapter.ShareOptionsCus

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor values are held for the dialog's lifetime. shareText is a var because
 * handleShareOption rewrites it in place. isText selects between the text-only and image flows and
 * is force-unwrapped wherever it is read, so it must never be null.
 */
class CustomShareSheetDialog(
    private val shareTitle: String? = null,
    private var shareText: String? = null,
    private val storiesBitmap: Bitmap? = null,
    private val eventNamePrefix: String? = null,
    private val showStories: Boolean = false,
    private val commonBitmap: Bitmap? = null,
    private val isText: Boolean? = false

) : BottomSheetDialogFragment() {

    /**
     * Content Uri of the cached stories bitmap, set by the coroutine in onViewCreated. It stays
     * null when storiesBitmap is null.
     */
    private var storiesUri: Uri? = null

    /**
     * Content Uri of the cached common bitmap, set in the same coroutine. It stays null when
     * commonBitmap is null.
     */
    private var commonUri: Uri? = null

    // Track a pending "save image" request that is waiting for WRITE_EXTERNAL_STORAGE permission
    private var pendingSaveEventName: String? = null

    // Track a pending image share option that is waiting for the same permission
    private var pendingShareItem: String? = null

    companion object {
        /**
         * Forwards every argument to the constructor unchanged. Here isText is a non-null Boolean,
         * so a dialog built this way never holds null in that field.
         */
        fun newInstance(
            context: Context,
            shareTitle: String? = null,
            shareText: String? = null,
            storiesBitmap: Bitmap? = null,
            eventNamePrefix: String? = null,
            showStories: Boolean = false,
            commonBitmap: Bitmap? = null,
            isText: Boolean = false
        ): CustomShareSheetDialog {
            return CustomShareSheetDialog(
                shareTitle,
                shareText,
                storiesBitmap,
                eventNamePrefix,
                showStories,
                commonBitmap,
                isText
            )
        }

        /**
         * One request code serves both the save-image request and the share-option request.
         * onRequestPermissionsResult tells them apart by which pending field is set.
         */
        private const val REQ_WRITE_EXTERNAL = 101

    }

    /**
     * Filled by getShareAppsCustomize, which only appends, so each call adds another full set of
     * entries to this same list.
     */
    private val listOptions = ArrayList<ShareApps>()

    /**
     * Appends the share options to the list; image-only options are skipped for text shares.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getShareAppsCustomize(): ArrayList<ShareApps> {

        // The label strings added here are the exact values handleShareOption branches on, so any
        // change to a label must be matched there.
        listOptions.add(ShareApps("WhatsApp", requireContext().getDrawable(R.drawable.ic_share_whatsapp)!!))
        listOptions.add(ShareApps("Message", requireContext().getDrawable(R.drawable.ic_share_message)!!))

        // Image-only targets are left out for text shares. A text share yields four entries, one
        // row of the four-column grid. An image share yields seven entries, or eight with
        // showStories, laid out over two rows.
        if (!isText!!) {
            listOptions.add(ShareApps("Facebook", requireContext().getDrawable(R.drawable.ic_share_fb)!!))
            listOptions.add(ShareApps("Instagram", requireContext().getDrawable(R.drawable.ic_share_insta)!!))
            if (showStories) {
                listOptions.add(ShareApps("Stories", requireContext().getDrawable(R.drawable.ic_share_insta)!!))
            }
        }

        listOptions.add(ShareApps("Gmail", requireContext().getDrawable(R.drawable.ic_share_mail)!!))

        // Save Image is offered only for image shares, because doSaveImageToGallery writes
        // commonBitmap.
        if (!isText!!)
            listOptions.add(ShareApps("Save Image", requireContext().getDrawable(R.drawable.ic_share_save)!!))

        listOptions.add(ShareApps("More", requireContext().getDrawable(R.drawable.ic_share_more)!!))

        return listOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_custom_share_sheet, container, false)
        return view
    }

    /**
     * Launch saving of bitmaps off the main thread and then setup UI AFTER saving finishes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caching finishes before any UI is set up, so the option grid appears only after the IO
        // work ends. If caching throws, the coroutine returns early and leaves the grid and the
        // close button unbound.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    storiesBitmap?.let {
                        storiesUri = saveBitmapToCache(requireContext(), it)
                    }
                    commonBitmap?.let {
                        commonUri = saveBitmapToCache(requireContext(), it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }

            try {
                // The popup event is sent only when a prefix exists. The per-option event names in
                // handleShareOption are built even from a null prefix.
                if (!eventNamePrefix.isNullOrEmpty()) {
                    cioEvent("${eventNamePrefix}_sharepopup")
                }

                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewShareOptions)
                val imgClose = view.findViewById<AppCompatImageView>(R.id.imgClose)

                val shareOptions: ArrayList<ShareApps> = getShareAppsCustomize()

                // Each tap passes the option's label string to handleShareOption.
                val adapter = ShareOptionsCus(requireContext(), shareOptions) { item ->
                    handleShareOption(this@CustomShareSheetDialog, item)
                }

                // Four columns: seven image options lay out as a row of four followed by a row of
                // three.
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                recyclerView.adapter = adapter

                imgClose.setOnClickListener { v -> dismissDialog(this@CustomShareSheetDialog, v) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    private fun handleShareOption(dialog: CustomShareSheetDialog, item: String) {
        try {
            // The result is stored back into shareText, so after the first option the placeholder
            // is gone and later calls leave the text unchanged. A null shareText is skipped by the
            // safe call.
            shareText = shareText?.replace("##INVITE_URL##", prefs.branchReferalUrl)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            println()
        }

        // Image shares insert into MediaStore too, which below Android 10 needs the write
        // permission; the option is replayed from onRequestPermissionsResult once it is granted.
        if (!isText!! && item != "Save Image" && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only the label is remembered. After a grant, onRequestPermissionsResult calls
            // handleShareOption again with it, and this check then passes. Save Image is excluded
            // here because saveImageToGallery runs its own permission check.
            pendingShareItem = item
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_WRITE_EXTERNAL)
            return
        }

        // Event names are built with String?.plus, so a prefix of "run" gives
        // "run_sharepopup_email" and a null prefix gives "null_sharepopup_email". Most branches
        // send commonBitmap with the text when isText is false, and plain text otherwise.
        when (item) {
            "WhatsApp" -> {
                if (!isText!!) {
                    shareImageWithText("com.whatsapp", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_whatsapp"))
                } else {
                    shareOnlyText("com.whatsapp", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_whatsapp"))

                }
            }

            "Message" -> {
                if (!isText!!) {
                    shareImageWithText("com.google.android.apps.messaging", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_messages"))
                } else {
                    shareOnlyText("com.google.android.apps.messaging", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_messages"))

                }
            }

            "Facebook" -> {
                if (!isText!!) {
                    shareImageWithText("com.facebook.katana", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_facebook"))
                } else {
                    shareOnlyText("com.facebook.katana", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_facebook"))

                }

            }

            "Instagram" -> {
                if (!isText!!) {
                    shareImageWithText("com.instagram.android", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_instagram"))
                } else {
                    shareOnlyText("com.instagram.android", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_instagram"))

                }

            }

            "Stories" -> {
                if (!isText!!) {
                    // This branch sends storiesBitmap rather than commonBitmap, through
                    // shareInstaStories.
                    shareInstaStories("com.instagram.share.ADD_TO_STORY", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_instagram"))
                } else {
                    shareOnlyText("com.instagram.share.ADD_TO_STORY", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_instagram"))

                }

            }

            "Gmail" -> {
                if (!isText!!) {
                    shareImageWithText("com.google.android.gm", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_email"))
                } else {
                    shareOnlyText("com.google.android.gm", shareTitle, shareText, eventNamePrefix.plus("_sharepopup_email"))

                }

            }

            "Save Image" -> {
                saveImageToGallery(eventNamePrefix + "_sharepopup_saveimage")
            }

            "More" -> {
                // More opens the system chooser instead of targeting a package. In the text case
                // the event is sent before the chooser opens.
                if (!isText!!) {
                    shareImageWithTextIntent(shareTitle, shareText, eventNamePrefix.plus("_sharepopup_more"))
                } else {
                    cioEvent("${eventNamePrefix}_sharepopup_more", false)
                    shareTextIntent()
                }
            }
        }
    }

    private fun dismissDialog(dialog: CustomShareSheetDialog, view: View) {
        // Dismisses the sheet. Any share already started in lifecycleScope is bound to the
        // fragment's lifecycle.
        dialog.dismiss()
    }


    /**
     * Writes the bitmap as a PNG to cacheDir/images/shared_image.png and returns a content Uri for
     * it. The file name is fixed, so every call overwrites the previous file and returns the same
     * Uri. FileProvider.getUriForFile needs a provider declared with the authority
     * "<packageName>.provider" whose paths cover this folder; otherwise it throws
     * IllegalArgumentException.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri {
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs()

        val file = File(cachePath, "shared_image.png")
        FileOutputStream(file).use { it ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        return FileProvider.getUriForFile(
            context, "${context.packageName}.provider", file
        )
    }

    /**
     * Public entry: handles permission if required, otherwise saves image directly.
     */
    fun saveImageToGallery(eventName: String) {

        // Check permission for pre-Android 10 (API < 29)
        val needsWritePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        // From API 29 on, an app can insert into its own MediaStore collection without this
        // permission, so the check runs only on older versions.
        if (needsWritePermission) {
            val granted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                // Save pending call and request permission
                pendingSaveEventName = eventName
                // The event name is parked for onRequestPermissionsResult. That handler calls
                // doSaveImageToGallery directly and skips this check.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_WRITE_EXTERNAL
                )

                // Result will be handled in onRequestPermissionsResult
                return
            }
        }

        // If we have permission (or not required), perform save
        doSaveImageToGallery(eventName)
    }

    /**
     * Actual implementation of saving the bitmap to MediaStore (executed on IO thread).
     * Shows a toast on success/failure and sends the cio event on success.
     */
    private fun doSaveImageToGallery(eventName: String) {
        // Copied to a local so the null check smart-casts. A missing commonBitmap fails at once
        // with the failure toast and sends no event.
        val bitmap = commonBitmap
        if (bitmap == null) {
            toast(this, RemoteStringHelper.getString(requireContext(), "str_failed_to_save_image", R.string.str_failed_to_save_image))
            return
        }

        // The MediaStore write runs on IO, and the result is handled back on the main thread. The
        // event is sent only when a Uri comes back.
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                saveBitmapToMediaStore(requireContext(), bitmap)
            }
            if (uri != null) {
                cioEvent(eventName)
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_image_saved_to_gallery", R.string.str_image_saved_to_gallery), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_failed_to_save_image", R.string.str_failed_to_save_image), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Save bitmap into MediaStore and return content Uri (or null on failure).
     * Caller should ensure this is called on a background thread.
     */
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        // The millisecond timestamp makes each call create a separate gallery entry rather than
        // replacing the previous one.
        val filename = "shared_image_${System.currentTimeMillis()}.png"

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // On Android 10 and above, the file goes under Pictures/SharedImages and is marked
            // pending. This keeps other apps from seeing it until the write below completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SharedImages")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        var imageUri: Uri? = null
        try {
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (imageUri == null) {
                return null
            }

            // PNG is lossless, so the quality value of 100 has no effect.
            resolver.openOutputStream(imageUri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing the values first makes the update change only IS_PENDING, which
                // publishes the finished image.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(imageUri, contentValues, null, null)
            }

            return imageUri
        } catch (e: Exception) {
            // Clean up if insertion partially succeeded
            e.printStackTrace()
            // Any row already inserted is deleted, so a failed write leaves no empty gallery
            // entry. Returning null makes callers show their failure toast.
            imageUri?.let { resolver.delete(it, null, null) }
            return null
        }
    }

    /**
     * Saves commonBitmap to MediaStore on IO, then sends it with shareText as the caption. A
     * non-null appPackage restricts the intent to that app; null leaves it open to any handler.
     * The event is sent before startActivity. If no activity in that package accepts the intent,
     * startActivity throws and the catch shows the not-installed toast.
     */
    fun shareImageWithText(appPackage: String?, shareTitle: String?, shareText: String?, eventName: String) {
        // Run work off the UI thread

        lifecycleScope.launch {
            val imageUri = withContext(Dispatchers.IO) {
                commonBitmap?.let { saveBitmapToMediaStore(requireContext(), it) }
            }

            if (imageUri == null) {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_failed_to_save_image", R.string.str_failed_to_save_image), Toast.LENGTH_SHORT).show()
                return@launch
            }

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, shareText) // caption / message
                // Lets the receiving app read the MediaStore Uri, which it could not open
                // otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                appPackage?.let { setPackage(it) }
            }

            try {
                cioEvent(eventName, false)
                startActivity(shareIntent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_app_not_installed", R.string.str_app_not_installed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Performs the same save as shareImageWithText, but routes the intent through the system
     * chooser with shareTitle as the subject. Here the event is sent only after the chooser has
     * been started.
     */
    fun shareImageWithTextIntent(shareTitle: String?, shareText: String?, eventName: String) {
        lifecycleScope.launch {
            // Save bitmap to media store (IO)
            val imageUri = withContext(Dispatchers.IO) {
                commonBitmap?.let { saveBitmapToMediaStore(requireContext(), it) }
            }

            if (imageUri == null) {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "failed_to_save_image", R.string.failed_to_save_image), Toast.LENGTH_SHORT).show()
                return@launch
            }

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                // Here shareText is sent as the message text and shareTitle as the subject.
                putExtra(Intent.EXTRA_TEXT, shareText)
                putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooserIntent = Intent.createChooser(
                shareIntent, RemoteStringHelper.getString(requireContext(), "str_share_image", R.string.str_share_image)
            )

            startActivity(chooserIntent)
            cioEvent(eventName, false)
        }
    }

    /**
     * Saves storiesBitmap, not commonBitmap, and passes its Uri as the intent data with the story
     * action, bound to one fixed package. Both catch branches show the same failure toast.
     */
    fun shareInstaStories(appPackage: String?, shareTitle: String?, shareText: String?, eventNameText: String?) {
        lifecycleScope.launch {
            val imageUri = withContext(Dispatchers.IO) { storiesBitmap?.let { saveBitmapToMediaStore(requireContext(), it) } }
            if (imageUri == null) {
                toast(this@CustomShareSheetDialog, RemoteStringHelper.getString(requireContext(), "str_failed_to_save_image", R.string.str_failed_to_save_image))
                return@launch
            }

            val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                setDataAndType(imageUri, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setPackage("com.instagram.android")
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast(this@CustomShareSheetDialog, RemoteStringHelper.getString(requireContext(), "str_instagram_story_sharing_failed", R.string.str_instagram_story_sharing_failed))
            } catch (e: Exception) {
                toast(this@CustomShareSheetDialog, RemoteStringHelper.getString(requireContext(), "str_instagram_story_sharing_failed", R.string.str_instagram_story_sharing_failed))
            }
        }
    }


    /**
     * Builds a text/plain send intent with the title as subject and the text as body, aimed at
     * appPackage when it is non-null. The event goes out before startActivity, and a failed launch
     * shows the not-installed toast.
     */
    fun shareOnlyText(
        appPackage: String?,
        shareTitle: String?,
        shareText: String?,
        eventNameText: String
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            putExtra(Intent.EXTRA_TEXT, shareText)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            appPackage?.let { this.setPackage(it) }
        }

        try {
            cioEvent(eventNameText, false)
            startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(), RemoteStringHelper.getString(requireContext(), "str_app_not_installed", R.string.str_app_not_installed), Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Reads the dialog's own shareTitle and shareText fields rather than parameters, so it sends
     * the text after handleShareOption has replaced the placeholder.
     */
    fun shareTextIntent() {
        val sendIntent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.setType("text/plain")
        startActivity(Intent.createChooser(sendIntent, shareTitle))
    }

    /**
     * One grid entry. The label doubles as the key that handleShareOption matches, and the icon is
     * the drawable handed to the adapter.
     */
    class ShareApps(val appName: String, val appIcon: Drawable)

    /**
     * Handled here only for the write requests made by saveImageToGallery and handleShareOption.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_WRITE_EXTERNAL) {
            // grantResults is empty when the request was interrupted, and that counts as denied
            // here. Only index 0 is read because each request asks for a single permission.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (granted) {
                // If both pending fields are set, the save runs first and the share follows. Each
                // replay skips or passes its own permission check now that the permission is
                // granted.
                val ev = pendingSaveEventName
                if (ev != null) {
                    doSaveImageToGallery(ev)
                }
                pendingShareItem?.let { handleShareOption(this, it) }
            } else {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "str_failed_to_save_image", R.string.str_failed_to_save_image), Toast.LENGTH_SHORT).show()
            }
            // Cleared on both outcomes so a later grant cannot replay an old save or share.
            pendingSaveEventName = null
            pendingShareItem = null
        }
    }

}
