/*
 * Shows the end-of-session confirmation screen and lets the user share it as an image. onCreate
 * reads the "response" intent extra. When that extra holds JSON, the new layout is filled from its
 * Confirmations list through SessionConfirmationAdapter, which calls back into tabNext and
 * shareClick. Otherwise the old layout shows duration, time range and a quote, taken from the
 * "shareTimeLine" extra or from stored session prefs. Screenshots are drawn by getScreenshot and
 * then written to MediaStore and shared by storeAndShare, both run from lifecycleScope coroutines.
 * Close, back and done all reset session values and open Home with finishAffinity, and onStop and
 * onDestroy clear the playlist keys again.
 */
package com.milerex.tracker.android.session

import android.Manifest
import android.app.ActivityOptions
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.breathwork.adapters.SessionConfirmationAdapter
import com.milerex.tracker.android.breathwork.listener.ClickListener
import com.milerex.tracker.android.breathwork.safeBottomInset
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.NewWisdomQuotes
import com.milerex.tracker.android.databinding.SessionConfirmBinding
import com.milerex.tracker.android.journey.reminder.JourneyReminderBottomSheetDialog
import com.milerex.tracker.android.utils.AutoResizeTextView
import com.milerex.tracker.android.utils.CirclePageIndicator
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.DialogInterstitials
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLinkDataAssign
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the adapter's ClickListener: setData receives this instance, so doneClick, tabNext
 * and shareClick below are driven by taps inside the recycler rows.
 */
class SessionConfirmationActivity : BaseActivity(), ClickListener {
    private var newshare_c: RelativeLayout? = null
    private var recyclerContents: RecyclerView? = null
    private var btnShareSummary: Button? = null
    /**
     * Fixed PNG path in the external storage root, resolved when the activity is constructed;
     * saveInToSdcard overwrites it on every save.
     */
    val file = File(
        java.lang.StringBuilder(
            Environment.getExternalStorageDirectory().toString()
        ).append(File.separator).append("share_summary.png").toString()
    )

    private val challeneg_list = ArrayList<HashMap<String, String>>()
    private val badge_list = ArrayList<HashMap<String, String>>()
    private val suprise_list = ArrayList<HashMap<String, String>>()
    /**
     * Raw JSON from the "response" intent extra; null or empty selects the old offline layout in
     * onCreate, anything else the new layout.
     */
    private var response: String? = null
    private var Sharebadge_title: TextView? = null

    private var sf_pro_medium: Typeface? = null
    private var sf_pro_light: Typeface? = null

    private var sharebadge_name: TextView? = null
    private var sharebadge_image: ImageView? = null
    private var sharebadge_des: TextView? = null

    private var badge_indicator: CirclePageIndicator? = null
    private var suprise_indicator: CirclePageIndicator? = null
    private var challenge_indicator: CirclePageIndicator? = null
    /**
     * Quote and author from the shareTimeLine JSON, filled only on the old layout when that extra
     * is present; the wisdom-share click passes them to NewWisdomQuotes, possibly still null.
     */
    var share_quotes: String? = null
        private set
    var share_author: String? = null
        private set

    private var quotes_c: LinearLayout? = null

    /**
     * Index into confirmationList of the set the adapter is showing; starts at 0 and tabNext sets
     * it to the reported position plus one.
     */
    private var currentSet: Int = 0

    private lateinit var summaryStreakDays: TextView
    private lateinit var weekdaysRecyclerView: RecyclerView
    private var challenge_viewpager: ViewPager? = null
    private var suprise_viewpager: ViewPager? = null
    lateinit var binding: SessionConfirmBinding
    private lateinit var mLayoutInflater: LayoutInflater
    private var badge_viewpager: ViewPager? = null
    private var conformation_bg: ImageView? = null

    /**
     * Played time rounded to whole minutes as text, set in onCreate only when
     * prefs.totalSecondsPlayed is positive; otherwise it stays null.
     */
    var durationInResp: String? = null
        private set

    var share_bg: ImageView? = null
        private set
    var quotes_bg: ImageView? = null
        private set
    /**
     * The CREATE_SESSION_PARAMS preferences, assigned in onCreate; clearPlaylistSession writes
     * nothing until this is set.
     */
    private var beginSessionPref: SharedPreferences? = null
    private var quotes_share_c: RelativeLayout? = null
    private var streakLay : LinearLayout?=null
    private var summaryStreakLayout : LinearLayout ?= null
    private var imgBG : AppCompatImageView? = null
    private var layNew : RelativeLayout? = null
    private var layOld : RelativeLayout? = null
    private var lottieView : LottieAnimationView? = null
    private var llHeartAndEmotLayer : LinearLayout? = null
    private var llEmotStatusLayer : LinearLayout? = null

    var vLine :View? = null
    var vlineOne : View? = null

    /**
     * Blanks the playlist keys: string keys become empty, counters become 0, FORCE_STOP becomes
     * false, and prefs.playlistSongArray is emptied too. Each key gets its own edit and apply, so
     * the writes are queued one by one rather than as a single commit. If beginSessionPref is
     * still null, for example because onCreate threw before assigning it and onStop then calls
     * this, the first !! throws and the catch logs it, so no key is cleared.
     */
    private fun clearPlaylistSession(){
        try {
            beginSessionPref!!.edit().putString("PlaylistOfflineSession", "").apply()
            beginSessionPref!!.edit().putString("PlaylistSessionId", "").apply()
            beginSessionPref!!.edit().putString("FromPlayName", "").apply()
            beginSessionPref!!.edit().putString("PlayList_TotalDuration", "").apply()
            beginSessionPref!!.edit().putString("PlayListID", "").apply()

            prefs.playlistSongArray = ""

            beginSessionPref!!.edit().putInt("PlayListArrayTotalCount", 0).apply()
            beginSessionPref!!.edit().putInt("PlayListArrayPosition", 0).apply()
            beginSessionPref!!.edit().putString("playlist_session_bg_img", "").apply()
            beginSessionPref!!.edit().putString("playlist_session_bg_clr", "").apply()
            beginSessionPref!!.edit().putString("Next_Song_In_PalyList", "").apply()
            beginSessionPref!!.edit().putInt("song_duration", 0).apply()
            beginSessionPref!!.edit().putInt("TotalSecondsPlayed", 0).apply()
            beginSessionPref!!.edit().putBoolean("FORCE_STOP", false).apply()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult reacts to.
         */
        val REQUEST_PERRESULT = 12200
        /**
         * Request code sent with the storage permission request in convertViewToBitmap.
         */
        private val REQUEST_WRITE_EXTERNAL_STORAGE = 3001

        /**
         * Close-layer action. Session values and playlist keys are cleared before leaving so Home
         * starts without leftover session state. Home then opens with a fade, and finishAffinity
         * finishes this activity together with those below it in the same task. The view argument
         * is not read.
         */
        private fun navigateHome(conf: SessionConfirmationActivity, v: View) {
            resetSessionValues()
            conf.clearPlaylistSession()
            val intent = Intent(conf, Home::class.java)
            val options = ActivityOptions.makeCustomAnimation(conf, android.R.anim.fade_in, android.R.anim.fade_out)
            conf.startActivity(intent, options.toBundle())
            conf.finishAffinity()
        }

        /**
         * Share-button path. It captures newshare_c over disabledBackground and hands the bitmap
         * to storeAndShare with empty subject and text, so the default share strings are used. It
         * runs in lifecycleScope, so the suspended IO work is cancelled if the activity is
         * destroyed. A null newshare_c ends the coroutine without any toast.
         */
        private fun shareScreenshotOnClick(
            activity: SessionConfirmationActivity,
            disabledBackground: Drawable?,
            v: View?
        ) {
            activity.lifecycleScope.launch {
                val shareView = activity.newshare_c ?: return@launch
                val bitmap = activity.getScreenshot(shareView, disabledBackground)
                activity.storeAndShare(activity, bitmap, "", "")
            }
        }

        /**
         * Body of the bottom-inset listener for recyclerContents. basePadding was captured once
         * before the listener was installed, so repeated inset dispatches recompute from it
         * instead of stacking. Example: base 24 px, extra 48 px, system-bar bottom 63 px and
         * safeBottomInset 90 px give 24 + 27 + 48 = 99 px. When safeBottomInset is not above the
         * bar, the result is 24 + 48 = 72 px. Returning insets unchanged lets them reach child
         * views.
         */
        private fun applyBottomInsetPadding(basePadding: Int, extraPadding: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val safeBottom = safeBottomInset(insets)
            // Only the part of the safe inset beyond the system bars is added.
            val additional = (safeBottom - navBottom).coerceAtLeast(0)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight,
                basePadding + additional + extraPadding)
            return insets
        }

        /**
         * Replaces all of the view's padding. Left, top and right become 0 and bottom becomes the
         * system-bar bottom inset, so the edge-to-edge content stays clear of the navigation bar.
         * No top inset is applied here.
         */
        private fun applySystemBarsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, 0, systemBars.bottom)
            return insets
        }

        /**
         * Hides the close and share controls, then captures and shares the confirmation layout.
         */
        private fun hideControlsAndSave(
            activity: SessionConfirmationActivity,
            v: View
        ) {
            // Loaded before anything is hidden; getScreenshot paints it under the layout, so
            // transparent regions of the capture get this background instead of staying empty.
            val disabledBackground = activity.getDrawable(R.drawable.account_disable_gb)

            // Hidden before the capture so the close and share controls are not in the image. They
            // come back only after storeAndShare returns, that is after the MediaStore write and
            // chooser launch or after its failure toast.
            activity.binding.rlCloseLayer.gone()
            activity.binding.wholemyshareNew.gone()

            activity.lifecycleScope.launch {
                val bitmap = activity.getScreenshot(activity.binding.conformationParent, disabledBackground)
                activity.storeAndShare(activity, bitmap, "", "")
                activity.binding.rlCloseLayer.visible()
                activity.binding.wholemyshareNew.visible()
            }
        }
    }

    /**
     * Turns an "H:mm" or "HH:mm:ss" string into a 12-hour label using the remote AM/PM strings.
     * Only the first two colon-separated parts are read, and minutes are padded to two digits. For
     * example, "14:05:00" gives "2:05 PM", "12:30" gives "12:30 PM" and "09:07" gives "9:07 AM".
     * Fewer than two parts, or a part that is not an integer, returns null.
     */
    private fun endTime(eTimeArray: String): String? {
        try {
            val times = eTimeArray.trim().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (times.size < 2) return null
            val hour = times[0].toIntOrNull() ?: return null
            val min = times[1].toIntOrNull() ?: return null
            val minFormatted = if (min < 10) "0$min" else min.toString()
            val pm = RemoteStringHelper.getString(this, "str_PM", R.string.str_PM)
            val am = RemoteStringHelper.getString(this, "str_AM", R.string.str_AM)
            // Hours above 12 are shifted down by 12 and marked PM, 12 itself stays 12 with PM, and
            // every lower hour is shown unchanged with AM.
            return when {
                hour > 12 -> "${hour - 12}:$minFormatted $pm"
                hour == 12 -> "12:$minFormatted $pm"
                else -> "$hour:$minFormatted $am"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Writes "start - end" into the given text view. With a Portuguese default locale or a 24-hour
     * device setting, it shows the first five characters of each value, so "14:05:00" and
     * "15:20:00" give "14:05 - 15:20". Otherwise the start is converted inline the way endTime
     * converts the end, giving for example "9:07 AM - 3:20 PM". A value shorter than five
     * characters, or a non-numeric hour, throws; the catch logs it and the view keeps its earlier
     * text.
     */
    private fun getFormatedTimeOne(
        timeVal: String, eTimeArray: String,
        time_val_text_view: TextView
    ) {
        try {

            if (Locale.getDefault().getLanguage() == "pt") {
                val talkTime = timeVal.substring(0, 5)
                val endTime = eTimeArray.substring(0, 5)
                time_val_text_view.setText("$talkTime - $endTime")
            } else if (DateFormat.is24HourFormat(getApplicationContext())) {
                val talkTime = timeVal.substring(0, 5)
                val endTime = eTimeArray.substring(0, 5)
                time_val_text_view.setText("$talkTime - $endTime")
            } else {
                val end_time = endTime(eTimeArray)

                val times = timeVal.trim().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val hour = Integer.parseInt(times[0])
                val min = Integer.parseInt(times[1])
                var changed_min = "$min"
                if (min < 10)
                    changed_min = "0$min"
                // The three hour checks cover every integer without overlap, so exactly one
                // setText runs for any parsed hour.
                if (hour > 12) {
                    time_val_text_view.setText(
                        "" + (hour - 12) + ":" + changed_min + " " + RemoteStringHelper.getString(
                            this,
                            "str_PM",
                            R.string.str_PM
                        ) + " - " + end_time
                    )
                }
                if (hour == 12) {
                    time_val_text_view.setText(
                        "" + hour + ":" + changed_min + " " + RemoteStringHelper.getString(
                            this,
                            "str_PM",
                            R.string.str_PM
                        ) + " - " + end_time
                    )
                }
                if (hour < 12) {
                    time_val_text_view.setText(
                        "" + hour + ":" + changed_min + " " + RemoteStringHelper.getString(
                            this,
                            "str_AM",
                            R.string.str_AM
                        ) + " - " + end_time
                    )

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back handler; leaves the same way as navigateHome. If starting Home throws, the error is
     * logged and the activity stays open.
     */
    private fun onBackPressedCustom() {
        try {
            resetSessionValues()
            clearPlaylistSession()
            val intent = Intent(this, Home::class.java)
            val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            startActivity(intent, options.toBundle())
            finishAffinity()
        }catch (e:Exception){
            e.printStackTrace()
        }
        }

    /**
     * Registered with this activity as lifecycle owner, so the callback is active only while the
     * activity is started and is removed on destroy. Being enabled from the start, it replaces the
     * default finish-on-back.
     */
    private fun setupBackPressedHandling() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
    }

    /**
     * Compresses the bitmap as PNG into file on the IO dispatcher, and use closes the stream even
     * if compress throws. A null bitmap is only logged and nothing is written. Errors opening the
     * file are not caught here and reach the calling coroutine.
     */
    private suspend fun saveInToSdcard(returnedBitmap: Bitmap?) {
        if (returnedBitmap == null) {
            L.m("con", "No bitmap return ")
            return
        }
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { out ->
                returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
    }
    /**
     * Called once from onCreate after btnShareSummary is bound; the disabled-background drawable
     * is loaded here a single time and reused by every tap.
     */
    private fun shareButtonClickListener() {
        val disabledBackground = getDrawable(R.drawable.account_disable_gb)
        this.btnShareSummary!!.setOnClickListener { v ->
            shareScreenshotOnClick(this, disabledBackground, v)
        }
    }


    /**
     * Saves the bitmap into MediaStore's external images collection under a timestamped name, then
     * opens a share chooser with the returned content URI. An empty subject or text falls back to
     * the remote default strings; the callers in this class pass empty strings. A null bitmap only
     * shows a try-again toast.
     */
    suspend fun storeAndShare(
        context: Context, bitmap: Bitmap?,
        shareSubject: String?, shareText: String?
    ) {

        if (bitmap == null) {
            Toast.makeText(
                context,
                RemoteStringHelper.getString(
                    context,
                    "str_pls_try_again",
                    R.string.str_pls_try_again
                ), Toast.LENGTH_SHORT
            ).show()
            return
        }

        val subject =
            if (shareSubject.toString().isEmpty()) RemoteStringHelper.getString(
                context,
                "str_session_screenshot",
                R.string.str_session_screenshot
            ) else shareSubject.toString()
        val finalShareText =
            if (shareText.toString().isEmpty()) RemoteStringHelper.getString(
                context,
                "str_session_screenshot_share_text",
                R.string.str_session_screenshot_share_text
            ) else shareText.toString()

        // A millisecond timestamp gives each capture its own display name.
        val imageName = "screenshot_${System.currentTimeMillis()}.png"
        val resolver = context.contentResolver

        try {
            // The insert and the PNG write run on the IO dispatcher. The coroutine then resumes on
            // the caller's dispatcher, so when launched from lifecycleScope the chooser is started
            // from the main thread.
            val uri = withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                insertedUri?.let { target ->
                    resolver.openOutputStream(target)?.use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                }
                insertedUri
            }
            // No MediaStore row was created, so there is nothing to share; this path only logs,
            // with no toast.
            if (uri == null) {
                Log.e("ScreenshotError", "Failed to insert image into MediaStore")
                return
            }

            Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, finalShareText)
                // Grants the app chosen in the chooser read access to the content URI, which it
                // could not open otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(
                    Intent.createChooser(
                        this,
                        RemoteStringHelper.getString(
                            context,
                            "str_choose_share",
                            R.string.str_choose_share
                        )
                    )
                )
            }

        } catch (e: Exception) {
            // Any exception from inserting, writing or launching the chooser ends here, and the
            // user sees the error toast.
            e.printStackTrace()
            Toast.makeText(
                context,
                RemoteStringHelper.getString(
                    context,
                    "str_error_saving_image",
                    R.string.str_error_saving_image
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Saves the given view's drawing cache to file when WRITE_EXTERNAL_STORAGE is granted; this
     * path never shares. Otherwise it asks for write and read storage access under
     * REQUEST_WRITE_EXTERNAL_STORAGE, showing a toast first when the system says a rationale is
     * due. The drawing cache can be null, for example for a view not yet laid out, and
     * saveInToSdcard then only logs.
     */
    suspend fun convertViewToBitmap(mLayout: View) {
        mLayout.setDrawingCacheEnabled(true)
        val bitmap = mLayout.getDrawingCache()


        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            saveInToSdcard(bitmap)

        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_need_strorage_perm", R.string.str_need_strorage_perm),
                    Toast.LENGTH_SHORT
                ).show()
            }
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    }
    /**
     * Adapter's done action: it logs the confirmation_quotespage_done event, resets session values
     * and goes Home. Playlist keys are not cleared here; onStop and onDestroy clear them when this
     * activity leaves.
     */
    override fun doneClick() {
        cioEvent("confirmation_quotespage_done", false)
        resetSessionValues()
        val home = Intent(this, Home::class.java)
        val options = ActivityOptions.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(home, options.toBundle())
        this.finishAffinity()
    }
    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out; a zero width or height makes createBitmap throw. Layers go from bottom to top:
     * backgroundDrawable stretched over the whole bitmap, then the view's own background, then
     * view.draw, which paints the background again with the children. Children set to GONE are not
     * painted.
     */
    fun getScreenshot(view: View, backgroundDrawable: Drawable?): Bitmap {
        view.setDrawingCacheEnabled(true)
        view.buildDrawingCache()

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        backgroundDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        backgroundDrawable?.draw(canvas)

        view.background?.draw(canvas) // Fallback to any existing background
        view.draw(canvas)

        view.setDrawingCacheEnabled(false)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn under the system bars from here on; the inset listeners set up below
        // add the bottom padding back.
        enableEdgeToEdge()

        // Placed before the try, so back navigation still leads Home even if inflation or parsing
        // below throws.
        setupBackPressedHandling()

        try {
            binding = SessionConfirmBinding.inflate(layoutInflater)
            setContentView(binding.root)

            System.out.javaClass
            // From here on clearPlaylistSession can write; any earlier exit leaves it a no-op.
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)

            response = intent.getStringExtra("response")

            // Rounds to the nearest minute with halves going up. For example, 150 s gives 2 full
            // minutes with remainder 30, so "3"; 149 s gives "2".
            val totalSecondsPlayed = prefs.totalSecondsPlayed
            if (totalSecondsPlayed > 0) {
                val totalMinPlayed = TimeUnit.SECONDS.toMinutes(totalSecondsPlayed.toLong())
                val minRemainder = totalSecondsPlayed % 60L
                val roundedMin = if (minRemainder >= 30L) totalMinPlayed + 1 else totalMinPlayed
                durationInResp = roundedMin.toString()
            }

            binding.summaryStreakTitle.text = RemoteStringHelper.getString(this, "daily_streak", R.string.daily_streak)
            binding.summaryDurationTitle.text = RemoteStringHelper.getString(this, "time_meditated", R.string.time_meditated)

            findViewById<TextView>(R.id.summaryStreakBadge).text = RemoteStringHelper.getString(this, "str_streak_badge", R.string.str_streak_badge)
            binding.txtTropiesHeader.text = RemoteStringHelper.getString(this, "str_Trophies", R.string.str_Trophies)
            binding.youMeditateWithText.text = RemoteStringHelper.getString(this, "you_meditate_with", R.string.you_meditate_with)
            binding.avgStateOfMindText.text = RemoteStringHelper.getString(this, "str_avg_steteofmind", R.string.str_avg_steteofmind)

            // The root gets bottom padding equal to the system-bar inset, and its other padding is
            // set to 0.
            ViewCompat.setOnApplyWindowInsetsListener(binding.conformationParent) { v, insets ->
                applySystemBarsPadding(v, insets)
            }

            System.out.javaClass
            val calendar = Calendar.getInstance()
            // Locale.US keeps the yyyy-MM-dd digits in one form whatever the device locale, so
            // prefs.sessionDate is stored the same way for every user.
            val yearFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            prefs.sessionDate = yearFormat.format(calendar.time)

            try {
                binding.txtSurpriseHeader.text = RemoteStringHelper.getString(this, "surprises", R.string.surprises)
                binding.txtChallengeHeader.text = RemoteStringHelper.getString(this, "str_my_challenges", R.string.str_my_challenges)
                binding.txtAchivementsHeader.text = RemoteStringHelper.getString(this, "str_achivement", R.string.str_achivement)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The bottom share bar shows only when the caller passes exactly "Y"; a missing extra
            // hides it.
            val isToShowNewShare = intent?.getStringExtra("showShareBottom") ?: ""
            if (isToShowNewShare == "Y") {
                binding.wholemyshareNew.visible()
            } else {
                binding.wholemyshareNew.gone()
            }

            prefs.sessionDate
            System.out.javaClass

            L.m("res", "---------- In Conformation Screen$response")
            if (response != null && response!!.isNotEmpty()) {
                try {
                    // optJSONObject returns null when "response" is missing or is not an object.
                    // The has call below then throws, and the catch skips both dialogs.
                    val obj = JSONObject(response!!)
                    val responseObj = obj.optJSONObject("response")
                    // A non-empty ReminderTriggerText array opens the reminder bottom sheet, which
                    // receives the whole raw response under "Response".
                    if (responseObj.has("ReminderTriggerText")) {
                        val jsonArray = responseObj.getJSONArray("ReminderTriggerText")
                        if (jsonArray.length() > 0) {
                            val journeyReminderBottomSheetDialog = JourneyReminderBottomSheetDialog()
                            val args = Bundle()
                            args.putSerializable("Response", response)
                            args.putSerializable("Response", response)
                            journeyReminderBottomSheetDialog.setArguments(args)
                            journeyReminderBottomSheetDialog.show(supportFragmentManager, journeyReminderBottomSheetDialog.getTag())
                        }
                    }
                    if (responseObj.has("InterstitialPopup")) {
                        val jsonObject = responseObj.getJSONObject("InterstitialPopup")
                        val str = jsonObject.toString()
                        System.out.javaClass
                        val list_data = Gson().fromJson(str, Models.InterstitialPopupModel::class.java)
                        // The popup needs at least one page and a fragment manager that can still
                        // commit, because showing after state is saved throws
                        // IllegalStateException. The dialog receives the InterstitialPopup object
                        // as JSON text, not the parsed model.
                        if (list_data.pages.size > 0) {
                            if (!this.isFinishing && !this.isDestroyed && !supportFragmentManager.isStateSaved) {
                                val infoPopup: DialogInterstitials = DialogInterstitials.newInstance(str)
                                infoPopup.show(supportFragmentManager, "MyCustomDialog")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Referral link data is requested only when no branch URL is stored yet.
            val branchUrl = prefs.branchReferalUrl
            if (branchUrl.isNullOrEmpty()) {
                getLinkDataAssign(this, "", "profile")
            }

            L.m("res", "---------- In Conformation Screen${prefs.sessionEndTime}")
            val session_mins      = findViewById<TextView>(R.id.session_mins)
            val tv_session_mins   = findViewById<TextView>(R.id.tv_session_mins)
            val emoji_values      = findViewById<TextView>(R.id.emoji_values)
            val session_duration  = findViewById<TextView>(R.id.session_duration)
            btnShareSummary       = findViewById(R.id.btnShareSummary)
            btnShareSummary!!.text = RemoteStringHelper.getString(this, "str_share", R.string.str_share)
            streakLay             = findViewById(R.id.streakLay)
            summaryStreakLayout   = findViewById(R.id.summaryStreakLayout)
            conformation_bg       = findViewById(R.id.conformation_bg)
            quotes_bg             = findViewById(R.id.quotes_bg)
            layNew                = findViewById(R.id.layNew)
            layOld                = findViewById(R.id.layOld)
            lottieView            = findViewById(R.id.lottieView)
            imgBG                 = findViewById(R.id.imgBG)
            recyclerContents      = findViewById<RecyclerView>(R.id.recyclerContents)

            recyclerContents?.let { rv ->
                try {
                    // Captured once, before the listener exists, so applyBottomInsetPadding always
                    // starts from the layout's own bottom padding.
                    val originalPaddingBottom = rv.paddingBottom
                    val extraPadding = resources.getDimensionPixelSize(R.dimen.dp_16)

                    ViewCompat.setOnApplyWindowInsetsListener(rv) { v, insets ->
                        applyBottomInsetPadding(originalPaddingBottom, extraPadding, v, insets)
                    }
                } catch (e: java.lang.Exception) {
                    e.message
                }
            }

            val tv_header_txt     = findViewById<TextView>(R.id.tv_header_txt)
            share_bg              = findViewById(R.id.share_bg)
            sf_pro_medium         = ResourcesCompat.getFont(this, R.font.sfpro_medium)
            sf_pro_light          = ResourcesCompat.getFont(this, R.font.sfpro_light)
            sharebadge_image      = findViewById(R.id.badge_image)
            mLayoutInflater       = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            newshare_c            = findViewById(R.id.newshare_c)
            summaryStreakDays     = findViewById(R.id.summaryStreakDays)
            weekdaysRecyclerView  = findViewById(R.id.weekdaysRecyclerView)
            challenge_viewpager   = findViewById(R.id.challenge_viewpager)
            challenge_indicator   = findViewById(R.id.challenge_indicator)
            suprise_viewpager     = findViewById(R.id.suprise_viewpager)
            suprise_indicator     = findViewById(R.id.suprise_indicator)
            badge_viewpager       = findViewById(R.id.badge_viewpager)
            badge_indicator       = findViewById(R.id.badge_indicator)
            newshare_c            = findViewById(R.id.newshare_c)
            Sharebadge_title      = findViewById(R.id.badge_title)
            sharebadge_name       = findViewById(R.id.badge_name)
            sharebadge_des        = findViewById(R.id.badge_des)
            sharebadge_image      = findViewById(R.id.badge_image)
            llHeartAndEmotLayer   = findViewById(R.id.llHeartAndEmotLayer)
            quotes_c              = findViewById(R.id.quotes_c)
            llEmotStatusLayer     = findViewById(R.id.llEmotStatusLayer)
            vlineOne              = findViewById(R.id.v_1)
            vLine                 = findViewById(R.id.v_line)
            // The close layer leaves through navigateHome, which clears session and playlist state
            // first.
            findViewById<View>(R.id.rlCloseLayer).setOnClickListener { v -> navigateHome(this, v) }

            L.m("res", "Heart Rate Start")
            shareButtonClickListener()
            // Four cases, first match wins. With both flags, the heart-and-emotion layer is shown.
            // With heart rate only, the emotion status is hidden, and with state of mind only, it
            // is shown. With neither, the layer becomes invisible with zero height. Both separator
            // lines are hidden in all four cases.
            when {
                prefs.FTQ_HeartRateBolFlag && prefs.FTQ_StateOfMindBolFlag -> {
                    llHeartAndEmotLayer!!.visibility = View.VISIBLE
                    vlineOne!!.gone()
                    vLine!!.gone()

                }
                prefs.FTQ_HeartRateBolFlag -> {
                    llEmotStatusLayer!!.visibility = View.GONE
                    vlineOne!!.gone()
                    vLine!!.gone()
                }
                prefs.FTQ_StateOfMindBolFlag -> {
                    llEmotStatusLayer!!.visibility = View.VISIBLE
                    vlineOne!!.gone()
                    vLine!!.gone()
                }
                else -> {
                    llHeartAndEmotLayer!!.visibility = View.INVISIBLE
                    vlineOne!!.gone()
                    vLine!!.gone()
                    // INVISIBLE alone would still reserve the layer's space; height 0 removes it
                    // from the vertical layout.
                    val layoutParams = llHeartAndEmotLayer!!.layoutParams
                    layoutParams.height = 0
                    layoutParams.width = 100
                    llHeartAndEmotLayer!!.layoutParams = layoutParams
                }

            }

            /*************
             * Heart Rate  :
             */

            if (prefs.hearRateStartValue.length != 0) {
                prefs.hearRateStartValue.toString()
            }

            if (prefs.hearRateEndValue.length != 0) {
                prefs.hearRateEndValue.toString()
            }

            /**
             * Emoji Rate :
             *
             */
            L.m("res", "Emoji Start")
            // Builds "start / end" with "-" for a missing side; a start of "Calm" with no end
            // gives "Calm / -". Either side missing hides llEmotStatusLayer, even if the when
            // above had shown it.
            val mynewtime=StringBuilder()

            if (prefs.emojiStartMood.length == 0) {
                mynewtime.append("- / ")
                llEmotStatusLayer!!.gone()
            } else {
                mynewtime.append(prefs.emojiStartMood + " / ")
            }

            if (prefs.emojiEndMood.length == 0) {
                llEmotStatusLayer!!.gone()
                mynewtime.append("-")
            } else
                mynewtime.append(prefs.emojiEndMood)

            emoji_values.text = mynewtime.toString()

            /**
             * Session View  :
             *
             */

            L.m("res", "Session Start")
            // New layout: the confirmation sets from the response replace the old summary and the
            // animation.
            if (response != null && response!!.isNotEmpty()) {
                try {
                    layNew!!.visible()
                    layOld!!.gone()
                    lottieView!!.gone()
                    val responseobj = JSONObject(response)
                    val res = responseobj.optJSONObject("response")
                    // The background image is optional and loaded only when the key exists.
                    if(res.has("ConfirmationBackground"))
                    {
                        val qutoteBackground = res.getString("ConfirmationBackground");
                        imgBG!!.load(qutoteBackground)

                    }
                    // Confirmations is required. A missing key throws JSONException and an empty
                    // array throws on index 0. Both are caught below, leaving the new layout shown
                    // with whatever was bound before the throw.
                    val confirmationListObj = res.getJSONArray("Confirmations").toString()
                    System.out.javaClass
                    confirmationList = Gson().fromJson(confirmationListObj, object : TypeToken<ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList>>() {}.type)
                    confirmationList.size
                    System.out.javaClass
                    recyclerContents!!.setHasFixedSize(true)
                    val mLayoutManager = NoScrollLinearLayoutManager(this)
                    recyclerContents!!.layoutManager = mLayoutManager
                    recyclerContents!!.adapter = adapter
                    // The adapter gets the set to show, this activity as its listener, the index
                    // and the total count, which lets it report taps back through tabNext and
                    // shareClick.
                    adapter.setData(confirmationList[currentSet], this, currentSet,confirmationList.size)
                    val shareText: String = confirmationList[currentSet].shareText
                    // An empty shareText falls back to the remote default share string for the
                    // header.
                    tv_header_txt.setText(if (shareText.length > 0) shareText else RemoteStringHelper.getString(this, "str_default_share_new", R.string.str_default_share_new))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }else {

                // Old layout: used when there is no response. It shows the offline image and hides
                // the wisdom-share entry.
                layNew!!.gone()
                layOld!!.visible()
                conformation_bg!!.setImageResource(R.drawable.ic_confirmation_offline)
                findViewById<View>(R.id.txtWisdomShare).gone()
                try {
                    L.m("res", "getIntent().getStringExtra(Constants.shareTimeLine) " + intent.getStringExtra("shareTimeLine"))
                    L.m("play", "offline Start Time " + prefs.sessionStartTime)
                    L.m("play", "offline End Time " + prefs.sessionEndTime)
                    val shareTimeLine = intent.getStringExtra("shareTimeLine")
                    if (shareTimeLine != null) {
                        val json = JSONObject(shareTimeLine)
                        val responseobj = json.optJSONObject("response")
                        // optString gives an empty string rather than null for a missing key, so
                        // the isNotEmpty check decides whether the time range is shown.
                        if(responseobj.optString("StartDateTime") != null)
                        {
                            val startValue = responseobj.optString("StartDateTime")
                            if(startValue.isNotEmpty()) {
                                // The time is the token after the first space, so StartDateTime
                                // must have the form "<date> <time>". Once StartDateTime is
                                // present, EndDateTime is read with getString, so a missing one
                                // throws.
                                val stime = responseobj.getString("StartDateTime").split(" ".toRegex()).dropLastWhile {
                                    it.isEmpty()
                                }.toTypedArray()
                                val etime = responseobj.getString("EndDateTime")
                                    .split(" ".toRegex()).dropLastWhile {
                                        it.isEmpty()
                                    }.toTypedArray()

                                getFormatedTimeOne(stime[1], etime[1], session_duration!!)
                            }
                        }
                        // Duration, Quotes and AuthorName are read with getString, so a missing
                        // key throws JSONException, caught below. Fields assigned later in this
                        // block, share_quotes among them, then stay unset.
                        session_mins.text = "${responseobj.getString("Duration")}"
                        val qutoteBackground = responseobj.getString("Quotes")
                        val spanString = SpannableString(qutoteBackground)
                        // Colours the whole quote white with a span covering its full length; the
                        // same span is reused for the header.
                        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, qutoteBackground.length, 0)
                        val wisdom_quotes = findViewById<AutoResizeTextView>(R.id.wisdom_quotes)
                        L.m("con", " spanString $spanString")
                        wisdom_quotes.text = spanString
                        tv_header_txt.text = spanString
                        val bg = responseobj.optString("QuotesBackgroundImage")
                        L.m("play", "ConfirmBackgroundImage $bg")
                        // optString never yields null, so the image request is enqueued even when
                        // QuotesBackgroundImage is absent.
                        if (bg != null) {
                            val loader = Coil.imageLoader(this)
                            // Sized to the display so the decoded bitmap is no larger than the
                            // screen.
                            val request = ImageRequest.Builder(this)
                                .data(bg)
                                .size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                                .target(object : Target {
                                    override fun onSuccess(result: Drawable) {
                                        // Only a BitmapDrawable result yields a bitmap. Any other
                                        // drawable sets both image views to a null bitmap.
                                        val drawableBitmap = if (result is BitmapDrawable) result.bitmap else null
                                        val byteCount = drawableBitmap?.byteCount ?: 0
                                        L.m("play", "Bitmap $byteCount")
                                        share_bg?.setImageBitmap(drawableBitmap)
                                        quotes_bg?.setImageBitmap(drawableBitmap)
                                    }
                                    override fun onStart(placeholder: Drawable?) {
                                    }
                                    // On failure only quotes_bg gets the offline fallback;
                                    // share_bg keeps whatever it had.
                                    override fun onError(error: Drawable?) {
                                        L.m("play", "onBitmapFailed")
                                        quotes_bg?.setImageDrawable(getDrawable(R.drawable.offline_confirmation_bg))
                                    }
                                })
                                .build()
                            loader.enqueue(request)
                        }

                        share_quotes = responseobj.getString("Quotes")
                        share_author = responseobj.getString("AuthorName")
                        L.m("res", "Share qutoes from below $share_quotes")
                    } else {
                        // No shareTimeLine: duration and time range come from the stored session
                        // prefs, and the quote is the default one.
                        quotes_bg!!.setImageDrawable(getDrawable(R.drawable.offline_confirmation_bg))
                        val totalSecondsPlayed = prefs.totalSecondsPlayed
                        L.m("play", "No Connection ---- "+totalSecondsPlayed)
                        if (totalSecondsPlayed > 0) {
                            // Example: 95 s gives 1 minute with remainder 35, so "2" with the
                            // minutes label. At 45 s the minute count is 0, so the else branch
                            // shows "45" with the seconds label.
                            var min = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((totalSecondsPlayed*1000).toLong())
                            val roundMin = totalSecondsPlayed%60
                            L.m("play", "No Connection ---- $totalSecondsPlayed : $min")
                            if(min>0) {
                                if(roundMin>=30) min+=1
                                session_mins.text = min.toString()
                                tv_session_mins.text = RemoteStringHelper.getString(this, "str_Mins", R.string.str_Mins)
                            }
                            else
                            {
                                session_mins.text = totalSecondsPlayed.toString()
                                tv_session_mins.text = RemoteStringHelper.getString(this, "str_secs", R.string.str_secs)
                            }
                        }

                        try {

                            // The stored start and end times use the same "<date> <time>" form. A
                            // value without a space throws an index error, caught here, so only
                            // the time range stays blank.
                            val sTime = prefs.sessionStartTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val endTime = prefs.sessionEndTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            getFormatedTimeOne(sTime[1], endTime[1], session_duration!!)
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Default quote and author come from remote strings, so the old layout
                        // still shows a quote offline.
                        val qutoteBackground = RemoteStringHelper.getString(this, "str_default_share_new", R.string.str_default_share_new)
                        val spanString = SpannableString(qutoteBackground)
                        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, qutoteBackground.length, 0)
                        val wisdom_quotes = findViewById<AutoResizeTextView>(R.id.wisdom_quotes)
                        val wisdom_author = findViewById<TextView>(R.id.wisdom_author)
                        wisdom_author.text =
                            RemoteStringHelper.getString(this, "str_default_share_new_author", R.string.str_default_share_new_author)
                        L.m("con", " spanString $spanString")
                        wisdom_quotes.text = spanString
                        tv_header_txt.text = spanString
                    }
                } catch (e: JSONException) {
                    // Only JSONException is caught here. Other exceptions, such as a missing
                    // "response" object in shareTimeLine, reach the outer handlers and skip the
                    // rest of onCreate, including the click listeners below.
                    e.printStackTrace()
                }

                // The old layout has no surprises, challenges, achievements, badges or streak, so
                // those sections are hidden.
                findViewById<View>(R.id.suprise_c).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.meditate_holder).setVisibility(View.GONE)
                findViewById<View>(R.id.challenge_c).setVisibility(View.GONE)
                findViewById<View>(R.id.achivements_c).setVisibility(View.GONE)
                findViewById<View>(R.id.badge_c).setVisibility(View.GONE)
                summaryStreakLayout!!.gone()
                weekdaysRecyclerView.gone()
                findViewById<View>(R.id.summaryStreakBadge).gone()
            }

            // The bottom share bar captures the whole confirmation root with its controls hidden.
            binding.wholemyshareNew.setOnClickListener { v -> hideControlsAndSave(this, v) }
            // Opening the quote editor requires a network. It receives share_quotes and
            // share_author, which are null on the new layout.
            findViewById<View>(R.id.txtWisdomShare).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    if (isNetworkAvailable(this@SessionConfirmationActivity)) {
                        val q = Intent(this@SessionConfirmationActivity, NewWisdomQuotes::class.java)
                        q.putExtra("quotes", share_quotes)
                        q.putExtra("author", share_author)
                        startActivity(q)
                    } else {
                        Toast.makeText(applicationContext,
                            RemoteStringHelper.getString(this@SessionConfirmationActivity, "noconnection", R.string.noconnection),
                            Toast.LENGTH_LONG)
                            .show()
                    }
                }
            })

            // whole_myshare may be absent from the inflated layout, in which case findViewById
            // returns null and no listener is set.
            val whole_myshare = findViewById<View>(R.id.whole_myshare)
            if (whole_myshare != null) {
                whole_myshare.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val context = applicationContext
                        if (isNetworkAvailable(context)) {
                            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                            // With a network reported, newshare_c is saved to file through
                            // convertViewToBitmap, which may first request storage access.
                            lifecycleScope.launch {
                                newshare_c?.let { convertViewToBitmap(it) }
                            }
                        } else {
                            Toast.makeText(applicationContext,
                                RemoteStringHelper.getString(this@SessionConfirmationActivity, "noconnection", R.string.noconnection),
                                Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                })
            }
            // Runs after both layouts are set up. Without a network, the quote background is set
            // to the offline image, even on the new layout, and BaseActivity's alert is shown.
            if (!isNetworkAvailable(applicationContext)){
                quotes_bg?.setImageDrawable(getDrawable(R.drawable.offline_confirmation_bg))
                showNoInternetConnectionAlert()
            }
        } catch (e: Resources.NotFoundException) {
            // Any exception escaping setup ends onCreate here. The screen keeps whatever was
            // already bound, and the back callback registered earlier still leads Home.
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adapter callback that moves to set pos + 1, logs the confirmation_badge_continue event and
     * updates the header. If pos is already the last index, the lookup throws and the catch hands
     * the exception to print. By then currentSet has already been advanced while the adapter still
     * shows the earlier set.
     */
    override fun tabNext(pos: Int) {
        try {
            System.out.javaClass

            cioEvent("confirmation_badge_continue", false)
            currentSet = pos+1

            System.out.javaClass
            confirmationList[currentSet].type
            System.out.javaClass
            adapter.setData(confirmationList[currentSet], this, currentSet, confirmationList.size)
            val shareText: String = confirmationList[currentSet].shareText
            findViewById<TextView>(R.id.tv_header_txt).text = if (shareText.length > 0) shareText else RemoteStringHelper.getString(this, "str_default_share_new", R.string.str_default_share_new)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Opens the custom share sheet with both bitmaps, the title, the text and the event name. It
     * returns without showing when the fragment manager has saved state, since show would throw
     * then. A RuntimeException while building or showing the sheet is logged.
     */
    override fun shareClick(
        storiesBitmap: Bitmap?, shareTitle: String, shareText: String,
        eventName: String, commonBitmap: Bitmap?
    ) {
        try {
            val shareSheet = CustomShareSheetDialog.newInstance(
                this@SessionConfirmationActivity, shareTitle,
                shareText, storiesBitmap, eventName, true, commonBitmap)
            if (supportFragmentManager.isStateSaved)
                return
            shareSheet.show(supportFragmentManager, "CustomShareSheet")
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }


    /**
     * Parsed Confirmations from the response, filled once in onCreate; it stays empty on the old
     * layout, where tabNext would throw and log.
     */
    private var confirmationList = ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList>()
    /**
     * A single adapter instance, created with the activity, attached to recyclerContents in
     * onCreate and reused by tabNext.
     */
    private val adapter = SessionConfirmationAdapter()

    /**
     * Only REQUEST_PERRESULT with a granted first result shows the try-again toast, so the user
     * repeats the action; other codes go to super only.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERRESULT) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    print("loc", "Permission grated for camera ")
                    Toast.makeText(
                        this,
                        RemoteStringHelper.getString(
                            this,
                            "str_pls_try_again",
                            R.string.str_pls_try_again
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        System.out.javaClass
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * Clears session values and playlist keys every time the activity stops, not only when it
     * exits through Home; onDestroy repeats the same two calls.
     */
    override fun onStop() {
        super.onStop()
        resetSessionValues()
        clearPlaylistSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetSessionValues()
        clearPlaylistSession()
    }
}
