/*
 * Shows one wisdom audio item and lets the user listen to it, pause it, download it, mark it as a
 * favourite or start a meditation session with it. The item is loaded through
 * NewWisdomDetailViewModel, and the LiveData handlers copy its fields into this activity's string
 * fields, which every later action reads. Listening swaps the detail panel for a player panel and
 * streams the item through an ExoPlayer that reports back to this activity, while a KenBurnsView
 * animates the background in step with playback and the lifecycle. Downloads go to
 * DownloadIntentService, and their progress comes back as local broadcasts received only between
 * onStart and onStop. Until the detail result arrives, the fields are empty strings.
 */
package com.milerex.tracker.android.wisdom

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import coil.load
import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.RandomTransitionGenerator
import com.flaviofaria.kenburnsview.Transition
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewWisdomDetailBinding
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getAddress
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.startMeditations
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.wisdom.vm.DownloadUiState
import com.milerex.tracker.android.wisdom.vm.NewWisdomDetailViewModel
import com.milerex.tracker.android.wisdom.vm.WisdomDetailResult
import com.milerex.tracker.android.wisdom.vm.WisdomFavResult
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements Player.Listener itself, so the playback callbacks below fire only while
 * playPreviewSong has registered this activity on the current player; releaseWisdomPlayer removes
 * it again.
 */
@UnstableApi
class NewWisdomDetailActivity : KenBurnsActivity(), Player.Listener {

    /**
     * Comes from the "song_id" extra or from the deep link's "id"/"Id" query parameter. It is the
     * key for loading the detail, for matching download broadcasts, for adding a favourite and for
     * the session prefs.
     */
    private var song_id: String = ""
    private var song_name: String = ""
    /**
     * When this and DownloadEntitlementId are both non-empty, a download first needs the
     * entitlement check in onDownloadClicked; otherwise the download starts directly.
     */
    private var DownloadOfferingId: String = ""
    private var DownloadEntitlementId: String = ""
    private var song_duration: String = ""
    private var song_image: String = ""
    /**
     * Copied unchanged into the download details map and into prefs when a session starts.
     */
    private var song_duraion_exception_flag: String = ""
    private var song_loop_flag: String = ""
    private var song_description: String = ""
    private var song_bg_image: String = ""
    private var song_url: String = ""
    /**
     * The key passed to removeFavourite. It is set from the detail and from an Added result, and
     * cleared on Removed.
     */
    private var shortcutId: String = ""

    private var song_type: String = ""
    /**
     * Compared with "Y" ignoring case; any other value, including empty, counts as not a
     * favourite.
     */
    private var FavouriteFlag: String = ""

    private var kenBurnsView: KenBurnsView? = null
    private var mediaPlayer: ExoPlayer? = null
    lateinit var pbDownloadStatus: ProgressBar
    /**
     * Request code sent with the storage permission request in layDownloadClicked.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    /**
     * Read from the STAY_IN extra only for deep-link launches; when true, back just finishes
     * instead of opening Home.
     */
    private var stayIn = false
    /**
     * Kept so onDestroy can stop location updates started by setLocationsSessionFlow.
     */
    private var myLocation: com.milerex.tracker.android.utils.UpdateLocation? = null
    /**
     * True only when the detail's flag is exactly "Y" (case-sensitive). Together with
     * prefs.purchaseFlag it decides whether playback, favourites and sessions open the
     * subscription screen instead.
     */
    private var newSongAddedFlag = false

    /**
     * Set in onCreate when the activity was started by an ACTION_VIEW intent that carries data.
     */
    private var isOpenFromPush = false
    /**
     * Defaults to "N" and is only forwarded to loadDetail.
     */
    private var fromSearch = "N"

    /**
     * Lazy, so each drawable is looked up on first use, after the activity has a context.
     */
    private val drawablePause by lazy { getDrawable(R.drawable.pause_icon) }
    private val drawablePlay by lazy { getDrawable(R.drawable.play_icon) }
    private val drawableFavOn by lazy { getDrawable(R.drawable.ic_favorite_select) }
    private val drawableFavOff by lazy { getDrawable(R.drawable.ic_favourite) }
    private val drawableDownloaded by lazy { getDrawable(R.drawable.ic_downloaded) }

    /**
     * Labels come from RemoteStringHelper, with the bundled string resource as a fallback key.
     */
    private val textPause by lazy { RemoteStringHelper.getString(this, "str_pause", R.string.str_pause) }
    private val textPlay by lazy { RemoteStringHelper.getString(this, "str_play", R.string.str_play) }
    private val textDownload by lazy { RemoteStringHelper.getString(this, "download", R.string.download) }
    private val textDownloaded by lazy { RemoteStringHelper.getString(this, "str_Downloaded", R.string.str_Downloaded) }

    private val viewModel: NewWisdomDetailViewModel by viewModels()

    /**
     * Handles "update_download_status" broadcasts. A broadcast for this item with
     * download_completed "Y" switches to the downloaded look; any other broadcast for this item
     * parses download_percent as an int, so "42" sets the bar to 42. A broadcast for a different
     * Id hides the bar.
     */
    private var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print(":// updateProgressReceiver called wisdome $song_id")
                L.print(":// updateProgressReceiver called wisdome " + intent.getStringExtra("Id"))
                L.print("------------------------------ ")
                // The Id match ignores case, so "AB12" matches a song_id of "ab12".
                if (intent.hasExtra("Id") && intent.getStringExtra("Id").equals(song_id, ignoreCase = true)) {
                    if (intent.hasExtra("download_completed") &&
                        intent.getStringExtra("download_completed") == "Y"
                    ) {
                        pbDownloadStatus.visibility = View.GONE
                        binding.layDownload.isClickable = false
                        binding.layDownload.visibility = View.VISIBLE
                        binding.imgDownload.setImageDrawable(drawableDownloaded)
                        binding.tvDownload.text = textDownloaded
                    } else {
                        // These run before the parse, so a non-numeric percent still shows the bar
                        // and blocks clicks; the NumberFormatException is then caught below and
                        // the progress stays unchanged.
                        binding.layDownload.isClickable = false
                        pbDownloadStatus.visibility = View.VISIBLE
                        pbDownloadStatus.setProgress(Integer.parseInt(intent.getStringExtra("download_percent")), true)
                    }
                } else {
                    pbDownloadStatus.visibility = View.GONE
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks UpdateLocation for a location. The callback stores latitude and longitude in prefs as
     * strings and resolves the address on the IO dispatcher. If getLocation returns false and GPS
     * is off, a dialog offers settings ("yes", no session) or going on without GPS ("no", session
     * starts). In every other case the session starts at once, without waiting for the callback,
     * so prefs may still hold previously stored coordinates when the session begins.
     */
    fun setLocationsSessionFlow() {
        try {
            val locationResult = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude ${location.latitude}")
                        L.print(":// location received longitude ${location.longitude}")
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()

                        lifecycleScope.launch(Dispatchers.IO) {
                            // Runs off the main thread because address lookup can block.
                            getAddress(location)
                        }
                    }
                }
            }

            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")
            val permissionResult = myLocation?.getLocation(this, locationResult)
            if (!permissionResult!!) {
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                // The "no" button's lambda captures this variable before it is assigned; it is set
                // to the created dialog below before show(), so it holds the dialog by the time a
                // button can be pressed.
                var alert: AlertDialog? = null
                val statusOfGPS: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (statusOfGPS == false) {
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setMessage(
                        RemoteStringHelper.getString(
                            this,
                            "str_gps_disabled",
                            R.string.str_gps_disabled
                        )
                    )
                        .setCancelable(false)
                        .setPositiveButton(
                            RemoteStringHelper.getString(
                                this,
                                "str_yes",
                                R.string.str_yes
                            )
                        ) { _, _ ->
                            val enableGPS = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            // Only opens the location settings screen; no session is started on
                            // this path.
                            startActivity(enableGPS)
                        }
                        .setNegativeButton(
                            RemoteStringHelper.getString(
                                this,
                                "str_no",
                                R.string.str_no
                            )
                        ) { _, _ ->
                            alert?.dismiss()
                            startWisdomSession()
                        }
                    val dialog = alertDialog.create()
                    alert = dialog
                    dialog.show()

                } else {

                    startWisdomSession()
                }
            } else {
                startWisdomSession()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so their handlers run on the main
     * thread and only while the activity is at least started.
     */
    private fun observeDetail() {
        viewModel.detail.observe(this) { result -> onDetailLoadedHandler(result) }
    }

    private fun observeFavourite() {
        viewModel.favourite.observe(this) { result -> onFavouriteResultHandler(result) }
    }

    /**
     * The HUD shown here is hidden by onDetailLoadedHandler for both the Loaded and the Failed
     * result.
     */
    private fun loadData() {
        ProgressHUD.show(this)
        viewModel.loadDetail(song_id, fromSearch)
    }

    /**
     * On Loaded, copies the item into the fields, loads the background only when its URL is
     * non-empty (otherwise the layout's image stays), sets the subscription label, title,
     * favourite icon and description, then refreshes the download state. On Failed, it toasts only
     * when the result asks to notify the user.
     */
    private fun onDetailLoadedHandler(result: WisdomDetailResult) {
        ProgressHUD.hide()
        when (result) {
            is WisdomDetailResult.Loaded -> {
                try {
                    val song = result.reminder
                    song_bg_image = song.backgroundImage
                    // Stored in prefs even when empty, so a later session shows the same
                    // background.
                    prefs.wisdomSongBg = song_bg_image
                    if (song_bg_image.isNotEmpty()) {
                        binding.image.load(song_bg_image) {
                            placeholder(R.drawable.playlist_bg)
                            error(R.drawable.ic_bg_wisdom)
                        }
                    }

                    song.let {
                        DownloadOfferingId = it.downloadOfferingId
                        DownloadEntitlementId = it.downloadEntitlementId
                        song_name = it.name
                        song_duration = it.duration
                        song_image = it.image
                        song_duraion_exception_flag = it.durationExceptionFlag
                        song_loop_flag = it.loopFlag
                        song_description = it.description
                        song_url = it.url

                        shortcutId = it.shortcutId
                        FavouriteFlag = it.favouriteFlag
                        song_type = it.type
                        // A case-sensitive match, unlike the favourite check below.
                        newSongAddedFlag = it.newSongAddedFlag.equals("Y")

                        val isPurchase = prefs.purchaseFlag

                        // The label is shown only when purchaseFlag is false and newSongAddedFlag
                        // is true; for example, purchased or not new both give GONE.
                        if (!isPurchase) {
                            binding.txtSubcription.visibility =
                                if (!newSongAddedFlag) View.GONE else View.VISIBLE
                        } else {
                            binding.txtSubcription.visibility = View.GONE
                        }

                        binding.txtSubcription.setOnClickListener {
                            startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                                putExtra("navigate_to", "show_wisdom")
                            })
                        }

                        binding.txtTitle.text = song_name
                        binding.txtTitle.letterSpacing = 0.03F
                        if (FavouriteFlag.equals("Y", ignoreCase = true)) {
                            binding.imgFav.setImageDrawable(drawableFavOn)
                        } else {
                            binding.imgFav.setImageDrawable(drawableFavOff)
                        }
                        binding.tvContent.text = song_description
                    }

                    // Download state is keyed by song_name, so it has to be refreshed once the
                    // real name is known; onCreate's earlier call may have used an empty name for
                    // deep links.
                    viewModel.refreshDownloadState(song_name)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            is WisdomDetailResult.Failed -> {
                if (result.notifyUser) {
                    toast(
                        RemoteStringHelper.getString(
                            this,
                            "something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again
                        )
                    )
                }
            }
        }
    }

    /**
     * Hides the HUD shown by addFav/deleteFav, then mirrors the new state in FavouriteFlag,
     * shortcutId and the icon. NoChange leaves everything as it is.
     */
    private fun onFavouriteResultHandler(result: WisdomFavResult) {
        ProgressHUD.hide()
        when (result) {
            is WisdomFavResult.Added -> {
                FavouriteFlag = "Y"
                // Kept so that a later removal in deleteFav passes the id the server returned.
                shortcutId = result.shortcutId
                toast(RemoteStringHelper.getString(this, "Added_to_Favorites", R.string.Added_to_Favorites))
                binding.imgFav.setImageDrawable(drawableFavOn)
            }
            is WisdomFavResult.Removed -> {
                FavouriteFlag = "N"
                shortcutId = ""
                toast(RemoteStringHelper.getString(this, "Removed_from_Favorite", R.string.Removed_from_Favorite))
                binding.imgFav.setImageDrawable(drawableFavOff)
            }
            is WisdomFavResult.NoChange -> Unit
        }
    }

    private fun onDownloadStateChangedHandler(state: DownloadUiState) {
        renderDownloadState(state)
    }

    /**
     * Sets layTop's top margin to its original value plus the top inset, and layBottom's bottom
     * margin to its original value plus the bottom inset; for example, 16 px plus a 63 px status
     * bar gives 79 px. Because the originals were captured once in onCreate, repeated inset
     * dispatches do not pile up. The insets are returned unchanged, so they are not consumed.
     */
    private fun onApplyInsets(
        initialStartMargin: Int,
        initialEndMargin: Int,
        view: View,
        insets: WindowInsetsCompat
    ) = insets.also {
        // inset type mask for the top and bottom bars
        val i = insets.getInsets(519)

        binding.layTop.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                topMargin = initialStartMargin + i.top
            }
        }

        binding.layBottom.apply {
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                bottomMargin = initialEndMargin + i.bottom
            }
        }
    }

    /**
     * Releases the preview player first so its audio stops before a session begins. On the first
     * use the prefs flag is cleared before the permission step, so the location flow is offered
     * only once; later taps go straight to startWisdomSession.
     */
    private fun onMeditateClicked(view: View) {
        releaseWisdomPlayer()
        if (prefs.showLocationsOnStartSession) {
            prefs.showLocationsOnStartSession = false
            updatedenableLocationPermission {
                setLocationsSessionFlow()
            }
        } else {
            startWisdomSession()
        }
    }

    /**
     * For purchased users or items that are not new, fades the listen panel in over 1000 ms,
     * starts the background animation and plays either the downloaded file or the streamed URL.
     * Otherwise it opens the subscription screen. If anything in the UI steps throws, the catch
     * block still makes the same downloaded/stream choice and shows the HUD before streaming.
     */
    private fun onListenClicked(view: View) {
        // For example, purchaseFlag false with newSongAddedFlag false plays; purchaseFlag false
        // with newSongAddedFlag true goes to the else-if branch.
        if (prefs.purchaseFlag || !newSongAddedFlag) {
            try {
                binding.layDetailCommon.visibility = View.GONE

                val anim: Animation = AlphaAnimation(0.0f, 1.0f).apply {
                    interpolator = DecelerateInterpolator()
                    duration = 1000
                }
                val animationSet = AnimationSet(false).apply { addAnimation(anim) }
                binding.layListenDetail.visibility = View.VISIBLE
                binding.layListenDetail.animation = animationSet
                // Taps are ignored while the panel fades in; the coroutine below re-enables it
                // after the same 1000 ms.
                binding.layListenDetail.isEnabled = false

                lifecycleScope.launch {
                    // Re-enable the panel after its fade-in
                    delay(1000)
                    binding.layListenDetail.isEnabled = true
                }
                // The flag is true only for this one call, so onPlayClick installs a new
                // transition generator and listener here and nowhere else.
                islisten = true
                onPlayClick()
                islisten = false
                if (viewModel.isDownloaded(song_name)) {
                    L.m("play", "This song is downloaded already")
                    // The same androidScopedDir/<song_name>.mp3 path that
                    // downloadByDownLoadManager sends as AndroidUrl and FILE_NAME.
                    val newWisdompath = Constants.androidScopedDir.absolutePath + File.separator + song_name + ".mp3"
                    val file = File(newWisdompath)
                    L.print(":// downloaded path " + file.absolutePath.toUri())
                    playDownloadedSong(file.absolutePath)
                } else {
                    L.m("play", "Buffer online  $song_url")
                    val mediaRes: Uri = song_url.toUri()
                    playPreviewSong(mediaRes)
                }
            } catch (e: Exception) {
                if (viewModel.isDownloaded(song_name)) {
                    L.m("play", "This song is downloaded already")
                    val newWisdompath = "${Constants.androidScopedDir.absolutePath}${File.separator}${song_name}.mp3"
                    val file = File(newWisdompath)
                    L.print(":// downloaded path " + file.absolutePath.toUri())
                    playDownloadedSong(file.absolutePath)
                } else {
                    L.m("play", "Buffer online  $song_url")
                    ProgressHUD.show(this@NewWisdomDetailActivity)
                    val mediaRes: Uri = song_url.toUri()
                    playPreviewSong(mediaRes)
                }
            }
        } else if (!prefs.purchaseFlag && newSongAddedFlag) {
            startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                putExtra("navigate_to", "show_wisdom")
            })
        }
    }

    /**
     * Same subscription gate. Otherwise it resets the pause/play control to its initial look,
     * resumes the background animation, releases the player and fades the detail panel back in. If
     * any of this throws, the catch block still restores which panel is visible.
     */
    private fun onStopListenClicked(view: View) {
        if (!prefs.purchaseFlag && newSongAddedFlag) {
            startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                putExtra("navigate_to", "show_wisdom")
            })
        } else {
            try {
                binding.imgPausePlay.setImageDrawable(drawablePause)
                binding.tvPausePlay.text = textPause
                onPlayClick()
                releaseWisdomPlayer()

                binding.layListenDetail.visibility = View.GONE

                val anim: Animation = AlphaAnimation(0.0f, 1.0f).apply {
                    interpolator = DecelerateInterpolator()
                    duration = 1000
                }
                val animationSet = AnimationSet(false).apply { addAnimation(anim) }
                binding.layDetailCommon.visibility = View.VISIBLE
                binding.layDetailCommon.animation = animationSet
                binding.layDetailCommon.isEnabled = false

                // Checks a relative path built from song_name; when a file exists there it only
                // logs and hides the HUD.
                lifecycleScope.launch {
                    val wisdommediaPlayerResFile = Uri.parse("app_data/$song_name.mp3")
                    val file = File(wisdommediaPlayerResFile.toString())
                    L.m("play", "offline path : ${file.toUri()}")
                    if (file.exists()) {
                        try {
                            L.m("play", "This wisdom downloaded already")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        ProgressHUD.hide()
                    }
                }
            } catch (e: java.lang.Exception) {
                binding.layDetailCommon.visibility = View.VISIBLE
                binding.layListenDetail.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles playWhenReady together with the icon, the label and the background animation. When
     * no player exists, both conditions are false and the tap does nothing.
     */
    private fun onPausePlayClicked(view: View) {
        if (!prefs.purchaseFlag && newSongAddedFlag) {
            startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                putExtra("navigate_to", "show_wisdom")
            })
        } else {
            try {
                if (mediaPlayer != null && mediaPlayer?.playWhenReady == true) {
                    mediaPlayer?.playWhenReady = false
                    binding.imgPausePlay.setImageDrawable(drawablePlay)
                    binding.tvPausePlay.text = textPlay
                    onPauseClick()
                } else if (mediaPlayer != null && mediaPlayer?.playWhenReady == false) {
                    mediaPlayer?.playWhenReady = true
                    binding.imgPausePlay.setImageDrawable(drawablePause)
                    binding.tvPausePlay.text = textPause
                    onPlayClick()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With both download ids set, the entitlement check runs asynchronously: with the entitlement
     * the download starts, without it the subscription activity opens with both ids. The error
     * callback is empty, so a failed check leaves the tap without effect. Items without the ids
     * download directly.
     */
    private fun onDownloadClicked(view: View) {
        if (DownloadOfferingId.isNotEmpty() && DownloadEntitlementId.isNotEmpty()) {
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                DownloadEntitlementId,
                onSuccess = { hasEntitlement ->
                    if (hasEntitlement) {
                        layDownloadClicked()
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to DownloadOfferingId,
                                "entitlementId" to DownloadEntitlementId
                            )
                        )
                    }
                },
                onError = {

                }
            )
        } else {
            layDownloadClicked()
        }
    }

    /**
     * Does nothing, not even a toast, when the network is unavailable. Otherwise, for allowed
     * items, it sets NewWisdomActivity.isNeedRefresh before the request is sent, then removes or
     * adds the favourite according to FavouriteFlag.
     */
    private fun onFavouriteClicked(view: View) {
        if (isNetworkAvailable(this)) {

            if (prefs.purchaseFlag || !newSongAddedFlag) {
                NewWisdomActivity.isNeedRefresh = "True"

                if (FavouriteFlag.equals("Y", ignoreCase = true)) {
                    deleteFav()
                } else {
                    addFav()
                }
            } else {
                startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                    putExtra("navigate_to", "show_wisdom")
                })
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Returns a new listener with empty callbacks on each call.
     */
    private fun onTransittionListener(): KenBurnsView.TransitionListener {

        val transitionListener = object : KenBurnsView.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {}
        }
        return transitionListener
    }

    /**
     * Several paths call this back to back (for example onMeditateClicked, onStopListenClicked,
     * onDestroy); after the first call mediaPlayer is null, so the calls that follow skip
     * removeListener through the safe call and only hand null to safeStopRelease.
     */
    private fun releaseWisdomPlayer() {
        try {
            mediaPlayer?.removeListener(this)
        } catch (e: Exception) {
            // Ignored: the listener may never have been added.
        }
        safeStopRelease(mediaPlayer)
        mediaPlayer = null
    }

    /**
     * Releases any earlier player so only one exists, builds a new ExoPlayer, and wraps the URI in
     * a progressive source that uses previewDataSourceFactory. The listener is added before
     * prepare() so the first state changes reach this activity; setMediaSource with true resets
     * the position, and playWhenReady starts playback once enough is buffered.
     */
    private fun playPreviewSong(mediaRes: Uri) {
        try {
            releaseWisdomPlayer()
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            val mediaItem = MediaItem.Builder()
                .setUri(mediaRes)
                .setTag("session")
                .build()
            val audioSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(previewDataSourceFactory)
                .createMediaSource(mediaItem)
            mediaPlayer?.addListener(this)
            mediaPlayer?.setMediaSource(audioSource, true)
            mediaPlayer?.prepare()
            mediaPlayer?.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts consecutive recoveries in onPlayerError; reset to 0 whenever the player reaches
     * STATE_READY.
     */
    private var playerErrorRecoveryAttempts = 0
    /**
     * With 3, the fourth consecutive error without a READY in between is left unhandled.
     */
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3
    private fun playDownloadedSong(songPath: String) {
    }

    /**
     * Built on first use. DefaultDataSource.Factory serves local file and content URIs itself and
     * delegates network URIs to the HTTP factory with this user agent.
     */
    private val previewDataSourceFactory: DefaultDataSource.Factory by lazy() {
        DefaultDataSource.Factory(
            this,
            DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, "MainActivity"))
        )
    }

    /**
     * When islisten is set, it installs a random transition generator with 15000 ms transitions
     * and an accelerate-decelerate interpolator, plus a listener; in every case it resumes the
     * animation. The !! requires kenBurnsView, which is assigned in onCreate.
     */
    fun onPlayClick() {
        if (islisten) {
            val interpolator = AccelerateDecelerateInterpolator()
            val transitionGenerator = RandomTransitionGenerator(15000, interpolator)
            kenBurnsView!!.setTransitionGenerator(transitionGenerator)
            kenBurnsView!!.setTransitionListener(onTransittionListener())
        }

        kenBurnsView!!.resume()
    }

    fun onPauseClick() = kenBurnsView!!.pause()

    /**
     * On the listen panel the background follows the player: paused when there is no player or
     * playWhenReady is false, running otherwise. On the detail panel it always animates.
     */
    override fun onResume() {
        super.onResume()
        if (binding.layListenDetail.visibility == View.VISIBLE) {
            if (mediaPlayer == null || !mediaPlayer!!.playWhenReady) {
                onPauseClick()
            } else {
                onPlayClick()
            }
        } else {
            onPlayClick()
        }
    }

    /**
     * Only the background animation is paused; the player is not touched, so audio keeps playing
     * while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        onPauseClick()
    }
    /**
     * Set to true only around the onPlayClick call in onListenClicked.
     */
    private var islisten = false
    /**
     * A true isPlaying always shows pause. When isPlaying is false but playWhenReady is still true
     * (for example while buffering), the local flag is true and the control keeps its pause look;
     * only a false playWhenReady switches it to play. These labels come from App.APP_CONTEXT
     * resources, not RemoteStringHelper.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            var isPaused = false
            if (mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                isPaused = true
            }
            if (isPlaying) {
                binding.imgPausePlay.setImageDrawable(drawablePause)
                binding.tvPausePlay.text = App.APP_CONTEXT.resources.getString(R.string.str_pause)
            } else {
                if (!isPaused) {
                    binding.imgPausePlay.setImageDrawable(drawablePlay)
                    binding.tvPausePlay.text = App.APP_CONTEXT.resources.getString(R.string.str_play)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the current playWhenReady (false when there is no player) to onPlayerStateChanged,
     * where ENDED and READY are handled.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        val playWhenReady = mediaPlayer != null && mediaPlayer!!.playWhenReady
        onPlayerStateChanged(playWhenReady, playbackState)
    }

    @Deprecated("Deprecated in Player.Listener")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The end of the track releases the player, so a later pause/play tap finds no player and
        // does nothing.
        if (playbackState == Player.STATE_ENDED) {
            L.m("play", "Player is Finished Playing ")
            releaseWisdomPlayer()
        }
        // Player is ready again: reset the error recovery budget.
        if (playbackState == Player.STATE_READY) {
            playerErrorRecoveryAttempts = 0
        }
    }

    /**
     * Retries a failed player in place: for example, an error at 42,000 ms calls prepare() and
     * then seeks back to 42,000 ms; at position 0 it skips the seek. Any exception during recovery
     * is only logged.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            L.m("play", "onPlayerError " + error.errorCodeName + ": " + error.message)
            // A released player has already been nulled, so errors that arrive after release are
            // ignored.
            val player = mediaPlayer ?: return
            // Only retry while playback is wanted and the network is available.
            if (!player.playWhenReady || !isNetworkAvailable(this)) return
            // Give up after a limited number of consecutive errors.
            // The counter resets when the player reaches STATE_READY (see onPlayerStateChanged).
            if (playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS) {
                L.m("play", "onPlayerError: recovery budget exhausted, leaving player idle")
                return
            }
            playerErrorRecoveryAttempts++
            // prepare() reattaches the media source; the position is restored manually.
            val resumePositionMs = if (player.currentPosition > 0L) player.currentPosition else 0L
            player.prepare()
            if (resumePositionMs > 0L) {
                player.seekTo(resumePositionMs)
            }
            player.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Paired with onStop, so download progress is received only while the activity is visible;
     * broadcasts sent while it is stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        try {
            val i = IntentFilter("update_download_status")
            LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(updateProgressReceiver, i)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception from unregistering is ignored.
     */
    override fun onStop() {
        super.onStop()
        try {
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(updateProgressReceiver)
        } catch (ignore: java.lang.Exception) {
        }
    }


    /**
     * Releases the player, unregisters the receiver again, stops location updates and hides the
     * HUD in case a load was still pending. Each step has its own try, so a failure in one does
     * not skip the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseWisdomPlayer()
        try {
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(updateProgressReceiver)
        } catch (ignore: java.lang.Exception) {
        }
        try {
            myLocation?.stop()
            myLocation = null
        } catch (e: Exception) {
        }
        try {
            ProgressHUD.hide()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Stops the player if one exists, then leaves the screen. A deep-link launch without STAY_IN
     * opens Home with clear-task flags and "show_home", so back lands on Home instead of leaving
     * the app. Any exception still ends in finish().
     */
    override fun onBackPressedCompat() {
        try {
            if (mediaPlayer != null) {
                safeStopRelease(mediaPlayer)

                if (isOpenFromPush && !stayIn) {
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("navigate_to", "show_home")
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }

            } else {

                if (isOpenFromPush && !stayIn) {
                    val intent = Intent(this, Home::class.java)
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
        } catch (e: Exception) {
            finish()
        }

    }

    /**
     * Assigned in onCreate; the receiver, the observers and the click handlers all use it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ActivityNewWisdomDetailBinding

    /**
     * The original margins are read before the insets listener is attached, so onApplyInsets
     * always adds to the layout values. Observers are attached before loadData runs. A deep link
     * takes the id from the "id" query parameter, then from "Id"; a normal launch takes song_id
     * from the extras, and if it is missing the !! throws, the outer catch logs it and no load
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turns off the system's contrast scrim behind the navigation bar so the edge-to-edge
            // layout shows through; the property exists only from API 29.
            window.isNavigationBarContrastEnforced = false
        }
        binding = ActivityNewWisdomDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.tvFav.text = RemoteStringHelper.getString( this,"favorite", R.string.favorite)
        binding.tvListen.text = RemoteStringHelper.getString( this,"listen", R.string.listen)
        binding.tvMeditate.text = RemoteStringHelper.getString( this,"meditate_", R.string.meditate_)
        binding.tvDiscard.text = RemoteStringHelper.getString( this,"discard", R.string.discard)

        val layTopmarginLayoutParams = binding.layTop.layoutParams as MarginLayoutParams
        val initialTopMargin = layTopmarginLayoutParams.topMargin

        val laybottommarginLayoutParams = binding.layBottom.layoutParams as MarginLayoutParams
        val initialBottomMargin = laybottommarginLayoutParams.bottomMargin
        val parentLayout = binding.parentLayout
        ViewCompat.setOnApplyWindowInsetsListener(
            parentLayout
        ) { view, insets ->
            onApplyInsets(initialTopMargin, initialBottomMargin, view, insets)
        }

        kenBurnsView = binding.image
        kenBurnsView!!.setTransitionGenerator(RandomTransitionGenerator(15000, AccelerateDecelerateInterpolator()))

        pbDownloadStatus = binding.pbDownloadStatus

        observeDetail()
        observeFavourite()
        viewModel.downloadState.observe(this) { state -> onDownloadStateChangedHandler(state) }

        val i = intent
        // All four checks must pass; a VIEW intent without data is treated as a normal launch.
        if (i != null && i.data != null && i.action != null &&
            i.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)
        ) {
            isOpenFromPush = true
            try {
                song_id = i.data?.getQueryParameter("id") ?: ""
                if (song_id.isEmpty()) {
                    song_id = i.data!!.getQueryParameter("Id") ?: ""
                }
                stayIn = intent.getBooleanExtra("STAY_IN", false)
                fromSearch = intent.getStringExtra("FROM_SEARCH") ?: "N"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {

            if (!isOpenFromPush) {
                song_name = intent.extras?.getString("song_name") ?: ""
                song_id = intent.extras?.getString("song_id")!!

                if (isNetworkAvailable(this)) {
                    loadData()
                } else {
                    toast(
                        RemoteStringHelper.getString(
                            this,
                            "noconnection",
                            R.string.noconnection
                        )
                    )
                }
            } else {
                if (isNetworkAvailable(this)) {
                    loadData()
                } else {
                    toast(
                        RemoteStringHelper.getString(
                            this,
                            "noconnection",
                            R.string.noconnection
                        )
                    )
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.txtSubcription.text = RemoteStringHelper.getString(this, "premium", R.string.premium)


        binding.layMeditate.setOnClickListener(::onMeditateClicked)
        // Uses the name from the extras, which is empty for deep links; onDetailLoadedHandler
        // refreshes again once the real name is known.
        viewModel.refreshDownloadState(song_name)
        binding.layListen.setOnClickListener(::onListenClicked)
        binding.layDiscard.setOnClickListener(::onStopListenClicked)
        binding.layPausePlay.setOnClickListener(::onPausePlayClicked)
        binding.layDownload.setOnClickListener(::onDownloadClicked)

        binding.layFav.setOnClickListener(::onFavouriteClicked)
        binding.back.setOnClickListener(::onBackClicked)
    }

    /**
     * From API 33 the download starts without a storage permission check. Below that, if write
     * permission is missing, it toasts when a rationale should be shown and requests write and
     * read access; in that case this tap does not start the download.
     */
    fun layDownloadClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadSongAction()
        } else {
            // Check the storage write permission
            if (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Check if the user has denied access before. If so, show a toast.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(
                        applicationContext,
                        RemoteStringHelper.getString(
                            this@NewWisdomDetailActivity,
                            "events_enable_access_to_external_storage",
                            R.string.events_enable_access_to_external_storage
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Request the storage write and read permissions
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), REQUEST_WRITE_EXTERNAL_STORAGE
                )
            } else {
                // Permission already granted, start downloading
                downloadSongAction()
            }
        }
    }

    /**
     * Shows the progress bar before the service is started, so it is visible even before the first
     * broadcast arrives.
     */
    private fun downloadSongAction() {
        try {
            pbDownloadStatus.visibility = View.VISIBLE
            downloadByDownLoadManager(song_url, song_name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disables the download button, builds the details map that DownloadIntentService receives,
     * marks the download as started in the view model and starts the service. The map's AndroidUrl
     * is the local path the file will have, the same path onListenClicked and isDownloaded use
     * later.
     */
    private fun downloadByDownLoadManager(songurl: String, songname: String) {
        try {
            binding.layDownload.isClickable = false
            binding.layDownload.visibility = View.VISIBLE
            binding.layDownload.isEnabled = false
            L.m("mylog", "dir to store SattvaSongs")
            val path = Constants.androidScopedDir.absolutePath + File.separator
            val file = File(path)
            val lstsong_details = HashMap<String, String>()
            val wisdomlocalPath = "${Constants.androidScopedDir.absolutePath}${File.separator}${song_name}.mp3"
            lstsong_details["Id"] = song_id
            lstsong_details["Price"] = ""
            lstsong_details["MusicCategory"] = "wisdom"
            lstsong_details["DurationExceptionFlag"] = song_duraion_exception_flag
            // Colons become dots; for example "10:30" is sent as "10.30".
            lstsong_details["Duration"] = song_duration.replace(":", ".")
            lstsong_details["Image"] = song_image
            lstsong_details["LoopFlag"] = song_loop_flag
            lstsong_details["Name"] = song_name
            lstsong_details["AndroidUrl"] = wisdomlocalPath
            // Marked before the service starts, so the view model already knows a download is in
            // progress when progress broadcasts arrive.
            viewModel.markDownloadStarted(songname)
            val service = Intent(this, DownloadIntentService::class.java).apply {
                    putExtra("DOWNLOAD_PATH", file.absolutePath)
                    putExtra("FILE_NAME", "$songname.mp3")
                    putExtra("FILE_URL", songurl)
                    putExtra("song_details", lstsong_details)
                }
            startService(service)

            val folder = file.toUri()
            L.m("play", "place where its downloaded " + Uri.withAppendedPath(folder, "$songname.mp3"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always makes the download control visible. NOT_DOWNLOADED only changes the label; DOWNLOADED
     * disables the control and shows the downloaded look; DB_EMPTY_PURGED shows the downloaded
     * icon and label but keeps the control enabled at full alpha; STALE_FILE_REMOVED re-enables
     * the control with the download label and leaves the icon unchanged.
     */
    private fun renderDownloadState(state: DownloadUiState) {
        binding.layDownload.visibility = View.VISIBLE
        when (state) {
            DownloadUiState.NOT_DOWNLOADED ->
                binding.tvDownload.text = textDownload

            DownloadUiState.DOWNLOADED -> {
                L.print(":// song already downloaded")
                binding.layDownload.isEnabled = false
                binding.tvDownload.text = textDownloaded
                binding.imgDownload.setImageDrawable(drawableDownloaded)
            }

            DownloadUiState.DB_EMPTY_PURGED -> {
                binding.layDownload.isEnabled = true
                binding.layDownload.alpha = 1.0f
                binding.imgDownload.setImageDrawable(drawableDownloaded)
                binding.tvDownload.text = textDownloaded
            }

            DownloadUiState.STALE_FILE_REMOVED -> {
                binding.layDownload.isEnabled = true
                binding.layDownload.alpha = 1.0f
                binding.tvDownload.text = textDownload
            }
        }
    }

    /**
     * When the type is still empty it reloads the detail instead of adding, so the user has to tap
     * again once the type is known.
     */
    private fun addFav() {
        if (song_type.isEmpty()) {
            loadData()
        } else {
            ProgressHUD.show(this)
            viewModel.addFavourite(song_id, song_type)
        }
    }

    /**
     * Uses shortcutId, which is empty if the detail never provided one.
     */
    private fun deleteFav() {
        ProgressHUD.show(this)
        viewModel.removeFavourite(shortcutId)
    }

    /**
     * Clears earlier session values, then writes this item's fields into prefs for the session
     * screen. Duration goes through convertToSeconds, price and category are blank, and the
     * downloaded flag comes from the view model. Online it calls beginSessionTask; offline it
     * opens NewWisdomSessionActivity directly with the item's extras. The two FTQ flags are only
     * logged here.
     */
    private fun startSession() {
        try {
            resetSessionValues()
            prefs.sessionType = song_type
            prefs.sessionStartTime = getDeviceTimeStamp()

            prefs.songId = song_id
            prefs.songDurationInSeconds = convertToSeconds(song_duration)
            prefs.songName = song_name
            prefs.songUrl = song_url
            prefs.songLoopFlag = song_loop_flag
            prefs.songPrice = ""
            prefs.songDurationExceptionFlag = song_duraion_exception_flag
            prefs.songCategory = ""
            prefs.songImageUrl = song_image
            prefs.wisdomSongBg = song_bg_image
            val isDownloaded = viewModel.isDownloaded(song_name)
            prefs.songDownloadedBolFlag = isDownloaded

            val showStateOfMind = prefs.FTQ_StateOfMindBolFlag
            val showHeartRate = prefs.FTQ_HeartRateBolFlag
            L.m("loc", "Loaction  " + prefs.latitude)
            L.m("play", "showHeartRate $showHeartRate showStateOfMind $showStateOfMind")
            L.m("loc", "Begin Session " + prefs.latitude)
            if (isNetworkAvailable(this@NewWisdomDetailActivity)) {
                beginSessionTask()
            } else {
                val showSession = Intent(Intent(this, NewWisdomSessionActivity::class.java))
                showSession.putExtra("SessionType", "meditate")
                showSession.putExtra("song_bg_image", song_bg_image)
                showSession.putExtra("song_url", song_url)
                showSession.putExtra("song_id", song_id)
                showSession.putExtra("song_name", song_name)
                showSession.putExtra("LyricsUrl", "")
                startActivity(showSession)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the stored token, location, city, challenge, mood and heart-rate values to
     * startMeditations with the "wisdom" category and three empty strings; any exception is
     * logged.
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {
            startMeditations(
                this@NewWisdomDetailActivity,
                prefs.userToken,
                prefs.latitude,
                prefs.longitude,
                prefs.city,
                song_id,
                prefs.challengeId,
                song_name,
                song_type,
                prefs.hearRateStartValue,
                prefs.emojiStartMood,
                prefs.sessionStartTime,
                "wisdom",
                "",
                "",
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * The shared entry point from onMeditateClicked and from the location dialog. It applies the
     * same purchase/new-item gate as playback before saving the session.
     */
    internal fun startWisdomSession() {
        if (!prefs.purchaseFlag && newSongAddedFlag) {
            startActivity(Intent(this, SubscriptionActivity::class.java).apply {
                putExtra("navigate_to", "show_wisdom")
            })
        } else {
            startSession()
        }
    }

}
