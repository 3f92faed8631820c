/*
 * Shows the details of one special-mention badge. onCreate takes an id from either a VIEW deep
 * link's query parameter or the launch extras, along with an optional cover image and badge name.
 * It then requests the details from the API once and fills the title, description, image and a
 * list of reminders whose highlight phrases are bolded. The share action draws the award image
 * over a gradient into a cached PNG and offers it through a chooser with the server's share text.
 * Back from a deep link restarts Home in a fresh task, and the award image runs two endless
 * animations.
 */
package com.milerex.tracker.android.achievements

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySpecialMentionsDetailsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toastFailed

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialMentionsDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivitySpecialMentionsDetailsBinding
    /**
     * Guards getSpecialMentionsDetails so the request runs at most once per instance; it is set
     * before the call is enqueued, so a failed request is not retried by this flag.
     */
    private var isDataFetched = false
    /**
     * Readable from outside but only assigned in onCreate; the coroutine reads this property, not
     * a local, when it builds the request.
     */
    var id: String = ""
        private set
    /**
     * True only for a VIEW intent that carries data; it decides whether back rebuilds the task
     * around Home.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * When non-empty, onCreate loads this image, and updateUIWithDetails then skips the server
     * image.
     */
    private var coverImage: String = ""
    private var badgeName: String = ""
    /**
     * Stays empty until a successful response; it is sent as EXTRA_TEXT when sharing.
     */
    private var shareText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // If inflation fails, the early return keeps the later blocks from touching an
        // uninitialized binding.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivitySpecialMentionsDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pads only top and bottom by the system bar insets; left and right padding are set to
            // zero.
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                applyTopBottomInsets(view, insets)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {


            val intent: Intent? = intent
            val action: String? = intent?.action

            // Deep link path: the action match ignores case, and the id falls back to "1" when the
            // "Id" parameter is absent. coverImage and badgeName stay empty, so the title and
            // image come only from the response.
            if (intent != null && intent.data != null && action != null && action.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {

                isOpenedFromPush = true
                val href: Uri? = getIntent().data
                id = href?.getQueryParameter("Id") ?: "1"
            } else {

                // Normal launch: any missing extra becomes "", so an empty id is still sent to the
                // API.
                id = getIntent().getStringExtra("Id") ?: ""
                coverImage = getIntent().getStringExtra("CoverImage") ?: ""
                badgeName = getIntent().getStringExtra("BadgeName") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // Pads all four sides by the system bar insets.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                applyPaddingInsets(v, insets)
            }
            // The title first shows the passed badge name, which may be empty, and is replaced by
            // the response title once details arrive.
            binding.txtPageTitle.text = this.badgeName
            binding.imgBack.setOnClickListener { view -> onBackIconClick(this, view) }
            getSpecialMentionsDetails()
            setAnimationImage()
            try {
                // Uses the placeholder for both loading and failure, and only when the caller
                // supplied a cover image.
                if (coverImage.isNotEmpty()) {
                    binding.imgAward.load(coverImage) {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.imgShareIcon.setOnClickListener { view -> onShareIconClick(this, view) }
            initViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressedCompat() {


        // A deep link may be the only screen in its task, so Home is started with CLEAR_TASK and
        // NEW_TASK, and this activity finishes instead of going back.
        if (isOpenedFromPush) {
            val i = Intent(
                this, Home::class.java
            )
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
            return
        }

        performDefaultBack()
    }

    private fun getSpecialMentionsDetails() {

        // The network check comes before the fetched flag, so an offline attempt leaves
        // isDataFetched false.
        if (!this.isNetworkAvailable()) {
            this.toastFailed(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            return
        }
        if (isDataFetched) return
        isDataFetched = true

        ProgressHUD.show(this)
        lifecycleScope.launch {
            // The user token is read on the IO dispatcher; the rest of the coroutine and the
            // Retrofit callbacks run on the main thread.
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }

            val id = this@SpecialMentionsDetailsActivity.id
            L.print("Fetching special mentions details... UserId: $userId, Id: $id")
            // If there is no API client or call, the progress HUD is hidden and the method stops
            // without a message.
            val apiService = GetRetrofit.api() ?: run { ProgressHUD.hide(); return@launch }
            val response = apiService.getSpecialMentionsDetails(userId, id) ?: run { ProgressHUD.hide(); return@launch }
            response.enqueue(object : Callback<Models.SpecialMentionDetailsModel> {
                override fun onResponse(
                    call: Call<Models.SpecialMentionDetailsModel>,
                    response: Response<Models.SpecialMentionDetailsModel>
                ) {
                    ProgressHUD.hide()
                    val rawResponse = response.raw()
                    L.print("Response Code: ${rawResponse.code}, Raw Response: $rawResponse")

                    // There are four outcomes. A 2xx response with a body and a non-null response
                    // updates the UI. A 2xx with a null response toasts no details, and a 2xx with
                    // no body toasts an empty response. A non-2xx response goes to
                    // handleErrorResponse.
                    if (rawResponse.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            L.print("Response Body: $body")
                            if (body.response != null) {
                                updateUIWithDetails(body)
                            } else {
                                L.print("Null response or missing data")
                                this@SpecialMentionsDetailsActivity.toastFailed(RemoteStringHelper.getString(this@SpecialMentionsDetailsActivity, "str_no_details_available", R.string.str_no_details_available) )
                            }
                        } else {
                            this@SpecialMentionsDetailsActivity.toastFailed(RemoteStringHelper.getString(this@SpecialMentionsDetailsActivity, "str_empty_response_received", R.string.str_empty_response_received) )
                        }
                    } else {
                        handleErrorResponse(response)
                    }
                }

                override fun onFailure(
                    call: Call<Models.SpecialMentionDetailsModel>,
                    t: Throwable
                ) {
                    ProgressHUD.hide()
                    L.print("API Failure: ${t.message}")
                    t.printStackTrace()
                    this@SpecialMentionsDetailsActivity.toastFailed(RemoteStringHelper.getString(this@SpecialMentionsDetailsActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again) )
                }
            })
        }


    }

    private fun handleErrorResponse(response: Response<*>) {
        // Reading the error body consumes its stream; the text is only logged, and the user sees a
        // generic failure toast.
        val errorBodyString = response.errorBody()?.string()
        L.print("Error Response: $errorBodyString")
        this.toastFailed(RemoteStringHelper.getString(this, "str_failed_to_fetch_details", R.string.str_failed_to_fetch_details) )
    }

    /**
     * Expects body.response to be non-null, which the caller checks; reminders must also be
     * non-null, or the !! below throws.
     */
    private fun updateUIWithDetails(cModel: Models.SpecialMentionDetailsModel) {
        binding.txtAchievementsDes.text = cModel.response!!.description
        this.shareText = cModel.response?.shareText ?: ""
        binding.txtPageTitle.text = cModel.response?.title
        try {
            // The server image is shown only when no cover image came with the launch extras.
            if (this.coverImage.isEmpty()) {
                binding.imgAward.load(
                    cModel.response?.image
                ) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mList = cModel.response?.reminders
        // A new adapter is built on each call. The layout animation is set before the adapter, so
        // the rows animate on their first layout.
        val mAdapter = SpecialMentionsListAdapter(mList!!)
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val animation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
        binding.recyclerView.layoutAnimation = animation
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Binds each reminder to a row with a date, a profile image and text whose highlight phrases
     * are bolded.
     */
    inner class SpecialMentionsListAdapter(private val items: List<Models.SpecialMentionDetailsModel.Response.Reminder>) :
        RecyclerView.Adapter<SpecialMentionsListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_special_mentions_item,
                    parent,
                    false
                )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            val item = items[position]
            // Without a profile image, rows alternate placeholders by position: position 0 gets
            // brown, 1 green, 2 brown, and so on.
            if (item.profileImage.isNullOrEmpty()) {
                if (position % 2 == 1)
                    holder.imgProfilePic.setImageResource(R.drawable.green_profile_round)
                else
                    holder.imgProfilePic.setImageResource(R.drawable.brown_profile_round)
            } else holder.imgProfilePic.load(item.profileImage)
            holder.txtDateTime.text = item.date
            // Both text and highlightText must be non-null for every reminder, or binding throws.
            holder.txtDetails.text = makeHtmlBold(item.text!!, item.highlightText!!)
        }

        /**
         * Wraps every occurrence of each highlight string in <b> tags and then parses the result
         * as legacy HTML. For example, "Ran 5 km today" with the highlight "5 km" becomes "Ran
         * <b>5 km</b> today". Replacements apply in list order to the already changed string, and
         * an empty source skips the loop.
         */
        private fun makeHtmlBold(
            source: String,
            target: List<Models.SpecialMentionDetailsModel.Response.Reminder.HighlightTextArray>
        ): Spanned {
            var result = source
            if (result.isNotEmpty()) for (st in target) {
                val temp = "<b>" + st.text + "</b>"
                result = result.replace(st.text!!, temp)
            }
            return Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        }

        override fun getItemCount(): Int = items.size


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtDateTime: TextView =
                v.findViewById(R.id.txtDateTime)

            val txtDetails: TextView =
                v.findViewById(R.id.txtDetails)
            val imgProfilePic: ImageView = v.findViewById(R.id.imgProfilePic)
        }
    }

    private fun initViews() {
        binding.imgShareIcon2.text = RemoteStringHelper.getString(this, "share", R.string.share)
    }

    /**
     * The bitmap is drawn on the main thread because it draws the view, while the file write moves
     * to the IO dispatcher. A null Uri from saving shows a retry toast instead of opening the
     * chooser.
     */
    fun shareBG(view: View, title: String?, content: String?) {
        // Bitmap create karega with custom background
        val bitmapToSend = getBitmapWithBackground(view, R.drawable.ic_dark_gradient_bg)

        lifecycleScope.launch {
            try {
                // Save bitmap to cache + get Uri
                val uri = withContext(Dispatchers.IO) {
                    saveBitmapToCache(bitmapToSend)
                }
                if (uri == null) {
                    this@SpecialMentionsDetailsActivity.toastFailed(RemoteStringHelper.getString(this@SpecialMentionsDetailsActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    return@launch
                }

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_TEXT, content)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(shareIntent, "Share via"))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // Function: View + Background -> Bitmap
    private fun getBitmapWithBackground(view: View, backgroundRes: Int): Bitmap {
        // The view must already be laid out; a zero width or height makes bitmap creation throw.
        val width = view.width
        val height = view.height

        val bitmap = createBitmap(width, height)

        val canvas = Canvas(bitmap)

        // Background draw
        val bgDrawable = view.context.getDrawable(backgroundRes)
        // The background is stretched to the view's size and drawn first, so the view is painted
        // on top of it.
        bgDrawable?.setBounds(0, 0, width, height)
        bgDrawable?.draw(canvas)

        // View ko draw karo uske upar
        view.draw(canvas)

        return bitmap
    }

    /**
     * Each share writes to the same file name, so it overwrites the previous image. The authority
     * must match a FileProvider configured for this package. Any exception is printed and returns
     * null.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        return try {
            val cachePath = File(externalCacheDir, "shared_images")
            cachePath.mkdirs()

            val file = File(cachePath, "shared_badge.png")
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            FileProvider.getUriForFile(
                this, "${packageName}.fileprovider", file
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun setAnimationImage() {
        binding.imgAward.load(coverImage)
        // Tilts the image 0, 20, -20, 0 degrees around its Y axis over 3000 ms, and repeats in
        // reverse without end.
        val rotationAnim =
            ObjectAnimator.ofFloat(binding.imgAward, "rotationY", 0f, 20f, -20f, 0f).apply {
                duration = 3000
                repeatCount = ValueAnimator.INFINITE    // infinite loop
                repeatMode = ValueAnimator.REVERSE
            }
        rotationAnim.start()

        // Pulses alpha between 0.8 and 1 every 800 ms on the same view, running alongside the
        // rotation with its own period.
        val glowAnim = ObjectAnimator.ofFloat(binding.imgAward, "alpha", 0.8f, 1f, 0.8f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        glowAnim.start()
    }


    companion object {
        fun onShareIconClick(
            activity: SpecialMentionsDetailsActivity,
            view: View,
        ) {
            // Always shares the award image, not the clicked view, and sends an empty title.
            activity.shareBG(view=activity.binding.imgAward, title = "", content = activity.shareText)
        }

        fun onBackIconClick(
            activity: SpecialMentionsDetailsActivity,
            view: View,
        ) {
            // Goes through the back dispatcher rather than calling finish directly.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Returns the insets unconsumed, so child views still receive them.
         */
        fun applyTopBottomInsets(
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, bars.top, 0, bars.bottom)
            return insets
        }

        /**
         * Same as applyTopBottomInsets, but it also keeps the left and right insets, and the
         * insets are returned unconsumed.
         */
        fun applyPaddingInsets(
            v: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }
    }
}
