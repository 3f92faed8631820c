/*
 * Shows a quote and author received through the launching intent over a themed background, lists
 * server-provided themes in a horizontal row, and shares a screenshot of the share layer as a
 * JPEG. onCreate binds views and reads the extras, then onStart calls loadThemes, which fetches a
 * user token off the main thread and installs a ThemsAdapter when the response reports success.
 * The first bound row with an image applies its theme once, guarded by loadedFlag. Later taps go
 * through onThemeClick, which applies a theme or opens the subscription screen. Sharing runs
 * onShareClick, then getScreenShot, then store, with a permission round trip through
 * onRequestPermissionsResult on older API levels.
 */
package com.milerex.tracker.android.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.load
import coil.request.ImageRequest

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.databinding.ActivityNewWisdomQuotesBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.ThemesModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in activity fields that the companion handlers and the inner adapter read and
 * write directly: selectPosition, loadedFlag, the bound views and the intent extras.
 */
class NewWisdomQuotes : BaseActivity() {

    /**
     * Assigned in onCreate; the companion handlers reach rlShareLayer and imgQuotes through it, so
     * it must be set before any click can arrive.
     */
    private lateinit var binding: ActivityNewWisdomQuotesBinding
    /**
     * Set by findViewById in onCreate. Each visible text view has a share twin inside the share
     * layer, and theme changes style both so the screenshot looks like the screen.
     */
    lateinit var quotes_tv:TextView
    lateinit var quote_txt_share:TextView
    lateinit var quote_author:TextView
    lateinit var quote_author_share:TextView
    lateinit var tv_bottom:TextView
    lateinit var horizontal_container:LinearLayout
    lateinit var logo:ImageView
    lateinit var wisdom_bg:ImageView
    /**
     * Request code passed to requestPermissions in onShareClick and matched in
     * onRequestPermissionsResult; both places must use the same value.
     */
    private val REQUEST_PERRESULT = 100
    /**
     * Nullable because the intent extra may be absent; onCreate replaces a null or blank value
     * with the default share string before it is displayed.
     */
    private var quotes: String? = null
    private var author = ""
    private var list = arrayListOf<HashMap<String, String>>()
    /**
     * Loaded into the logo view only when it is non-null and non-blank after trimming.
     */
    private var logoImage: String? = null

    /**
     * Index of the highlighted theme row. It starts at 0, so row 0 shows its border before any
     * tap, and onThemeClick updates it only when a theme is actually applied.
     */
    var selectPosition = 0
    private val file =
        File(
            "${Environment.getExternalStorageDirectory()}${File.separator}"
                    + "share_summary.png"
        )

    /**
     * Stays false until the adapter binds its first row with a non-empty image. That row then
     * styles the quote views once, so rebinding while scrolling does not overwrite a theme the
     * user picked.
     */
    var loadedFlag=false

    companion object {
        @JvmStatic
        private fun applyInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, sysBars.top, 0, sysBars.bottom)
            return insets
        }

        @JvmStatic
        private fun onBackClick(activity: NewWisdomQuotes, v: View) {
            activity.finish()
        }

        @JvmStatic
        private fun onShareClick(activity: NewWisdomQuotes, v: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.store(activity.getScreenShot(activity.binding.rlShareLayer), "screen1.jpg")
            } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                activity.store(activity.getScreenShot(activity.binding.rlShareLayer), "screen1.jpg")
            } else {
                // WRITE comes first in this array, so grantResults[0] in
                // onRequestPermissionsResult is the WRITE result.
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    activity.REQUEST_PERRESULT
                )
            }
        }

        @JvmStatic
        private fun onThemeClick(activity: NewWisdomQuotes, model: ThemesModel.responseModel.ItemsModel, position: Int,
                         adapter: ThemsAdapter,v: View) {

            // Captured before any change so the previously highlighted row can be redrawn without
            // its border afterwards.
            val preselect = activity.selectPosition
            if (model.lockFlag == "Y") {
                if (getPrefs().purchaseFlag)
                {
                    activity.selectPosition = position
                    activity.loadWisdomImage(model.image)
                    activity.loadWisdomShareImage(model.shareImageUrl)
                    activity.quotes_tv.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                    activity.quote_txt_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                    activity.quote_author.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                    activity.quote_author_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                    activity.tv_bottom.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                    // Matching ignores case, so "Center" gives CENTER and "LEFT" gives LEFT. Any
                    // other value, including "right", an empty string or an unknown word, falls
                    // through to RIGHT.
                    if (model.textAlign.equals("center", ignoreCase = true)) {
                        activity.quotes_tv.setGravity(Gravity.CENTER)
                        activity.quote_txt_share.setGravity(Gravity.CENTER)
                        activity.quote_author.setGravity(Gravity.CENTER)
                        activity.quote_author_share.setGravity(Gravity.CENTER)
                    } else if (model.textAlign.equals("left", ignoreCase = true)) {
                        activity.quotes_tv.setGravity(Gravity.LEFT)
                        activity.quote_txt_share.setGravity(Gravity.LEFT)
                        activity.quote_author.setGravity(Gravity.LEFT)
                        activity.quote_author_share.setGravity(Gravity.LEFT)
                    } else {
                        activity.quotes_tv.setGravity(Gravity.RIGHT)
                        activity.quote_txt_share.setGravity(Gravity.RIGHT)
                        activity.quote_author.setGravity(Gravity.RIGHT)
                        activity.quote_author_share.setGravity(Gravity.RIGHT)
                    }
                    // domainAlign controls only tv_bottom and uses the same mapping as textAlign,
                    // with RIGHT as the fallback.
                    if (model.domainAlign.equals("center", ignoreCase = true)) {
                        activity.tv_bottom.setGravity(Gravity.CENTER)
                    } else if (model.domainAlign.equals("left", ignoreCase = true)) {
                        activity.tv_bottom.setGravity(Gravity.LEFT)
                    } else {
                        activity.tv_bottom.setGravity(Gravity.RIGHT)
                    }
                    // The quote icon is tinted with the same colour as the text, so it stays
                    // readable on the new background.
                    activity.binding.imgQuotes.setColorFilter(safeParseColor("#"+model.textColor, Color.BLACK))

                    if(model.quoteFlag.equals("Y",true))
                    {
                        activity.binding.imgQuotes.visible()
                    }
                    else
                    {
                        activity.binding.imgQuotes.gone()

                    }
                }
                else
                {
                    // selectPosition is left unchanged on this path, so the check below finds no
                    // change and no row is redrawn.
                    activity.gotoActivity(SubscriptionActivity::class)
                }
            } else {
                // This unlocked branch repeats the purchased-theme steps above exactly; any change
                // to how a theme is applied must be made in both places.
                activity.selectPosition = position
                activity.loadWisdomImage(model.image)
                activity.loadWisdomShareImage(model.shareImageUrl)
                activity.quotes_tv.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                activity.quote_txt_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                activity.quote_author.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                activity.quote_author_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                activity.tv_bottom.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                if (model.textAlign.equals("center", ignoreCase = true)) {
                    activity.quotes_tv.setGravity(Gravity.CENTER)
                    activity.quote_txt_share.setGravity(Gravity.CENTER)
                    activity.quote_author.setGravity(Gravity.CENTER)
                    activity.quote_author_share.setGravity(Gravity.CENTER)
                } else if (model.textAlign.equals("left", ignoreCase = true)) {
                    activity.quotes_tv.setGravity(Gravity.LEFT)
                    activity.quote_txt_share.setGravity(Gravity.LEFT)
                    activity.quote_author.setGravity(Gravity.LEFT)
                    activity.quote_author_share.setGravity(Gravity.LEFT)
                } else {
                    activity.quotes_tv.setGravity(Gravity.RIGHT)
                    activity.quote_txt_share.setGravity(Gravity.RIGHT)
                    activity.quote_author.setGravity(Gravity.RIGHT)
                    activity.quote_author_share.setGravity(Gravity.RIGHT)
                }
                if (model.domainAlign.equals("center", ignoreCase = true)) {
                    activity.tv_bottom.setGravity(Gravity.CENTER)
                } else if (model.domainAlign.equals("left", ignoreCase = true)) {
                    activity.tv_bottom.setGravity(Gravity.LEFT)
                } else {
                    activity.tv_bottom.setGravity(Gravity.RIGHT)
                }
                activity.binding.imgQuotes.setColorFilter(safeParseColor("#"+model.textColor, Color.BLACK))

                if(model.quoteFlag.equals("Y",true))
                {
                    activity.binding.imgQuotes.visible()
                }
                else
                {
                    activity.binding.imgQuotes.gone()

                }
            }

            // Rows are redrawn only when the selection moved. For example, going from 0 to 3
            // rebinds row 0, which hides its border, and row 3, which shows it. Tapping the
            // selected row again refreshes nothing.
            if(preselect!=activity.selectPosition) {
                adapter.notifyItemChanged(preselect)


                adapter.notifyItemChanged(activity.selectPosition)


            }
        }
    }
    /**
     * Shows the no-connection toast when offline. Otherwise it shows the HUD and gets the user
     * token on the IO dispatcher inside lifecycleScope, then enqueues the themes call. Retrofit on
     * Android delivers the callbacks on the main thread, so they can touch views. Both callbacks
     * hide the HUD. Only an HTTP success with a non-null body whose response.success equals "Y"
     * installs a list; every other outcome shows the generic retry toast.
     */
    private fun loadThemes() {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this@NewWisdomQuotes)
                lifecycleScope.launch {
                    // The token fetch runs off the main thread; the call is enqueued only after it
                    // returns.
                    val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                    GetRetrofit.api()?.ThemeslistAPI(userToken)
                        ?.enqueue(object : Callback<ThemesModel> {
                            override fun onResponse(
                                call: Call<ThemesModel>,
                                response: Response<ThemesModel>
                            ) {
                                ProgressHUD.hide()

                                if (response.isSuccessful) {

                                    val mResonse = response.body()
                                    if (mResonse != null) {

                                        if (mResonse.response.success == "Y") {
                                            // A new adapter replaces any previous one each time
                                            // loadThemes succeeds. loadedFlag is not reset, so the
                                            // first-theme styling runs only once for each activity
                                            // instance.
                                            val adapter= ThemsAdapter(mResonse)
                                            binding.recyclerView.adapter = adapter
                                        } else {
                                            toast(
                                                this@NewWisdomQuotes,
                                                RemoteStringHelper.getString(
                                                    this@NewWisdomQuotes,
                                                    "something_went_wrong_try_again",
                                                    R.string.something_went_wrong_try_again
                                                )
                                            )
                                        }
                                    } else {
                                        toast(
                                            this@NewWisdomQuotes,
                                            RemoteStringHelper.getString(
                                                this@NewWisdomQuotes,
                                                "something_went_wrong_try_again",
                                                R.string.something_went_wrong_try_again
                                            )
                                        )
                                    }
                                } else {
                                    toast(
                                        this@NewWisdomQuotes,
                                        RemoteStringHelper.getString(
                                            this@NewWisdomQuotes,
                                            "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            }

                            override fun onFailure(call: Call<ThemesModel>, t: Throwable) {
                                ProgressHUD.hide()
                                toast(
                                    this@NewWisdomQuotes,
                                    RemoteStringHelper.getString(
                                        this@NewWisdomQuotes,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        })
                }
        } else {
            toast(this,
                RemoteStringHelper.getString(
                    this@NewWisdomQuotes,
                    "noconnection",
                    R.string.noconnection
                )
            )

        }
    }

    /**
     * Turns on the view's drawing cache and copies it with createBitmap, so the copy stays valid
     * after the cache is turned off and released. Any exception, such as an unavailable cache, is
     * printed and null is returned; store then shows the retry toast.
     */
    fun getScreenShot(view: View): Bitmap? {
        return try {
            view.isDrawingCacheEnabled = true
            val screenshot = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            screenshot
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Shows the HUD and loads the image through Coil at the screen's pixel size. Both the success
     * and error targets hide the HUD. Only a BitmapDrawable result replaces wisdom_bg, so any
     * other drawable type leaves the old background in place.
     */
    fun loadWisdomImage(imageurl: String) {
            ProgressHUD.show(this)




        val request = ImageRequest.Builder(this@NewWisdomQuotes)
            .size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            .data(imageurl)
            .target(
                onError = { ProgressHUD.hide() },
                onSuccess = { result ->
                    ProgressHUD.hide()
                    (result as? BitmapDrawable)?.bitmap?.let { bitmap ->
                        L.m("play","Bitmap "+bitmap.byteCount)
                        wisdom_bg.setImageBitmap(bitmap)
                    }
                }
            ).build()

        Coil.imageLoader(this).enqueue(request)

    }
    /**
     * An empty URL returns early, leaving the previous share image in place. Load errors are
     * printed, not rethrown.
     */
    fun loadWisdomShareImage(imageurl: String) {
            try {
                if (imageurl.length == 0)   return
                binding.imgShare.load(imageurl)
                System.out.javaClass
            }  catch (e: Exception) {
                e.printStackTrace()

            }
    }


    /**
     * The whole setup is wrapped in one try, so an exception is printed and the activity stays
     * open with whatever was set up before the failure.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityNewWisdomQuotesBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Pads parentLayout for the system bars, which is needed because enableEdgeToEdge
            // draws content behind them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, ::applyInsetsPadding)
            // The lateinit view fields must all be assigned here, before the adapter or the click
            // handlers use them; otherwise access throws UninitializedPropertyAccessException.
            quotes_tv = findViewById(R.id.quote_txt)
            quote_txt_share = findViewById(R.id.quote_txt_share)
            quote_author = findViewById(R.id.quote_author)
            quote_author_share = findViewById(R.id.quote_author_share)
            tv_bottom = findViewById(R.id.tv_bottom)
            horizontal_container = findViewById(R.id.horizontal_container)
            wisdom_bg = findViewById(R.id.wisdom_bg)
            logo = findViewById(R.id.logo)

            try {
                // getStringExtra returns null for a missing extra, and the !! then throws, which
                // is caught. If "quotes" is missing, author and logoImage are not read in this
                // block, so author stays "".
                val quote = intent.getStringExtra("quotes")
                quotes = quote!!
                val author = intent.getStringExtra("author")
                this.author = author!!
                logoImage = intent.getStringExtra("logoimage")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Missing or blank quotes fall back to the default share text
            if (quotes != null) {
                // Trimming every character up to ' ' removes spaces and control characters, so a
                // value such as "  \n" counts as blank and is replaced.
                if (quotes!!.trim { it <= ' ' }.isEmpty()) {
                    quotes = RemoteStringHelper.getString(this@NewWisdomQuotes, "str_default_share", R.string.str_default_share)
                }
            } else {
                quotes = RemoteStringHelper.getString(this@NewWisdomQuotes, "str_default_share", R.string.str_default_share)
            }


            L.m("res", "Quotes from Old wisdom $quotes")
                // Setting Quotes and Author Names from Intent
            quotes_tv.setText(quotes)
            quote_txt_share.setText(quotes)
            // The author may be the empty initial value when the extra was missing, which leaves
            // both author views empty.
            quote_author.setText(author)
            quote_author_share.setText(author)

            // Setting logo Image
            if (logoImage != null) {
                if (logoImage!!.trim { it <= ' ' }.length > 0) {
                    logo.load(logoImage)
                }
            }

            // The theme list scrolls horizontally; fixed size tells RecyclerView that item changes
            // do not resize the list itself.
            binding.recyclerView.setHasFixedSize(true)
            val mLayoutManager =
                LinearLayoutManager(this@NewWisdomQuotes, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = mLayoutManager


            binding.back.setOnClickListener { v -> onBackClick(this, v) }
            binding.share.text = RemoteStringHelper.getString(this@NewWisdomQuotes, "str_share", R.string.str_share)
            binding.layShare.setOnClickListener { v -> onShareClick(this, v) }
            // This runs after the text views were filled, so it changes only the fields, not what
            // is shown. quotes takes the raw extra again here, which may be null.
            try {
                quotes = intent.getStringExtra("quotes")
                val author = intent.getStringExtra("author")
                this.author = author!!
                logoImage = intent.getStringExtra("logoimage")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only REQUEST_PERRESULT is handled, and only the first result, which is WRITE, is checked. If
     * it is denied, nothing happens and the user must tap share again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERRESULT) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                print("loc", "Permission grated for camera ")
                store(getScreenShot(binding.rlShareLayer), "screen1.jpg")
            }
        }
    }

    /**
     * This runs each time the activity becomes visible, so the theme list is fetched again after
     * returning from another screen, such as the subscription screen. When offline, loadThemes is
     * not called, so no no-connection toast comes from this path.
     */
    override fun onStart() {
        super.onStart()
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this@NewWisdomQuotes)
            loadThemes()

        }
    }
    /**
     * Binds one row per entry in response.items. The row index is both the theme number shown to
     * the user and the value compared with selectPosition.
     */
    inner class ThemsAdapter(private val cModels: ThemesModel) : RecyclerView.Adapter<ThemsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.wisdom_theme_rows, parent, false)
            return ViewHolder(view!!)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = cModels.response.items[position]

            // A row with an empty image shows the unselected drawable and never triggers the
            // first-theme styling below.
            if (model.image.length==0) {
                holder.imagetheme.setImageResource(R.drawable.wisdom_theme_unselect)

            } else {
                try {
                    holder.imagetheme.load(model.image) {
                        placeholder(R.drawable.wisdom_theme_unselect)
                    }

                    // This first-theme styling differs from onThemeClick: it ignores lockFlag,
                    // loads the background without the HUD, and leaves selectPosition at 0. The
                    // row it styles is the first one bound with a non-empty image, which is not
                    // always row 0.
                    if (!loadedFlag) {
                        loadedFlag = true

                        wisdom_bg.load(model.image)

                        model.shareImageUrl
                        System.out.javaClass
                        binding.imgShare.load(model.shareImageUrl)

                        quotes_tv.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                        quote_txt_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                        quote_author.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                        quote_author_share.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))
                        if (model.textAlign.equals("center", ignoreCase = true)) {
                            quotes_tv.gravity = Gravity.CENTER
                            quote_txt_share.gravity = Gravity.CENTER
                            quote_author.gravity = Gravity.CENTER
                            quote_author_share.gravity = Gravity.CENTER
                        } else if (model.textAlign.equals("left", ignoreCase = true)) {
                            quotes_tv.gravity = Gravity.LEFT
                            quote_txt_share.gravity = Gravity.LEFT
                            quote_author.gravity = Gravity.LEFT
                            quote_author_share.gravity = Gravity.LEFT
                        } else {
                            quotes_tv.gravity = Gravity.RIGHT
                            quote_txt_share.gravity = Gravity.RIGHT
                            quote_author.gravity = Gravity.RIGHT
                            quote_author_share.gravity = Gravity.RIGHT
                        }
                        if (model.domainAlign.equals("center", ignoreCase = true)) {
                            tv_bottom.gravity = Gravity.CENTER
                        } else if (model.domainAlign.equals("left", ignoreCase = true)) {
                            tv_bottom.gravity = Gravity.LEFT
                        } else {
                            tv_bottom.gravity = Gravity.RIGHT
                        }
                        binding.imgQuotes.setColorFilter(safeParseColor("#"+model.textColor, Color.BLACK))
                        if(model.quoteFlag.equals("Y",true))
                        {
                            binding.imgQuotes.visible()
                        }
                        else
                        {
                            binding.imgQuotes.gone()

                        }


                        tv_bottom.setTextColor(safeParseColor("#"+model.textColor, Color.BLACK))



                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The label is the str_theme string, a space and a 1-based number, so position 0 shows
            // as number 1.
            holder.name.text = RemoteStringHelper.getString(this@NewWisdomQuotes, "str_theme", R.string.str_theme)+" "+(position + 1)
            // The lock icon is shown only for a theme with lockFlag "Y" while purchaseFlag is
            // false; every other row hides it.
            if (model.lockFlag == "Y") {
                if (getPrefs().purchaseFlag) {
                    holder.lockimage.setVisibility(View.GONE)
                } else {
                    holder.lockimage.setVisibility(View.VISIBLE)
                }
            } else {
                holder.lockimage.setVisibility(View.GONE)
            }
            // The listener captures this row's model and position at bind time, and the adapter
            // passes itself so onThemeClick can redraw the old and new rows.
            holder.itemView.setOnClickListener { v ->
                onThemeClick(this@NewWisdomQuotes, model, position, this@ThemsAdapter, v)
            }

            // The border marks the selected row. It is updated when onThemeClick calls
            // notifyItemChanged for the old and new positions.
            if (selectPosition == position) {
                holder.lay_border.setVisibility(View.VISIBLE)
            } else {
                holder.lay_border.setVisibility(View.GONE)
            }
        }

        override fun getItemCount(): Int {
            return cModels.response.items.size
        }

        /**
         * Looks up the row's views once per holder, so binding does not repeat findViewById.
         * imageTheme must be a RoundedImageView in the row layout, or the cast throws.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val imagetheme: RoundedImageView = v.findViewById<View>(R.id.imageTheme) as RoundedImageView
            val name: TextView
            val lockimage: ImageView
            val lay_border: LinearLayout

            init {
                name = v.findViewById(R.id.quoteTheme)
                lockimage = v.findViewById(R.id.lockimage)
                lay_border = v.findViewById(R.id.layBorder)
            }
        }
    }


    /**
     * A null bitmap shows the retry toast. Otherwise the bitmap is inserted into MediaStore
     * images, and the returned content URI is shared as image/jpeg through a chooser, with the
     * subject and text taken from remote strings. Any exception is printed and nothing is shared.
     */
    fun store(bm: Bitmap?, fileName: String) {


        try {
            System.out.javaClass
            if (bm != null) {
                // The title ends in the current time in milliseconds, so repeated shares get
                // distinct titles. insertImage returns the new item's URI as a string, or null
                // when the insert fails.
                val pictureFile: String? = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bm, "SriSriQuotes_" + System.currentTimeMillis(),
                    null
                )
                // A failed insert returns without a toast, so the tap appears to do nothing.
                if (pictureFile == null) {
                    return
                }
                val screenshotUri: Uri = Uri.parse(pictureFile)

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    RemoteStringHelper.getString(this, "str_share_ijust", R.string.str_share_ijust)
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    RemoteStringHelper.getString(this, "str_todays_wisdom", R.string.str_todays_wisdom)
                )
                sharingIntent.type = "image/jpeg"
                sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
                startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        RemoteStringHelper.getString(this, "str_choose_share", R.string.str_choose_share)
                    )
                )
            } else {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this, "str_pls_try_again", R.string.str_pls_try_again),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
