/*
 * Shows the details of one milestone and lets the user share a snapshot of the screen. onCreate
 * reads an optional id from the launching link and starts getMilestoneDetail. That method fetches
 * a user token off the main thread and passes both values to the view model. When the view model's
 * detail data arrives, the observer sets the background, the highlighted title and share text, and
 * the profile and share header. It then inflates one child view per response item into
 * layContainer. Each share button hides the bottom controls and shows the share card. After one
 * second it captures layMain into a bitmap and hands it to a share helper. onResume and viewEnable
 * put the controls back. onDestroy cancels any capture still waiting on shareHandler, and the
 * ProgressListener callbacks show and hide the progress HUD.
 */
package com.milerex.tracker.android.milestone.activity

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityMileStoneViewBinding
import com.milerex.tracker.android.milestone.model.MileStoneDetailModel
import com.milerex.tracker.android.milestone.viewmodel.MileStoneViewmodel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.shareAndroid13InstaNew
import com.milerex.tracker.android.utils.shareAndroid13New
import com.milerex.tracker.android.utils.shareInsta
import com.milerex.tracker.android.utils.shareNew
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import com.milerex.tracker.android.milestone.listener.ProgressListener

/**
 * Activity that renders a milestone response into a dynamic list of sections and shares a
 * screenshot of it; it also receives the view model's progress callbacks as its ProgressListener.
 */
class MileStoneViewActivity : BaseActivity(), ProgressListener {

    private lateinit var binding: ActivityMileStoneViewBinding
    /**
     * True only when the activity was started by an ACTION_VIEW intent that carries data, which
     * changes what back navigation does.
     */
    private var isOpenedFromPush = false

    /**
     * Filled from the "id" query parameter of the launching URI; stays empty when the intent has
     * no data or no such parameter.
     */
    var milestoneId = ""
    /**
     * Holds the last model received from the view model; it starts as an empty default so the
     * field is never null.
     */
    private var mileStoneDataModel = MileStoneDetailModel()
    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * shared by every call here.
     */
    val viewModel: MileStoneViewmodel by lazy {
        ViewModelProvider(this)[MileStoneViewmodel::class.java]
    }
    /**
     * Request code checked in onRequestPermissionsResult; only a result with this code triggers
     * the screenshot-and-store path.
     */
    private val REQUEST_PERRESULT = 100

    // ✅ Track pending runnables for cleanup
    private val shareHandler = Handler(Looper.getMainLooper())
    /**
     * Every share runnable posted on shareHandler is recorded here so onDestroy can remove the
     * ones that have not run yet.
     */
    private val pendingShareRunnables = mutableListOf<Runnable>()

    /**
     * When opened from a link, Home is started as the root of a new task with CLEAR_TASK, so back
     * leads to the home screen and not out of the app. Otherwise the activity simply finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val intent = Intent(this@MileStoneViewActivity, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Builds the edge-to-edge layout, reads the link, starts the detail request and wires the
     * observer and both share buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMileStoneViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads layMain by the system bar insets at the top and bottom only, so content stays clear
        // of the status and navigation bars while the background still runs edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layMain) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        try {
            // All three of data, action and an ACTION_VIEW match are needed before the screen
            // counts as opened from a link.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // ✅ Safely get milestone ID with null safety
            val data = intent.data
            if (data != null) {
                // A URI without an "id" parameter leaves milestoneId empty.
                milestoneId = data.getQueryParameter("id") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The request runs in a coroutine that suspends on the IO token fetch before it calls the
        // view model, so the listener assigned just below is already in place when the call is
        // made.
        getMilestoneDetail()
        viewModel.listener = this
        // Each emission rebuilds the whole screen from the model.
        viewModel.nilestoneDetailData.observe(this) { mileStoneDataModel ->
            binding.layContainer.removeAllViews()
            binding.layShareInfo.visible()
            ProgressHUD.hide()
            println("★★★★mileStoneDataModel$mileStoneDataModel")
            this.mileStoneDataModel = mileStoneDataModel!!
            binding.layShareInfo.gone()
            binding.imgBackground.load(mileStoneDataModel.response.backgroundImage)

            val title = mileStoneDataModel.response.title
            val highlightWord = mileStoneDataModel.response.highlightTitle
            // indexOf finds only the first occurrence; for example, title "You walked 10 km" with
            // highlight "10 km" gives 11, so bold and white cover 11 to 16.
            val startLocation = title.indexOf(highlightWord)
            println("★★★★ $title $highlightWord $startLocation")
            val textSpan = SpannableString(title)

            // When the highlight does not occur, indexOf returns -1 and the plain title is shown
            // without spans.
            if (startLocation >= 0) {
                textSpan.setSpan(
                    StyleSpan(Typeface.BOLD), // Apply bold style
                    startLocation,
                    startLocation + highlightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply white color
                textSpan.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.white)
                    ),
                    startLocation,
                    startLocation + highlightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvProfileName.text = textSpan
            } else {
                // Fallback for missing word
                binding.tvProfileName.text = mileStoneDataModel.response.title
            }


            val shareText = mileStoneDataModel.response.shareText
            val shareHighlightWord = mileStoneDataModel.response.shareTag
            val shareStartLocation = shareText.indexOf(shareHighlightWord)
            println("★★★★ $shareText $shareHighlightWord $shareStartLocation")
            val shareTextSpan = SpannableString(shareText)

            if (shareStartLocation >= 0) {
                shareTextSpan.setSpan(
                    StyleSpan(Typeface.BOLD), // Apply bold style
                    shareStartLocation,
                    shareStartLocation + shareHighlightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply white color
                shareTextSpan.setSpan(
                    ForegroundColorSpan(
                        getColor(R.color.white)
                    ),
                    shareStartLocation,
                    shareStartLocation + shareHighlightWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvShareContenttxt.text = shareTextSpan
            } else {
                // Fallback for missing word
                binding.tvShareContenttxt.text = mileStoneDataModel.response.shareText
            }

            // An empty profile image URL hides the image view; otherwise the image is loaded into
            // it.
            if (mileStoneDataModel.response.profileImage.isEmpty()) {
                binding.imgProfile.gone()
            } else {
                binding.imgProfile.load(mileStoneDataModel.response.profileImage)
            }
            binding.imgShareIcon.load(mileStoneDataModel.response.instagramShareLogo)
            binding.tvShareTitle.text = mileStoneDataModel.response.instagramShareTitle
            binding.tvShareSubtitle.text = mileStoneDataModel.response.instagramSubTitle

            // Sections are added in response order, and the item type picks the layout. A type
            // that matches none of the three strings adds nothing, because the match is exact and
            // case-sensitive.
            val size = mileStoneDataModel.response.items.size
            for (i in 0 until size) {
                val mileStoneDataModelItem = mileStoneDataModel.response.items[i]
                println("★★★★mileStoneDataModelItem$mileStoneDataModelItem")
                if (mileStoneDataModelItem.type.equals("GRID")) {
                    println("★★★★mileStoneDataModelItem==========")
                    val view = (layoutInflater.inflate(
                        R.layout.lay_recycler_view,
                        null
                    ))
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.setHasFixedSize(true)
                    // Two columns, vertical scrolling; the grid sections differ only in the
                    // adapter they use.
                    recyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
                    recyclerView.adapter = RecyclerGridAdapter(mileStoneDataModelItem.innerItems)
                    binding.layContainer.addView(view)
                    println("★★★★mileStoneDataModelItem3333")
                } else if (mileStoneDataModelItem.type.equals("GRIDWITHIMAGE")) {
                    println("★★★★mileStoneDataModelItem:::::")
                    val view = (layoutInflater.inflate(
                        R.layout.lay_recycler_view,
                        null
                    ))
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
                    recyclerView.adapter = RecyclerGridWithImageAdapter(mileStoneDataModelItem.innerItems)
                    binding.layContainer.addView(view)
                    println("★★★★mileStoneDataModelItem33334444")
                } else if (mileStoneDataModelItem.type.equals("LOCATION")) {
                    // A LOCATION section shows only its first inner item; any further inner items
                    // are ignored.
                    val innerItem = mileStoneDataModelItem.innerItems[0]
                    val view = (layoutInflater.inflate(
                        R.layout.lay_location_milestone,
                        null
                    ))
                    val titleTv = view.findViewById<AppCompatTextView>(R.id.tvLocationTitle)
                    val subTitleTv = view.findViewById<AppCompatTextView>(R.id.tvLocationSubTitle)
                    titleTv.text = innerItem.title

                    val locationTitle = innerItem.subTitle
                    val locationHighlightWord = innerItem.highlightText
                    val locationStartLocation = locationTitle.indexOf(locationHighlightWord)
                    val subTitleSpan = SpannableString(locationTitle)

                    // Same first-occurrence highlighting as the title, applied to the location
                    // subtitle.
                    if (locationStartLocation >= 0) {
                        subTitleSpan.setSpan(
                            StyleSpan(Typeface.BOLD), // Apply bold style
                            locationStartLocation,
                            locationStartLocation + locationHighlightWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Apply white color
                        subTitleSpan.setSpan(
                            ForegroundColorSpan(
                                getColor(R.color.white)
                            ),
                            locationStartLocation,
                            locationStartLocation + locationHighlightWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        subTitleTv.text = subTitleSpan
                    } else {
                        // Fallback for missing word
                        subTitleTv.text = innerItem.subTitle

                    }
                    println("★★★★mileStoneDataModelItem33335555")
                    binding.layContainer.addView(view)
                }
            }
        }
        // The Instagram share hides the share text and bottom bar and shows the share card, so the
        // captured image holds only the content meant for sharing.
        binding.layInstaShare.setOnClickListener {
            try {
                binding.layShareInfo.visible()
                binding.tvShareContenttxt.gone()
                binding.layBottomShare.gone()
                // ✅ Track runnable for cleanup
                val runnable = Runnable {
                    // The activity may close during the one-second delay; the capture is skipped
                    // then so binding is not drawn after the screen is gone.
                    if (isFinishing || isDestroyed) return@Runnable
                    val bitmap = captureLayoutAsBitmap(binding.layMain)
                    // On Android 13 and above a separate share helper is used. In both branches
                    // any exception shows the Instagram-not-found message and restores the hidden
                    // controls through viewEnable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        try {
                            shareAndroid13InstaNew(this, bitmap, "Sattva", "")
                        } catch (e: Exception) {
                            toast(
                                this,
                                RemoteStringHelper.getString(
                                    context = this,
                                    key = "str_instagram_app_not_found",
                                    defaultRes = R.string.str_instagram_app_not_found
                                )
                            )
                            viewEnable()
                        }
                    } else {
                        try {
                            shareInsta(this, bitmap, "Sattva", "")
                        } catch (e: Exception) {
                            toast(
                                this,
                                RemoteStringHelper.getString(
                                    context = this,
                                    key = "str_instagram_app_not_found",
                                    defaultRes = R.string.str_instagram_app_not_found
                                )
                            )
                            viewEnable()
                        }
                    }
                }
                pendingShareRunnables.add(runnable)
                // The one-second delay lets the visibility changes above be laid out and drawn
                // before layMain is captured.
                shareHandler.postDelayed(runnable, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                viewEnable()
            }
        }
        // General share. It hides the same views as the Instagram share and captures after the
        // same delay, but it calls the generic share helpers.
        binding.layShare.setOnClickListener {
            binding.layShareInfo.visible()
            binding.tvShareContenttxt.gone()
            binding.layBottomShare.gone()
            // ✅ Track runnable for cleanup
            val runnable = Runnable {
                if (isFinishing || isDestroyed) return@Runnable
                val bitmap = captureLayoutAsBitmap(binding.layMain)
                // On Android 13 and above only a NameNotFoundException is caught here; on older
                // versions shareNew is called without a catch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        shareAndroid13New(
                            bitmap,
                            "",
                            ""
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Target app missing: the hidden controls are restored because the screen
                        // is not left.
                        e.printStackTrace()
                        toast(
                            this@MileStoneViewActivity,
                            RemoteStringHelper.getString(
                                context = this@MileStoneViewActivity,
                                key = "str_pls_try_again",
                                defaultRes = R.string.str_pls_try_again
                            )
                        )
                        viewEnable()
                    }
                } else {
                    shareNew(
                        this@MileStoneViewActivity,
                        bitmap,
                        "",
                        ""
                    )
                }
            }
            pendingShareRunnables.add(runnable)
            shareHandler.postDelayed(runnable, 1000)
        }
    }

    /**
     * Coming back to the screen, for example after a share target returns, restores the controls
     * that the share buttons hid.
     */
    override fun onResume() {
        super.onResume()
        binding.tvShareContenttxt.visible()
        binding.layBottomShare.visible()
        binding.layShareInfo.gone()
    }

    /**
     * Removes every recorded runnable that has not run yet, so no capture fires after destruction,
     * then clears the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (runnable in pendingShareRunnables) {
            shareHandler.removeCallbacks(runnable)
        }
        pendingShareRunnables.clear()
    }


    /**
     * Called by the view model when a request starts; the HUD stays up until onSuccess, onFailure
     * or the data observer hides it.
     */
    override fun onStarted() {
        ProgressHUD.show(this@MileStoneViewActivity)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * A failure only hides the HUD; the message is not shown to the user.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Toast requests from the view model are ignored on this screen.
     */
    override fun onShowToast(message: String) {

    }

    /**
     * Handles the result of the permission request made with REQUEST_PERRESULT.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Proceeds only when the request code matches and the first listed permission was granted;
        // an empty result array means the request was cancelled.
        if (requestCode == REQUEST_PERRESULT && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            print("loc", "Permission grated for camera ")
            val screen = getScreenShot(binding.layScreen)
            store(screen, "screen1.jpg")
        }
    }

    /**
     * Saves the bitmap to the shared image collection, then opens a chooser to send it as
     * image/jpeg.
     */
    fun store(bm: Bitmap?, fileName: String) {
        try {
            println("★★★★Store★★★★★")
            if (bm == null) {
                Toast.makeText(
                    this@MileStoneViewActivity,
                    RemoteStringHelper.getString(
                        context = this@MileStoneViewActivity,
                        key = "str_pls_try_again",
                        defaultRes = R.string.str_pls_try_again
                    ), Toast.LENGTH_SHORT
                ).show()
                return
            }
            // insertImage returns the new content URI as a string, or null if the insert failed;
            // on null the method returns without showing the chooser.
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bm,
                "MileStone" + System.currentTimeMillis(),
                null
            )
                ?: return
            // Share the image
            val uri = path.toUri()
            // EXTRA_STREAM carries the saved image's content URI so the receiving app can read it.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the view as it is now into a new bitmap of the view's own size.
     */
    fun captureLayoutAsBitmap(view: View): Bitmap {
        // The view must already have been laid out; a width or height of zero makes bitmap
        // creation throw.
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Takes a copy of the view's drawing cache and returns null when that fails.
     */
    fun getScreenShot(view: View): Bitmap? {
        return try {
            view.isDrawingCacheEnabled = true
            // The copy is made while the cache is enabled, so the returned bitmap does not depend
            // on the cache after it is turned off again. A null cache throws here and leads to the
            // null return.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Shows the HUD, then asks the view model for details keyed by milestone id and user id.
     */
    private fun getMilestoneDetail() {
        ProgressHUD.show(this@MileStoneViewActivity)
        val map = HashMap<String, String>()
        // lifecycleScope ties the request to the activity, so the coroutine is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            if (milestoneId.isEmpty()) {
                milestoneId = userId
            }
            // Both keys are sent in every request, and the values are taken after the token fetch
            // has finished.
            map["MilestoneId"] = milestoneId
            map["UserId"] = userId
            viewModel.getMileStoneDetail(map)
        }
    }

    /**
     * Returns the text with the first occurrence of each non-blank tag set in bold white. Tags
     * that do not occur are skipped. For example, "30 mins on 2 days" with ["30 mins", "2 days"]
     * styles 0 to 7 and 11 to 17.
     */
    private fun highLightList(
        text: String,
        listString: ArrayList<String>
    ): SpannableStringBuilder {
        val txtPart = text
        var startIndexOfLink = -1
        val spaneable = SpannableStringBuilder()
        spaneable.append(txtPart)
        try {
            // Each tag is searched on its own in the unchanged text, so tags do not affect one
            // another's positions.
            for (i in listString.indices) {
                if (listString[i].trim().isNotEmpty()) {
                    val filterTag = listString[i]
                    startIndexOfLink = text.indexOf(filterTag)
                    //find our highlight text location in our passed text
                    val endIndexOfLink =
                        startIndexOfLink + listString[i].length

                    // A negative start means the tag is absent, and the loop moves on to the next
                    // one.
                    if (startIndexOfLink < 0 || endIndexOfLink < 0) continue
                    spaneable.setSpan(
                        StyleSpan(Typeface.BOLD), // Apply bold style
                        startIndexOfLink,
                        endIndexOfLink,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Apply white color
                    spaneable.setSpan(
                        ForegroundColorSpan(
                            getColor(R.color.white)
                        ),
                        startIndexOfLink,
                        endIndexOfLink,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return spaneable //your spannable
    }


    /**
     * Adapter for GRID sections. Each cell shows a title and a subtitle, with the item's highlight
     * strings emphasised.
     */
    inner class RecyclerGridAdapter(private val items: List<MileStoneDetailModel.InnerItem>) :
        RecyclerView.Adapter<RecyclerGridAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_grid_layout, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            try {
                holder.tv_title.text = item.title
                holder.tv_sub_title.text = item.subTitle
                // This value replaces the plain subtitle set on the line above, with the highlight
                // spans applied.
                holder.tv_sub_title.text = highLightList(item.subTitle,item.highlightMinsText)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            val tv_sub_title: AppCompatTextView = v.findViewById(R.id.tvSubTitle)
        }
    }

    /**
     * Adapter for GRIDWITHIMAGE sections. Each cell shows an icon with a plain title and subtitle,
     * and no highlighting.
     */
    inner class RecyclerGridWithImageAdapter(private val items: List<MileStoneDetailModel.InnerItem>) :
        RecyclerView.Adapter<RecyclerGridWithImageAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grid_with_image_layout, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            try {

                holder.tv_title.text = item.title
                holder.tv_sub_title.text = item.subTitle
                // The icon URL of each item is loaded into the cell's image view.
                holder.img_view.load(item.icon)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val img_view: AppCompatImageView = v.findViewById(R.id.img_view)
            val tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            val tv_sub_title: AppCompatTextView = v.findViewById(R.id.tvSubTitle)
        }
    }

    /**
     * Restores the share text and bottom bar and hides the share card, matching onResume; it is
     * used when a share cannot be completed and the screen stays open.
     */
    fun viewEnable() {
        binding.tvShareContenttxt.visible()
        binding.layBottomShare.visible()
        binding.layShareInfo.gone()
    }
}
