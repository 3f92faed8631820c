/*
 * Runs a multi-page form for creating a circle, one question per page in a ViewPager2 whose
 * swiping is turned off. The page definitions come either from a "PageContents" JSON extra or from
 * a circle list request, whose response may first require an active RevenueCat entitlement. Each
 * answer goes into createmap before the form moves on: a "name" answer is validated by the server
 * first, and gallery images are copied to a cache file and uploaded. After the last page, all
 * answers are sent to create the circle, and the circle view screen opens with the returned
 * details.
 */
package com.milerex.tracker.android.circle.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleFormAdapter
import com.milerex.tracker.android.circle.helper.ImagePickerHelper
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.model.CircleListModel.Response.PageContentItemModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleCreateBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Through CircleListener, the view model shows and hides ProgressHUD around its work; initViews
 * registers the listener by calling viewModel.setListener.
 */
class CircleCreateActivity : BaseActivity(), CircleListener {
    private lateinit var binding: ActivityCircleCreateBinding
    private lateinit var adapter: CircleFormAdapter
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private var imagePickerHelper: ImagePickerHelper? = null
    /**
     * The view model is created on first access, and ViewModelProvider gives back the same
     * instance for this activity across configuration changes.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this).get(CircleCreateViewModel::class.java)
    }
    /**
     * Holds the page whose gallery button was tapped last, so onImagePicked knows which page gets
     * the image; it stays -1 until a gallery button is tapped.
     */
    private var selectedAdapterPosition = -1
    private var pickImage: ActivityResultLauncher<String>? = null
    var isLastPos: Boolean = false
    /**
     * Holds one past the index of the last page answered, and is compared with filteredList.size
     * to decide when the form is done; with 4 pages, continuing on index 3 gives 4, which sends
     * the create request.
     */
    var createPos = 0
    /**
     * Collects every answer keyed by its page model's key, plus any checkbox custom key;
     * re-answering a page after going back overwrites the same key.
     */
    val createmap = HashMap<String, String>()
    /**
     * Holds the form pages without "Header" items, so page positions and the progress denominator
     * both come from this list.
     */
    var filteredList = ArrayList<PageContentItemModel>()

    /**
     * Set when the launch intent carries data, and changes what back does on the first page.
     */
    private var pushDeepLink: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityCircleCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing the content can extend under the system bars, so the root view
        // is padded by their insets on every side.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { view, insets ->

            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                statusBars.left,

                statusBars.top,

                statusBars.right,

                statusBars.bottom


            )
            insets
        }
        setupBackHandler()
        handleDeepLink(intent)

        binding.imgBack.contentDescription =
            RemoteStringHelper.getString(this, "str_back", R.string.str_back)
        // A caller that already has the page JSON passes it here, which skips the circle list
        // request.
        val pageContents = intent.getStringExtra("PageContents") ?: ""

        if (pageContents.isNotEmpty()) {
            initViews(pageContents)
        } else {
            getCircleListData()
        }

        // The launcher is registered in onCreate, as the Activity Result API requires; its
        // callback uses imagePickerHelper, which is assigned just below and before any pick can
        // finish.
        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                uri?.let { imagePickerHelper!!.processGalleryFile(it) }
            }

        // After a pick, updateGalleryBitmap stores a placeholder and rebinds the page, then
        // setSelectedUri replaces that entry with the real file Uri for the same position.
        imagePickerHelper = ImagePickerHelper(
            activity = this,
            pickSingleMediaLauncher = pickSingleMediaLauncher,
            onImagePicked = { file, bitmap ->
                adapter.updateGalleryBitmap(selectedAdapterPosition, bitmap)
                adapter.setSelectedUri(selectedAdapterPosition, Uri.fromFile(file))
            })

        // Dismiss the keyboard when the pager is touched
        binding.viewPager.setOnTouchListener { _, _ ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = currentFocus
            // The touch is consumed only when it closes the keyboard, so the first tap on the
            // pager just dismisses it; otherwise false lets the event through.
            if (currentFocus is EditText && imm.isActive(currentFocus)) {
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                currentFocus.clearFocus()
                true
            } else {
                false
            }
        }

        // Upload states are matched by their prefix and any other value is ignored; "Success" only
        // hides the HUD, because moving forward happens in the uploadImage callback.
        viewModel.uploadState.observe(this) { state ->
            when {
                state!!.startsWith("Uploading") -> ProgressHUD.show(this@CircleCreateActivity)

                state.startsWith("Success") -> {
                    ProgressHUD.hide()

                }

                state.startsWith("Failed") -> {
                    ProgressHUD.hide()
                    Toast.makeText(
                        this@CircleCreateActivity,
                        RemoteStringHelper.getString(
                            this@CircleCreateActivity,
                            "something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Update the progress bar when the page changes
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (filteredList.isNotEmpty()) {
                    // Integer percentage of pages reached: position 1 of 4 pages gives (2*100)/4 =
                    // 50, and position 0 of 3 gives 33 because the division truncates.
                    val progress = ((position + 1) * 100) / filteredList.size

                    setProgressWithAnim(binding.progress, progress)

                    // AutoFocus
                    if (position == 0) {
                        // The 300 ms delay gives page 0 time to lay out its holder; if it is still
                        // missing, the safe cast yields null and autoFocus is skipped.
                        binding.viewPager.postDelayed({
                            getCurrentViewHolder(0).let {
                                val holder = it as? CircleFormAdapter.TextViewHolder
                                holder?.autoFocus()
                            }
                        }, 300)


                    }
                }

            }
        })
        binding.imgBack.setOnClickListener {
            handleBackPress()
        }

        // A null value means the name validation request failed.
        viewModel.circleNameValidateDataDetail.observe(this) {
            if (it == null) {
                ProgressHUD.hide()
                Toast.makeText(
                    this@CircleCreateActivity,
                    RemoteStringHelper.getString(
                        this@CircleCreateActivity,
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
            if (it.response?.success.equals("Y")) {
                // When the name page was also the last page, a valid name finishes the form.
                // Otherwise the pager moves to the next page, or shows a toast if it is already on
                // the adapter's last item.
                if (createPos == filteredList.size) {

                    circleCreate()
                } else {

                    if (binding.viewPager.currentItem < adapter.itemCount - 1) {
                        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                    } else {
                        Toast.makeText(
                            this@CircleCreateActivity,
                            RemoteStringHelper.getString(
                                this@CircleCreateActivity,
                                "str_form_completed",
                                R.string.str_form_completed
                            ),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            } else if (it.response?.success.equals("N")) {
                // The server message is used when present; when it is null or empty, the local
                // "something went wrong" text is shown instead.
                var msg = it.response?.message
                if (msg == null)
                    msg = ""
                if (msg.isEmpty())
                    msg = RemoteStringHelper.getString(
                        this@CircleCreateActivity,
                        "something_went_wrong",
                        R.string.something_went_wrong
                    )
                Toast.makeText(
                    this@CircleCreateActivity,
                    msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        viewModel.circleCreateDataDetail.observe(this) {
            if (it == null) {
                ProgressHUD.hide()
                Toast.makeText(
                    this@CircleCreateActivity,
                    RemoteStringHelper.getString(
                        this@CircleCreateActivity,
                        "str_unable_to_create_circle",
                        R.string.str_unable_to_create_circle
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
            // The returned details are turned back into JSON for the "Details" extra, and the
            // circle list is flagged to refresh.
            if (it.response?.success.equals("Y")) {
                val detailsList = it.response?.details

                val gson = Gson()
                val detailsJson: String = gson.toJson(detailsList)
                CircleListActivity.setRefresh(true)
                cioEvent("circle_completion", false)

                // Finishing before opening the view screen takes the form off the back stack, so
                // back from the view screen does not return here.
                finish()

                startActivity(
                    Intent(
                        this,
                        CircleViewActivity::class.java
                    ).putExtra("Details", detailsJson)
                )



            } else {
                var msg = it.response?.message
                if (msg == null)
                    msg = ""
                if (msg.isEmpty())
                    msg = RemoteStringHelper.getString(
                        this@CircleCreateActivity,
                        "something_went_wrong",
                        R.string.something_went_wrong
                    )
                Toast.makeText(
                    this@CircleCreateActivity,
                    msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // The circle list response carries the form's page definitions together with the
        // entitlement and offering ids that decide whether a paywall check runs.
        viewModel.circleListDataDetail.observe(this) {
            if (it == null) {
                ProgressHUD.hide()
                Toast.makeText(
                    this@CircleCreateActivity,
                    RemoteStringHelper.getString(
                        this@CircleCreateActivity,
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return@observe
            }
            try {
                val pageContents = Gson().toJson(it.response.pageContents)
                val entitlement = it.response.circleCreateEntitlementId
                val offering = it.response.circleCreateOfferingId

                // If either id is missing, the form opens without any entitlement check.
                if (entitlement.isNullOrEmpty() || offering.isNullOrEmpty()) {
                    ProgressHUD.hide()
                    initViews(pageContents)
                } else {
                    ProgressHUD.show(this)
                    // Both callbacks switch to runOnUiThread before touching the HUD or views. An
                    // inactive entitlement and an error both open the subscription screen with the
                    // offering and entitlement ids, then close this screen.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        it.response.circleCreateEntitlementId,
                        { entitlementIsActive ->
                            runOnUiThread {
                                ProgressHUD.hide()
                                if (entitlementIsActive) {
                                    initViews(pageContents)
                                } else {
                                    gotoActivity(
                                        RevenueCatSubscriptionActivity::class,
                                        mapOf(
                                            "offeringId" to it.response.circleCreateOfferingId,
                                            "entitlementId" to it.response.circleCreateEntitlementId
                                        )
                                    )
                                    finish()
                                }
                            }
                        },
                        { error ->
                            runOnUiThread {
                                ProgressHUD.hide()
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to it.response.circleCreateOfferingId,
                                        "entitlementId" to it.response.circleCreateEntitlementId
                                    )
                                )
                                finish()
                            }
                        })
                }
            } catch (e: Exception) {
                // A failure while reading the response only hides the HUD and prints the trace, so
                // the pager is left without pages.
                ProgressHUD.hide()
                e.printStackTrace()
            }

        }

    }

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this) { handleBackPress() }
    }

    /**
     * Sends the user token and the typed name; the answer reaches the circleNameValidateDataDetail
     * observer, which either advances the form or creates the circle.
     */
    private fun circleNameValidate(name: String) {
        ProgressHUD.show(this@CircleCreateActivity)
        val map = HashMap<String, String>()
        map["UserId"] = prefs.userToken
        map["name"] = name
        viewModel.circleValidateName(map)

    }

    /**
     * The result of this request reaches the circleCreateDataDetail observer.
     */
    private fun circleCreate() {
        ProgressHUD.show(this@CircleCreateActivity)
        // Takes every answer in the key -> value direction
        val map = createmap.toMap()

        // toMap and the HashMap constructor both copy, so later edits to createmap do not change
        // the map handed to the view model.
        viewModel.circleCreate(HashMap(map))
    }

    /**
     * ViewPager2 hosts a RecyclerView as its first child, and the holder is found by adapter
     * position; the result is null if that page is not laid out.
     */
    fun getCurrentViewHolder(position: Int): RecyclerView.ViewHolder? {
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position)
    }

    private fun initViews(pagContent: String) {
        try {
            // Registering the listener here means the CircleListener callbacks control the HUD
            // only once the form exists.
            viewModel.setListener(this@CircleCreateActivity)
            val listModel : CircleListModel.Response.PageContentsModel =
                Gson().fromJson(pagContent, CircleListModel.Response.PageContentsModel::class.java)
            val models = listModel.contents

            // Dropping "Header" items keeps adapter positions, createPos and the progress math all
            // on the same list.
            filteredList = ArrayList(models.filter { it.type != "Header" })
            if (filteredList.isNotEmpty()) {
                // Sets the first page's share at once, for example 25 with 4 pages, which matches
                // what onPageSelected computes for position 0.
                val progress = (1 / filteredList.size.toFloat()) * 100
                setProgressWithAnim(binding.progress, progress.toInt())
            }

            adapter = CircleFormAdapter(
                filteredList,
                onContinueClick = { model, value, position ->
                    createPos = position + 1
                    val map = createmap

                    map.put(model.key, value ?: "")
                    val checkboxData = (adapter as CircleFormAdapter).getCheckboxDataAt(position)

                    // Safe usage via let
                    checkboxData?.let { (customKey, checkedKey) ->
                        if (customKey.isNotEmpty()) {
                            // The checkbox custom key is saved alongside the page's main answer,
                            // but only when it is not empty.
                            map[customKey] = checkedKey
                        }
                    }
                    isLastPos = false
                    if (model.key == "name") {
                        // For the name page, the next step waits for the server's validation
                        // result instead of advancing here.
                        circleNameValidate(value ?: "")
                    } else {
                        // When the last page has been answered the circle is created; otherwise
                        // the pager is moved in code, since swiping is off.
                        if (filteredList.size == createPos) {

                            circleCreate()
                        } else {

                            binding.viewPager.currentItem = createPos
                        }
                    }
                },
                onGalleryClick = { position ->
                    selectedAdapterPosition = position
                    imagePickerHelper!!.fileUpload()
                },
                onGalleryImageConfirm = { model, uri, position ->

                    lifecycleScope.launch {
                        // Reading the content stream and writing the cache file block, so the copy
                        // runs on the IO dispatcher.
                        val file = withContext(Dispatchers.IO) {
                            getFileFromUri(this@CircleCreateActivity, uri)
                        }

                        // The uploaded URL is stored under the page's key, then the same checkbox
                        // and advance steps as onContinueClick follow.
                        viewModel.uploadImage(file) { url ->
                            createmap[model.key] = url
                            createPos = position + 1
                            val checkboxData =
                                (adapter as CircleFormAdapter).getCheckboxDataAt(position)

                            if (checkboxData != null) {
                                val (customKey, checkedKey) = checkboxData

                                if (customKey.isNotEmpty()) {
                                    createmap[customKey] = checkedKey

                                }
                            }
                            if (filteredList.size == createPos) {
                                circleCreate()
                            } else {
                                binding.viewPager.currentItem = createPos
                            }
                        }
                    }
                }
            )
            binding.viewPager.adapter = adapter
            // With swiping off, pages change only through continue, validation and the back
            // handler.
            binding.viewPager.isUserInputEnabled = false
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    private fun getCircleListData() {

        ProgressHUD.show(this@CircleCreateActivity)
        // Clears the list refresh flag before fetching; the response is handled by the
        // circleListDataDetail observer.
        CircleListActivity.setRefresh(false)
        val map = HashMap<String, String>()
        map.put("UserId", prefs.userToken)
        viewModel.getCircleList(map)

    }

    fun setProgressWithAnim(progressBar: ProgressBar, target: Int) {
        // Animates the bar's "progress" property from its current value to the target over one
        // second, slowing toward the end.
        val anim = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, target)
        anim.duration = 1000L
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    /**
     * These extensions are declared inside the activity, so they can be called only here; both
     * write into the adapter's galleryUris by page position.
     */
    fun CircleFormAdapter.setSelectedUri(position: Int, uri: Uri) {
        galleryUris.put(position, uri)
    }

    fun CircleFormAdapter.updateGalleryBitmap(position: Int, bitmap: Bitmap) {
        // Only an empty-file placeholder is stored; the bitmap itself is not kept
        galleryUris.put(position, Uri.fromFile(File("")))
        notifyItemChanged(position)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every legacy activity result is passed to the helper, which matches it by request code.
        imagePickerHelper!!.handleActivityResult(requestCode, resultCode, data)
    }

    private fun handleBackPress() {
        if (currentFocus is EditText) {
            val rootView = binding.root
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.height
            // The keyboard height is estimated as the root height minus the bottom of the visible
            // frame: a root of 2000 with a visible bottom of 1200 gives 800, which counts as an
            // open keyboard.
            val keypadHeight = screenHeight - rect.bottom


            if (keypadHeight > 200) {
                // Keyboard is open. Close it first.

                val currentFocus = currentFocus
                if (currentFocus is EditText) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    currentFocus.clearFocus()
                }


            }
            // Whether or not the keyboard was closed, the same back press still moves back one
            // page or leaves.
            onBackPressedCustom()
        } else {
            onBackPressedCustom()
        }
    }

    fun onBackPressedCustom() {
        if (binding.viewPager.currentItem > 0) {
            // If not, go to the previous page in ViewPager2
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else {
            // On the first page, leave the screen
            deeplinkBackPressed()
        }

    }

    /**
     * A screen opened from a deep link starts the circle list as a fresh task with the
     * "isFromPush" flag, so the user has somewhere to land; otherwise the screen just closes.
     */
    private fun deeplinkBackPressed() {
        if (pushDeepLink) {
            val intent = Intent(this, CircleListActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            ).putExtra("isFromPush", "Y")
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this@CircleCreateActivity,
                    R.anim.fade_in_fast,
                    R.anim.fade_fast
                ).toBundle()
            )
            finish()
        } else
            finish()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    /**
     * Any launch intent that has a data Uri counts as a deep link.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent?.data != null) {
            pushDeepLink = true
        }
    }

    /**
     * Copies the Uri's content into a cache file named with the current time. It throws when no
     * input stream can be opened, and use closes both streams even if the copy fails.
     */
    fun getFileFromUri(context: Context, uri: Uri): File {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot open input stream from URI")

        val file = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

}
