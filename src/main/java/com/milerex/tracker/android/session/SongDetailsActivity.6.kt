package com.milerex.tracker.android.session

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathCircleSongClickListener
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathCircleSongDetailClickListener
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathSongClickListener
import com.milerex.tracker.android.breathwork.SessionSummaryClickListener
import com.milerex.tracker.android.breathwork.SessionSummarySecondaryClickListener
import com.milerex.tracker.android.circle.ui.CircleActivityClickListener
import com.milerex.tracker.android.circle.ui.CircleDetailsActivityClickListener
import com.milerex.tracker.android.circle.ui.CircleDetailsFeedOptionsClickListener
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.feeds.BaseActivityClickListener
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Song details screen: onCreate binds the layout, sets the localized labels and colours,
// reads the launch intent, and attaches the click and call-state handlers.
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {
    private var isFromMeditate: Boolean = false
    
    private var isOpenedFromPush: Boolean = false
    
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var openedFromDeepLink: Boolean = false

    lateinit var binding: SongDetailNewBinding
    private var MusicId: String? = null

    /**
     * "N" is the default when no RedeemFlag extra is passed.
     */
    var RedeemFlag: String = "N"
    private var fromSearch: String = "N"


    var songUrl: String = ""


    private var stayIn: Boolean = false


    private var isSubcribed: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The player is released before back navigation runs, so leaving the screen cannot
            // keep audio playing.
            onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Close the player
                    releaseMediaPlayer()
                    // Back navigation
                    handleBackNavigation()
                }
            }
            )
            enableEdgeToEdge()
            binding = SongDetailNewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The layout is drawn edge to edge, so this inset listener supplies the system bar
            // padding.
            ViewCompat.setOnApplyWindowInsetsListener(binding.songDetailMainLayout, SongDetailsWindowInsetsListener(0))
            // BANDWIDTH_METER is lateinit and is only set here; reading it before onCreate reaches
            // this line throws.
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this@SongDetailsActivity).build()

            val sq: String = randomquotes(this@SongDetailsActivity)
            binding.tvQuotes.text = sq
            binding.tvFav.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "favorite", R.string.favorite
            )
            binding.tvPlaylist.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "add_to_playlist", R.string.add_to_playlist
            )
            binding.tvstartsession.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "strstart_session",
                R.string.strstart_session
            )
            binding.pause.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "str_pause", R.string.str_pause)
            binding.preview.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "preview", R.string.preview)
            binding.layShare.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "str_share", R.string.str_share)
            cioEvent("music_details", true)
            binding.startsession.setSoftTouchButtonEffect()
            try {
                val data: Uri? = getIntent().getData()
                isFromMeditate = getIntent().getBooleanExtra("ISFROM_MEDITATE", false)

                if (data != null) {
                    MusicId = data.getQueryParameter("MusicId")
                    L.m("push", " MusicId from Push MusicId $MusicId")
                    // Any intent carrying data is treated as coming from meditate, whatever the
                    // ISFROM_MEDITATE extra said.
                    isFromMeditate = true
                    // The sign-out check runs on the IO dispatcher. By the time it returns the
                    // activity may already be closing, so the redirect is guarded by isFinishing
                    // and isDestroyed.
                    lifecycleScope.launch {
                        run {
                            val isSignedOut = withContext(Dispatchers.IO) {
                                isSignedOut()
                            }
                            if (isSignedOut) {
                                if (!isFinishing && !isDestroyed) {
                                    val intent = SignupActivity.newSignupIntent(this@SongDetailsActivity)
                                    // These three flags clear the existing task, so Back from the
                                    // signup screen cannot return to this screen or anything
                                    // beneath it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // A MusicId taken from the intent data above wins; the extra is only a fallback,
                // and a missing extra becomes an empty string rather than null.
                if (MusicId == null)
                    MusicId = getIntent().getStringExtra("MusicId") ?: ""
                // When the extra is absent, RedeemFlag defaults to "N", the same as the field's
                // initial value.
                RedeemFlag = getIntent().getStringExtra("RedeemFlag") ?: "N"
                openedFromDeepLink = getIntent().getBooleanExtra("extra_from_deep_link", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // registerForActivityResult has to be called before the activity is started, which is
            // why it happens in onCreate.
            launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                SongDetailsActivityResultListener(this)
            )
                binding.txtSubcription.text = RemoteStringHelper.getString(
                    this@SongDetailsActivity,
                    "premium",
                    R.string.premium
                )


                binding.txtSubcription.setOnClickListener(HeartBreathSongClickListener(this@SongDetailsActivity, 1))
            try {
                val intent = getIntent()
                if (intent != null && intent.data != null) {
                    // Only an ACTION_VIEW intent with data counts as opened from push, and the
                    // action is compared ignoring case.
                    if (intent.action != null && intent.action.equals(
                            Intent.ACTION_VIEW,
                            ignoreCase = true
                        )
                    ) {
                        isOpenedFromPush = true
                        try {
                            // The lowercase "id" query parameter is tried first. "Id" is used when
                            // it is absent or holds the literal text "null".
                            MusicId = intent.data?.getQueryParameter("id")
                            if (MusicId == null || MusicId.equals("null")) {
                                MusicId = intent.data!!.getQueryParameter("Id")
                            }
                            stayIn = intent.getBooleanExtra("STAY_IN", false)
                            fromSearch = intent.getStringExtra("FROM_SEARCH") ?: "N"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        L.m("upush" , "Music Id $MusicId")
                        val data: Uri =
                            intent.data!!
                        L.m("upush" , "Music Id getdata $data")
                    }


                }

                L.m("res" ,"Music Id $MusicId")

                // The content stays hidden until it is filled; the offline branch makes it visible
                // again at the end of its setup.
                binding.scrollParent.visibility = View.GONE

                // The purchase flag is read once here, so a change made while the screen is open
                // is not seen by this field.
                isSubcribed = prefs.getPurchaseFlag()
                // FROMCLASS is only overwritten when the extra is present; otherwise it keeps its
                // inherited value.
                if (getIntent().hasExtra("FROMCLASS")) {
                    val mFROMCLASS = getIntent().getStringExtra("FROMCLASS")!!
                    this@SongDetailsActivity.FROMCLASS = mFROMCLASS
                }
                
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.txtArtistTitle.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "artist", R.string.artist
            )
            binding.txtYourPlays.text = RemoteStringHelper.getString(this@SongDetailsActivity,
                "str_your_plays", R.string.str_your_plays
            )
            binding.txtAllPlays.text = RemoteStringHelper.getString(this@SongDetailsActivity,
                "str_all_plays", R.string.str_all_plays
            )
            // There are three paths. A push open with network loads details, and without network
            // it only hides the quote. A normal open with network loads details. Everything else
            // falls to the offline layout built from the last song saved in prefs.
            if (isOpenedFromPush) {
                if (isNetworkAvailable(this@SongDetailsActivity)) {
                    binding.songOfflineImage.gone()
                    binding.tvQuotes.visible()
                    loadSongDetail()
                } else {
                    binding.tvQuotes.gone()
                }
            } else if (isNetworkAvailable(this@SongDetailsActivity)) {
                // On this path MusicId is read from the extra again, replacing any value taken
                // from the intent data or the empty-string fallback; a missing extra leaves it
                // null.
                MusicId = getIntent().getStringExtra("MusicId")
                if (isNetworkAvailable(this@SongDetailsActivity)) {
                    loadSongDetail()
                } else
                    binding.tvQuotes.gone()
            } else {
                L.print(":// namge of songs " + prefs.getSongName())
                L.print(":// namge of songs duration " + prefs.getSongDurationInSeconds())
                binding.songname.text = prefs.getSongName()

                // The text is the saved offline duration followed by the localized minutes label,
                // for example 10 followed by that label.
                binding.songDuration.text =
                    prefs.getOfflineDuration()
                        .toString() + " " + RemoteStringHelper.getString(
                        this@SongDetailsActivity,
                        "str_Mins", R.string.str_Mins
                    )
                binding.songOfflineImage.visible()
                (binding.songOfflineImage).load(prefs.getSongImageUrl())
                binding.tvQuotes.gone()
                binding.imgMenu.gone()
                binding.layShare.gone()
                binding.songname.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.songDuration.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.tvstartsession.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.preview.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.pause.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                val typedValue = TypedValue()
                this.theme.resolveAttribute(R.attr.appInnerPageBackgroundDrawable, typedValue, true)
                binding.songDetailMainLayout.setBackgroundResource(typedValue.resourceId)

                binding.startsession.background = getDrawable(R.drawable.btn_select)
                binding.preview.background = getDrawable(R.drawable.timings_rounded_trans_bg)
                binding.pause.background = getDrawable(R.drawable.timings_rounded_trans_bg)
                binding.tvstartsession.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.tab_select_txt_color)
                )
                binding.imgPlayIcon.setColorFilter(
                    this@SongDetailsActivity.getAttributeColor(R.attr.tab_select_txt_color)
                )
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                binding.songDuration.layoutParams = layoutParams
                binding.songname.gravity =Gravity.LEFT
                binding.songDuration.gravity =Gravity.LEFT
              binding.llBottomLayer.gone()
              // INVISIBLE rather than GONE keeps these views' space, so the offline layout does
              // not shift.
              binding.llCountLayter.visibility = View.INVISIBLE
              binding.authImage.visibility = View.INVISIBLE
              binding.txtArtistTitle.visibility = View.INVISIBLE
              binding.llBottomLayer.isClickable = false
              // The bottom layer is hidden, set non-clickable and nearly transparent, so its
              // actions cannot be used offline.
              binding.llBottomLayer.alpha = 0.05f
              binding.lyrics.gone()
              binding.scrollParent.visibility = View.VISIBLE
              binding.lyrics.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "lyrics", R.string.lyrics)

                binding.pause.setOnClickListener(
                    StopTheSong(
                        binding.playButton,
                        binding.pauseButton
                    )
                )
                binding.preview.setOnClickListener(
                    PlayTheSong(prefs.getSongName(), prefs.getSongUrl(),
                        binding.pauseButton
                    )
                )

                // The query of downloaded songs runs before the check of whether this song is
                // downloaded. A failure in either only logs and leaves the offline screen as
                // built.
                try {
                    queryAllDownLoadedSongs_F4()
                    checkIfSongIsDownloaded()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {


                binding.imgMoreIcon.setOnClickListener(HeartBreathCircleSongClickListener(this@SongDetailsActivity, 2))
                binding.back.setOnClickListener(HeartBreathCircleSongDetailClickListener(this@SongDetailsActivity, 2))
                binding.imgMenu.setOnClickListener(CircleActivityClickListener(this@SongDetailsActivity, 1))

                val downLoadCompletedIntent =
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                // Because this is registered through LocalBroadcastManager, onComplete receives
                // only download-complete broadcasts sent through LocalBroadcastManager within this
                // process.
                LocalBroadcastManager.getInstance(this@SongDetailsActivity)
                    .registerReceiver(onComplete, downLoadCompletedIntent)

                binding.layFav.setOnClickListener(CircleDetailsActivityClickListener(this@SongDetailsActivity, 1))
                binding.layDownload.setOnClickListener(SessionSummaryClickListener(this@SongDetailsActivity, 2))

                binding.layShare.setOnClickListener(
                    SessionSummarySecondaryClickListener(
                        this@SongDetailsActivity, 2
                    )
                )

                    binding.llAddToShortcut.setOnClickListener(
                        SongDetailsClickListener(this@SongDetailsActivity)
                    )

                binding.layPlaylist.setOnClickListener(BaseActivityClickListener(this@SongDetailsActivity, 1))

                binding.startsession.setOnClickListener(
                    CircleDetailsFeedOptionsClickListener(
                        this@SongDetailsActivity, 2
                    )
                )



                val telephonyManager =
                    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                object : PhoneStateListener() {
                    @Deprecated("Deprecated in Java")
                    override fun onCallStateChanged(state: Int, incomingNumber: String) {
                        // On ringing, the preview button is shown again, the pause button is
                        // hidden and the player is paused; other call states change nothing.
                        if (state == TelephonyManager.CALL_STATE_RINGING) {
                            binding.preview.visibility = View.VISIBLE
                            binding.pause.visibility = View.GONE
                            if (mediaPlayer != null) {
                                mediaPlayer?.playWhenReady = false
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
















    companion object {
        /**
         * This is the request code used for the write-external-storage permission request.
         */
        internal val REQUEST_WRITE_EXTERNAL_STORAGE: Int = 112
    }
}
