package com.milerex.tracker.android.session

import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.shareWithoutBG
import com.milerex.tracker.android.utils.toast
import java.io.File
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opts the whole class into media3's unstable API, which the clipping source, the concatenating
 * source and the media-source setup here require.
 */
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {

    lateinit var binding: SongDetailNewBinding

    private var remindersModel: Models.MusicDetailsModel.ResponseModel.RemindersModel? = null

    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null
    private var mediaPlayer: ExoPlayer? = null

    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter

    // Shows the overflow menu with the share action
    private fun showSongMenu(view: View) {
        val menu = PopupMenu(this, binding.imgMenu)
        menu.menuInflater.inflate(R.menu.menu_song_detail, menu.menu)
        val item = menu.menu.findItem(R.id.action_share)
        item?.title = RemoteStringHelper.getString(this, "str_share", R.string.str_share)
        menu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share) {
                if (isNetworkAvailable()) {
                    if (Environment.getExternalStorageState() == "mounted") {
                        L.m("xxx", "No SD card")
                    }
                    val shareText = remindersModel?.shareText ?: ""
                    if (isNetworkAvailable()) {
                        try {
                            // A non-empty bgImage selects songImage as the shared view; otherwise
                            // the older background view is used.
                            if (!remindersModel?.bgImage.isNullOrEmpty()) {
                                shareWithoutBG(binding.songImage, remindersModel?.name, shareText)
                            } else {
                                shareWithoutBG(binding.songOldBg, remindersModel?.name, shareText)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                }
            }
            // Returning true marks every menu click as handled, including items other than share.
            true
        }
        menu.show()
    }

    // Toggles the favourite state, asking for a subscription when the song is locked
    private fun onFavouriteClick(view: View) {
        try {
            // The paywall check applies only when both ids are non-empty; otherwise the favourite
            // toggles at once. A null remindersModel throws here and lands in the catch.
            if (!remindersModel!!.offeringId.isNullOrEmpty() && !remindersModel!!.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(remindersModel!!.entitlementId, { hasEntitlement ->
                    if (hasEntitlement) {
                        toggleFavourite()
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to remindersModel!!.offeringId,
                                "entitlementId" to remindersModel!!.entitlementId
                            )
                        )
                    }
                }, { error -> error.message })
                // The result arrives in the callback, so returning here keeps toggleFavourite from
                // running a second time.
                return
            }
            toggleFavourite()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts the download, asking for a subscription when downloads are locked
    private fun onDownloadClick(view: View) {
        try {
            remindersModel!!.downloadOfferingId
            remindersModel!!.downloadEntitlementId
            if (!remindersModel!!.downloadOfferingId.isNullOrEmpty() && !remindersModel!!.downloadEntitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(remindersModel!!.downloadEntitlementId, { hasEntitlement ->
                    if (hasEntitlement) {
                        clickDownload()
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to remindersModel!!.downloadOfferingId,
                                "entitlementId" to remindersModel!!.downloadEntitlementId
                            )
                        )
                    }
                }, { error -> error.message })
                // The download starts only from the entitlement callback when the download ids are
                // set; returning stops a second, unchecked call.
                return
            }
            clickDownload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shares the song image together with a category specific text and the share link
    private fun onShareClick(view: View) {
        try {
            if (!isNetworkAvailable()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (Environment.getExternalStorageState() == "mounted") {
                L.m("xxx", "No SD card")
            }
            val model = remindersModel
            if (model == null) {
                Log.e("SongDetailsActivity", "remindersModel is null, cannot share")
                return
            }
            // Music and GuidedMusic share one title. Any other category yields an empty title, so
            // the text starts with a space.
            val shareTitle = when (model.musicCategory) {
                "Chants" -> RemoteStringHelper.getString(this, "str_share_chants", R.string.str_share_chants)
                "Music" -> RemoteStringHelper.getString(this, "str_share_music", R.string.str_share_music)
                "GuidedMusic" -> RemoteStringHelper.getString(this, "str_share_music", R.string.str_share_music)
                else -> ""
            }
            // For title "Listen to", name "Om", suffix "on the app" and URL "u", the text is
            // "Listen to Om on the app u". A null name or URL leaves a double space.
            val shareText = "$shareTitle ${model.name ?: ""} " +
                    RemoteStringHelper.getString(this, "str_song_detail_suffix", R.string.str_song_detail_suffix) +
                    " ${model.shareUrl ?: ""}"
            try {
                shareBG(binding.songImage, model.name ?: "Unknown", shareText)
            } catch (e: Exception) {
                Log.e("SongDetailsActivity", "Failed to share: " + e.message, e)
            }
        } catch (e: Exception) {
            Log.e("SongDetailsActivity", "Unexpected error in layShare click", e)
        }
    }

    // Adds the song to the shortcuts, asking for a subscription when the song is locked
    private fun onAddToShortcutClick(view: View) {
        // Reads the field into a local once, so the entitlement callback works on the same model
        // even if remindersModel is replaced meanwhile.
        val model = remindersModel
        if (model == null) {
            Log.e("SongDetailsActivity", "remindersModel is null, cannot proceed")
            return
        }
        if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {
            // If getInstance() yields null, nothing happens and the method still returns without
            // adding the shortcut.
            RevenueCatPaywallUtils.getInstance()?.hasEntitlement(model.entitlementId, { hasEntitlement ->
                if (hasEntitlement) {
                    clickAddToShortcut()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to model.offeringId,
                            "entitlementId" to model.entitlementId
                        )
                    )
                }
            }, { error ->
                Log.e("SongDetailsActivity", "Failed to fetch entitlement: " + error.message)
            })
            return
        }
        clickAddToShortcut()
    }

    private fun playDownloadedSong(songPath: String) {
        try {
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            // Decryption uses the key, IV and transformation constants of DownloadIntentService,
            // so it only works on files written with those same values. The cipher must be
            // initialised before it is passed to the data source factory below.
            mCipher!!.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)

            L.print(":// playSong downloaded song path $songPath")

            // The previous player goes to safeStopRelease before the field is overwritten, because
            // once replaced the old instance is no longer reachable from here.
            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            // BANDWIDTH_METER is lateinit, so it must be assigned before this runs; otherwise the
            // access throws and the generic catch swallows it, leaving no playback.
            val dataSourceFactory: DataSource.Factory =
                EncryptedFileDataSourceFactory(
                    mCipher!!,
                    mSecretKeySpec!!,
                    mIvParameterSpec!!,
                    transferListener = BANDWIDTH_METER
                )
            val videoSource1 = MediaItem.Builder()
                .setUri(Uri.parse(File(songPath).toString()))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoSource1)
            val thirtySecInMicros = TimeUnit.SECONDS.toMicros(30)
            // Clipping bounds are in microseconds: 30 s becomes 30,000,000 µs, so playback always
            // stops after the first 30 seconds, even for a fully downloaded file.
            val clippingMediaSource = ClippingMediaSource(audioSource, 0, thirtySecInMicros)
            val mediaSourceFactory = ConcatenatingMediaSource()
            mediaSourceFactory.addMediaSource(clippingMediaSource)
            // Only the clipped source reaches the player, starting at 0 ms; the concatenating
            // source built above is never handed to it.
            mediaPlayer?.setMediaSource(clippingMediaSource, 0)
            mediaPlayer?.prepare()
            // Registering this activity as listener delivers the player's state and error
            // callbacks to it for the new instance only.
            mediaPlayer?.addListener(this)

            // Playback starts by itself once the prepared source has buffered enough.
            if (mediaPlayer?.playWhenReady == false)
                mediaPlayer?.playWhenReady = true


        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.d("vvv", "e IllegalArgumentException " + e.message)
        } catch (e: SecurityException) {
            e.printStackTrace()
            Log.d("vvv", "e SecurityException" + e.message)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.d("vvv", "e IllegalStateException " + e.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playPreviewSong(songUri: Uri, songName: String, artist: String) {

        try {
            // As in playDownloadedSong, the old player is handed off before a new one replaces it,
            // so repeated previews leave one player in the field.
            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            val userAgent: String = Util.getUserAgent(this, "MainActivity")
            // DefaultDataSource serves both local and remote URIs and sends network requests
            // through the HTTP factory with this user agent.
            val dataSourceFactory =
                DefaultDataSource.Factory(
                    this, DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                )
            val videoSource1 = MediaItem.Builder()
                .setUri(songUri)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoSource1)
            val thirtySecInMicros = TimeUnit.SECONDS.toMicros(30)
            val clippingMediaSource = ClippingMediaSource(audioSource, 0, thirtySecInMicros)
            val mediaSourceFactory = ConcatenatingMediaSource()
            mediaSourceFactory.addMediaSource(clippingMediaSource)
            mediaPlayer?.setMediaSource(clippingMediaSource, 0)
            mediaPlayer?.prepare()
            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.playWhenReady = true
            mediaPlayer?.isPlaying
            mediaPlayer?.playWhenReady
            mediaPlayer?.isLoading

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    companion object {
        internal val REQUEST_WRITE_EXTERNAL_STORAGE: Int = 1
    }
}
