/*
 * Shows a multi-step form in a RecyclerView, where each item is either a text-entry step or a
 * photo step, chosen by the item's key. Text steps check that the trimmed input is not empty, show
 * the item's validation message when the length limit is reached, and lift the fixed bottom bar
 * above the soft keyboard. Photo steps let the user pick either a preset image URL from an inner
 * grid or a gallery image. Gallery picks come in through setSelectedUri, are kept in galleryUris
 * by position, and are shown again on the next bind. Results leave through the constructor
 * callbacks, and checkbox toggles are written back into the item model so getCheckboxDataAt reads
 * the current value.
 */
package com.milerex.tracker.android.circle.adapter

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleListModel.Response.PageContentItemModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class CircleFormAdapter(
    private val items: List<PageContentItemModel>,
    private val onContinueClick: (PageContentItemModel, String, Int) -> Unit,
    private val onGalleryClick: (Int) -> Unit,
    private val onGalleryImageConfirm: (PageContentItemModel, Uri, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TEXT = 1
        private const val TYPE_IMAGE = 2
        /**
         * Matched against the trimmed, lowercased label, so "  Continue → " counts as generic.
         */
        private val GENERIC_CONTINUE_LABELS = setOf("continue", "continue \u2192", "continue ->")

        /**
         * For example, " CONTINUE " trims and lowercases to "continue", so the remote or resource
         * string is used. "Next step" is not generic and is returned as passed, without trimming.
         */
        private fun resolveButtonText(context: Context, buttonText: String): String {
            val trimmed = buttonText.trim()
            // If no text at all, or it's one of the generic continue aliases, use the string resource
            val lower = trimmed.lowercase()
            return if (trimmed.isEmpty() || lower in GENERIC_CONTINUE_LABELS) {
                RemoteStringHelper.getString(context, "str_continue", R.string.str_continue)
            } else {
                // A custom label is used as-is
                buttonText
            }
        }
    }
    /**
     * Holds gallery images by adapter position. It is filled by setSelectedUri and by the photo
     * step's continue button, and read in onBindViewHolder to restore the picked image.
     */
    val galleryUris = mutableMapOf<Int, Uri>()
    /**
     * Returns the first checkbox's key and value, or null when the position is out of range or the
     * item has no checkboxes. The value follows user toggles because the photo holder's listener
     * writes into the same model object.
     */
    fun getCheckboxDataAt(position: Int): Pair<String, String>? {
        val item = items.getOrNull(position) ?: return null

        if (item.checkboxItems.isNotEmpty()) {
            val checkbox = item.checkboxItems[0]
            return checkbox.key to checkbox.value
        }

        return null
    }
    override fun getItemCount(): Int = items.size

    /**
     * Only "profile_image" gets the photo layout; "name" and every other key get the text layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].key) {
            "name" -> TYPE_TEXT
            "profile_image" -> TYPE_IMAGE
            else -> TYPE_TEXT   // ✅ SAFE DEFAULT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // galleryUris[position] is null until an image has been picked for that position, and the
        // photo holder treats null as "nothing picked".
        when (holder) {
            is TextViewHolder ->
                holder.bind(item, onContinueClick, position)

            is ImageViewHolder ->
                holder.bind(
                    item,
                    onContinueClick,
                    onGalleryClick,
                    onGalleryImageConfirm,
                    position,
                    galleryUris[position]
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The else branch cannot be reached while getItemViewType returns only these two types.
        return when (viewType) {
            TYPE_TEXT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_text, parent, false)
                TextViewHolder(view)
            }

            TYPE_IMAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_photo, parent, false)
                ImageViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        private val recyclerImages = itemView.findViewById<RecyclerView>(R.id.recyclerImages)
        private val btnContinue = itemView.findViewById<AppCompatTextView>(R.id.tvContinue)
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val tvAddPhoto = itemView.findViewById<AppCompatTextView>(R.id.tvAddPhoto)
        private val cbTrackPractice =
            itemView.findViewById<AppCompatCheckBox>(R.id.cbTrackPractice)
        /**
         * selectedUri comes from galleryUris on bind. selectedUrl is set only when a preset image
         * is tapped, which also clears selectedUri.
         */
        private var selectedUri: Uri? = null
        private var selectedUrl: String = ""

        private var checkboxKey: String = ""
        /**
         * Holds "Y" or "N", matching the values the checkbox listener writes.
         */
        private var checkboxValue: String = "N"

        fun bind(
            item: PageContentItemModel,
            onContinueClick: (PageContentItemModel, String, Int) -> Unit,
            onGalleryClick: (Int) -> Unit,
            onGalleryImageConfirm: (PageContentItemModel, Uri, Int) -> Unit,
            position: Int,
            existingUri: Uri?
        ) {
            tvTitle.text = item.title
            btnContinue.text = resolveButtonText(itemView.context, item.buttonText)
            tvAddPhoto.text = RemoteStringHelper.getString(itemView.context, "str_add_photo", R.string.str_add_photo)

            if (item.checkboxItems.isNotEmpty()) {

                val checkbox = item.checkboxItems[0]

               cbTrackPractice.text = checkbox.title
                checkboxKey = checkbox.key
                checkboxValue = checkbox.value

                // The old listener is removed first so that setting isChecked on a recycled view
                // does not run the previous item's listener. That listener would write into the
                // other item's model and send an event.
                cbTrackPractice.setOnCheckedChangeListener(null)
                cbTrackPractice.isChecked = (checkbox.value == "Y")
                visible(cbTrackPractice)

               cbTrackPractice.setOnCheckedChangeListener { _, isChecked ->

                    checkboxValue = if (isChecked) "Y" else "N"

                    // ✅ keep model in sync
                    if (item.checkboxItems.isNotEmpty()) {
                        // Mutating the shared model is what lets getCheckboxDataAt report the
                        // user's current choice.
                        item.checkboxItems[0].value = checkboxValue
                    }

                    if (isChecked) {
                        // The checked state selects which of two analytics events is sent.
                        cioEvent("dailykriya_checkboxenable", false)
                    } else {
                        cioEvent("dailykriya_checkboxdisable", false)
                    }
                }

            } else {
                checkboxKey = ""
                checkboxValue = "N"
                gone(cbTrackPractice)
            }

            // ✅ Restore saved image
            selectedUri = existingUri
            // "Add photo" is made visible first because a recycled view may have it hidden; it is
            // hidden again only when a saved image is restored.
            visible(tvAddPhoto)
            if (existingUri != null) {
                imageView.setImageURI(existingUri)
                gone(tvAddPhoto)
            }

            // A new three-column grid and inner adapter are created on every bind, and tapping a
            // preset image routes its URL to showSelectedImage.
            recyclerImages.layoutManager = GridLayoutManager(itemView.context, 3)
            recyclerImages.adapter =
                CircleImageAdapter(item.innerItems ?: emptyList()) { imageUrl ->

                    showSelectedImage(imageUrl)
                }

            // Sends the holder's current adapter position so the host can hand the picked image
            // back through setSelectedUri for the same row.
            imageView.setOnClickListener {
                // Pass the adapter position of this holder
                onGalleryClick(adapterPosition)
            }

            // A gallery image takes priority over a preset URL. When neither is set, only a toast
            // asking for an image is shown.
            btnContinue.setOnClickListener {

                when {

                    selectedUri != null -> {
                        // Storing the URI here keeps it shown if this row is rebound later.
                        galleryUris[adapterPosition] = selectedUri!!
                        onGalleryImageConfirm(item, selectedUri!!, position)
                    }

                    selectedUrl.isNotEmpty() -> {
                        onContinueClick(item, selectedUrl, position)
                    }

                    else -> {
                        Toast.makeText(
                            itemView.context,
                            RemoteStringHelper.getString(itemView.context, "str_please_select_image", R.string.str_please_select_image),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        /**
         * Marks a preset image as the current choice. Coil then loads the URL into imageView
         * asynchronously, so the image may appear after this returns.
         */
        private fun showSelectedImage(imageUrl: String) {

            selectedUrl = imageUrl

            // Clear local uri
            selectedUri = null

            gone(tvAddPhoto)

            val imageLoader = Coil.imageLoader(imageView.context)

            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .build()

            imageLoader.enqueue(request)
        }
    }

    /* ---------------- TEXT VIEW HOLDER ---------------- */

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_title)

        private val editText = itemView.findViewById<EditText>(R.id.editText)
        val btnContinue = itemView.findViewById<AppCompatTextView>(R.id.tv_continue)
        /**
         * tvCount, the scroll view and the bottom bar are looked up as nullable and used with ?.
         * below, so a layout without them still binds.
         */
        val tvCount = itemView.findViewById<AppCompatTextView?>(R.id.tv_count)
        private val nestedScrollView =
            itemView.findViewById<NestedScrollView?>(
                R.id.nestedScrollViewCreateCircle
            )

        private val bottomLayout =
            itemView.findViewById<LinearLayout?>(R.id.lay_bottom_fixed)

        /**
         * Both listeners are kept in fields so the next bind of a recycled holder can remove them;
         * otherwise watchers would pile up on the same EditText.
         */
        private var textWatcher: TextWatcher? = null
        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        /**
         * Attaches the current layout listener whenever the row enters a window and removes it
         * when the row leaves. bind adds it directly only when the row is already attached.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    globalLayoutListener?.let { v.viewTreeObserver.addOnGlobalLayoutListener(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    globalLayoutListener?.let { v.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                }
            })
        }

        fun bind(
            item: PageContentItemModel,
            onContinueClick: (PageContentItemModel, String, Int) -> Unit,
            position: Int
        ) {

            // Remove old listeners safely

            textWatcher?.let {
                editText.removeTextChangedListener(it)
            }

            // Removed through the root view's observer, which is the window-wide observer that the
            // listener was added to while attached.
            globalLayoutListener?.let {
                itemView.rootView.viewTreeObserver
                    .removeOnGlobalLayoutListener(it)
            }

            // ✅ Store reference (IMPORTANT)
            val errorText = item.titleValidationMessage

            tvTitle.text = item.title
            editText.hint = item.placeHolder
            btnContinue.text = resolveButtonText(itemView.context, item.buttonText)
            // The button starts dimmed; onTextChanged sets it to full opacity once there is
            // non-blank text.
            btnContinue.alpha = 0.5f

            // The same limit feeds both the InputFilter and the length check in onTextChanged. For
            // example, with maxCount 30, the 30th character shows the validation message and the
            // filter blocks a 31st.
            val maxLength = item.maxCount.toInt()

            // ✅ Set input filter
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            textWatcher = object : TextWatcher {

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

                    // Trimming means text made only of spaces keeps the button disabled.
                    val text = s?.toString()?.trim().orEmpty()

                    btnContinue.isEnabled = text.isNotEmpty()

                    btnContinue.alpha =
                        if (btnContinue.isEnabled) 1f else 0.5f

                    // This check uses the untrimmed length, so trailing spaces count toward the
                    // limit here even though they don't count for enabling the button.
                    if (s != null && s.length == maxLength) {
                        tvCount?.text = errorText
                        tvCount?.let {
                            visible(it)
                        }
                    } else {
                        tvCount?.let {
                            gone(it)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }

            editText.addTextChangedListener(textWatcher)

            // Scroll on focus
            editText.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // Posting delays the scroll until after the pending layout, such as the
                        // keyboard resize, has run.
                        nestedScrollView?.post {
                            scrollToView(view)
                        }
                    }
                }

            // Runs on every layout pass of the window, so the bottom bar follows the keyboard as
            // it opens and closes.
            globalLayoutListener =
                ViewTreeObserver.OnGlobalLayoutListener { adjustBottomLayout(itemView.rootView) }

            if (itemView.isAttachedToWindow) {
                itemView.viewTreeObserver
                    .addOnGlobalLayoutListener(globalLayoutListener)
            }

            // The IME Done action runs the same empty check as the button. Whether or not the text
            // is valid, it then hides the keyboard and clears focus, and returns true so the
            // action is consumed.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    val text = editText.text.toString().trim()

                    if (text.isNotEmpty()) {
                        onContinueClick(item, text, position)
                    } else {
                        editText.error =
                            RemoteStringHelper.getString(itemView.context, "str_required_field", R.string.str_required_field)
                    }

                    val imm = itemView.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    editText.clearFocus()
                    true
                } else false
            }

            btnContinue.setOnClickListener {
                val enteredText = editText.text.toString().trim()
                if (enteredText.isNotEmpty()) {
                    onContinueClick(item, enteredText, position)
                } else {
                    editText.error = RemoteStringHelper.getString(itemView.context, "str_required_field", R.string.str_required_field)
                }
            }
        }

        /**
         * Called from outside the adapter. Showing the keyboard is posted so that it runs after
         * focus has been taken.
         */
        fun autoFocus() {
            editText.requestFocus()
            editText.post {
                showKeyboard()
            }
        }

        private fun showKeyboard() {
            val imm =
                itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Rounds toward zero; for example, 16 dp at density 2.75 gives 44 px.
         */
        private fun dpToPx(dp: Int): Int {
            return (dp * itemView.resources.displayMetrics.density).toInt()
        }

        /**
         * view.top is relative to the view's parent, and 30 raw pixels are added on top of it.
         */
        private fun scrollToView(view: View) {

            val scrollY = view.top
            nestedScrollView?.scrollTo(0, scrollY + 30)
        }

        /**
         * The keyboard height is estimated as the root height minus the visible frame's bottom.
         * For example, with root 2400 and bottom 1500, the gap is 900, which exceeds 200 dp (550
         * px at density 2.75), so the margin becomes 900 + 44 = 944. With a small gap the margin
         * falls back to 44. The cast requires the bottom bar's parent to be a ConstraintLayout.
         */
        private fun adjustBottomLayout(rootView: View) {

            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = rootView.height
            val keypadHeight = screenHeight - rect.bottom

            bottomLayout?.let {

                val params =
                    it.layoutParams as ConstraintLayout.LayoutParams

                if (keypadHeight > dpToPx(200)) {

                    // Keyboard opened
                    params.bottomMargin =
                        keypadHeight + dpToPx(16)

                } else {

                    // Keyboard closed
                    params.bottomMargin =
                        dpToPx(16)
                }

                // Assigning the params back is what makes the new margin take effect in layout.
                it.layoutParams = params
            }
        }
    }

    /**
     * Saves the picked image and rebinds that row, so bind receives it as existingUri and shows
     * it.
     */
    fun setSelectedUri(position: Int, uri: Uri) {
        galleryUris[position] = uri
        notifyItemChanged(position)
    }
}
