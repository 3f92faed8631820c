package com.milerex.tracker.android.session

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {
    lateinit var binding: SongDetailNewBinding

    private var MusicId: String? = null
    private var remindersModel: Models.MusicDetailsModel.ResponseModel.RemindersModel? = null
    private var downloadedSongsNames: HashSet<String>? = HashSet()
    private var stayIn: Boolean = false
    private var isOpenedFromPush: Boolean = false

    companion object {
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 899
    }

    private val file: File by lazy {
        File(Constants.shareScopedDir.absolutePath + File.separator + "share.png")
    }

    private var baseDocumentTreeUri: Uri? = null
    private var openedFromDeepLink: Boolean = false

    private fun onCreateInsetsListener(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only top and bottom insets are applied; left and right padding are always zeroed.
        val f = insets.getInsets(519)
        v.setPadding(0, f.top, 0, f.bottom)
        return insets
    }

    private fun onCreateActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = Objects.requireNonNull(result.data)
            baseDocumentTreeUri = intent!!.data
            val takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Taking the persistable grant keeps access to the chosen tree after restarts, so the
            // URI saved in prefs stays usable.
            contentResolver.takePersistableUriPermission(result.data!!.data!!, takeFlags)
            prefs.sondDownloadPath = result.data?.data.toString()
            println(prefs.sondDownloadPath)
        }
    }


    private fun onCreateRemindersClick(v: View) {
        val reminders = remindersModel

        // Guard against null remindersModel
        if (reminders == null) {
            Log.e("SongDetailsActivity", "remindersModel is null, cannot proceed")
            return
        }

        // If no offering/entitlement id, just open playlist selection/action
        val offeringId = reminders.offeringId.orEmpty()
        val entitlementId = reminders.entitlementId.orEmpty()

        // Either id being empty skips the entitlement check here, unlike the start button, which
        // skips it only when both are empty.
        if (offeringId.isEmpty() || entitlementId.isEmpty()) {
            // clear() drops every other key in PlayListPref, so MyPlayListActivity sees only this
            // startedAt marker.
            this.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE).edit().clear().putString("startedAt", "fromSongDetail").apply()
            val myPlaylistIntent = Intent(this, MyPlayListActivity::class.java)
            myPlaylistIntent.putExtra("AddSongToPlayListTask", true)
            myPlaylistIntent.putExtra("MusicId_AddToPlayList", MusicId)
            myPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myPlaylistIntent.putExtra("MusicType_AddToPlayList", remindersModel?.musicCategory)
            startActivity(myPlaylistIntent)
            finish()
            return
        }


        // Check entitlement before proceeding with playlist selection/action
        val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
        // If getInstance() returns null, nothing happens and the tap gives no feedback.
        revenueCatUtils?.hasEntitlement(
            reminders.entitlementId,
            { hasEntitlement ->
                if (hasEntitlement) {
                    this.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE).edit().clear().putString("startedAt", "fromSongDetail").apply()
                    val myPlaylistIntent = Intent(this, MyPlayListActivity::class.java)
                    myPlaylistIntent.putExtra("AddSongToPlayListTask", true)
                    myPlaylistIntent.putExtra("MusicId_AddToPlayList", MusicId)
                    myPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    myPlaylistIntent.putExtra("MusicType_AddToPlayList", remindersModel?.musicCategory)
                    startActivity(myPlaylistIntent)
                    finish()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to reminders.offeringId,
                            "entitlementId" to reminders.entitlementId
                        )
                    )
                }
            },
            { error ->
                Log.e("SongDetailsActivity", "Failed to fetch entitlement: " + error.message)
            }
        )
    }


    private fun onCreateStartClick(v: View) {
        // Check internet connection
        if (!isNetworkAvailable(this)) {
            clickStartSession()
            return
        }

        // Ensure we have meditation model
        if (remindersModel == null) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "str_session_details_not_available", R.string.str_session_details_not_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Guard clause: check if offeringId and entitlementId are null or empty
        val offeringId = remindersModel?.offeringId.orEmpty()
        val entitlementId = remindersModel?.entitlementId.orEmpty()

        // Both ids must be empty to skip the entitlement check; one empty id still goes to
        // hasEntitlement with the other.
        if (offeringId.isEmpty() && entitlementId.isEmpty()) {
            clickStartSession()
            return
        }

        val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
        revenueCatUtils?.hasEntitlement(
            entitlementId,
            { hasEntitlement ->
                if (hasEntitlement) {
                    clickStartSession()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            },
            { error ->
                println(error.message)
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this, "something_went_wrong_try_again", R.string.something_went_wrong_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /**
     * Accepts "m:s" or plain seconds; "12:30" is 750 s, rounds 12.5 to 13 and gives "13 Mins",
     * while "29" rounds to 0 and is raised to "1 Min". Parts after the second are ignored, and
     * unparseable or non-positive input returns an empty string.
     */
    fun formatPlaylistDuration(raw: String): String {
        val totalSeconds = try {
            if (raw.contains(":")) {
                val parts = raw.split(":")
                val s1 = parts[0].toLong()
                val s2 = parts.getOrNull(1)?.toLongOrNull() ?: 0L
                (s1 * 60) + s2
            } else {
                raw.toLong()
            }
        } catch (_: Exception) { 0L }
        if (totalSeconds <= 0) return ""
        val minutes = Math.round(totalSeconds / 60.0).toInt().coerceAtLeast(1)

        val unit = if (minutes > 1) resources.getString(R.string.str_Mins) else resources.getString(R.string.str_Min)
        return "$minutes $unit"
    }

    private fun onCreateSubscribeClick(v: View) {
        val intent = Intent(this, SubscriptionActivity::class.java)
        intent.putExtra("navigate_to","song_detail")
        startActivity(intent)
    }

    private fun onCreateInfoClick(v: View) {
        getInfoDetails()
    }

    private fun onCreateBackClick(v: View) {
        // Playback is released before navigating, so audio never outlives the screen on any of the
        // back paths.
        releaseMediaPlayer()
        handleBackNavigation()
    }
    /**
     * The file name is the song name plus ".mp3", saved under androidScopedDir; the download
     * itself runs in DownloadIntentService.
     */
    private fun downloadByDownLoadManager(downloadURL: String, DownLoadFileName: String) {
        try {
            // Disabling the button stops repeated taps from starting a second download of the same
            // file.
            binding.layDownload.isClickable = false
            binding.layDownload.visibility = View.VISIBLE
            binding.layDownload.isEnabled = false
            L.m("mylog", "dir to store SattvaSongs")
            val f = File.separator
            val FinalFile = File(Constants.androidScopedDir.absolutePath + f)
            val songItem = HashMap<String, String>()
            // For EndingBell the song map stays empty but is still sent to the service.
            if (remindersModel?.musicCategory != "EndingBell") {
                val absolutePathnew: String = "${Constants.androidScopedDir.absolutePath}"+f+"$DownLoadFileName.mp3"
                songItem["Id"] = MusicId.toString()
                songItem["Price"] = remindersModel?.price.toString()
                songItem["MusicCategory"] = remindersModel?.musicCategory.toString()
                songItem["DurationExceptionFlag"] = remindersModel?.durationExceptionFlag.toString()
                // Colons become dots, so "12:30" is stored as "12.30".
                songItem["Duration"] =
                    remindersModel?.duration?.replace(":", ".").toString() // full duration of the resource
                songItem["Image"] = remindersModel?.image.toString()
                songItem["LoopFlag"] = remindersModel?.loopFlag.toString()
                songItem["Name"] = remindersModel?.name.toString()
                songItem["AndroidUrl"] = absolutePathnew


                songItem["ShowName"] = "N"
            }
            // The name is recorded before the service starts, so it is kept even if the download
            // later fails.
            downloadedSongsNames!!.add(DownLoadFileName)
            val intent = Intent(
                this,
                DownloadIntentService::class.java
            )
            intent.putExtra("DOWNLOAD_PATH", FinalFile.absolutePath)
            intent.putExtra("FILE_NAME", "$DownLoadFileName.mp3")
            intent.putExtra("FILE_URL", downloadURL)
            intent.putExtra("song_details", songItem)
            startService(intent)
            L.m(
                "play",
                "place where its downloaded " + Uri.withAppendedPath(
                    Uri.fromFile(FinalFile),
                    "$DownLoadFileName.mp3"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun downloadSongAction() {
        try {
            binding.pbDownloadStatus.visibility = View.VISIBLE
            // With a null model both arguments become the text "null", since Kotlin's toString on
            // null returns that.
            downloadByDownLoadManager(
                remindersModel?.androidUrl.toString(),
                remindersModel?.name.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getInfoDetails() {
        // Returning before ProgressHUD.show means a missing client never leaves the HUD on screen.
        val api = GetRetrofit.api() ?: return
        ProgressHUD.show(this)
        lifecycleScope.launch { fetchInfoDetails(api, this@SongDetailsActivity) }
    }

    /**
     * Built on each read from prefs; empty prefs give an empty list, missing keys become "", and a
     * JSON error returns the songs parsed so far.
     */
    val storedSongs: ArrayList<HashMap<String, String>>
        get() {
            val songs = ArrayList<HashMap<String, String>>()
            try {
                val downloads = prefs.downloadedSongDetails
                if (downloads.isEmpty()) {
                    return songs
                }
                val jsonArrayStoredValues = JSONArray(downloads)
                for (i in 0..<jsonArrayStoredValues.length()) {
                    val songItem = HashMap<String, String>()
                    songItem["Id"] = jsonArrayStoredValues.getJSONObject(i).optString("Id", "")
                    songItem["Price"] = jsonArrayStoredValues.getJSONObject(i).optString("Price", "")
                    songItem["Name"] = jsonArrayStoredValues.getJSONObject(i).optString("Name", "")
                    songItem["AndroidUrl"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("AndroidUrl", "")
                    songItem["Image"] = jsonArrayStoredValues.getJSONObject(i).optString("Image", "")
                    songItem["LoopFlag"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("LoopFlag", "")
                    songItem["Duration"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("Duration", "")

                    songItem["DurationExceptionFlag"] =
                        jsonArrayStoredValues.getJSONObject(i)
                            .optString("DurationExceptionFlag", "")
                    songs.add(songItem)
                    L.print(":// download completed recorded list $songItem")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return songs
        }

    private fun handleBackNavigation() {
        // A deep link may be the only screen in the task, so the task is rebuilt with Home on the
        // meditation tab and told to refresh.
        if (openedFromDeepLink) {
            val goHome = Intent(this, Home::class.java)
            goHome.putExtra("navigate_to", "show_Meditation")
            goHome.putExtra("REFRESH_GUIDED_MEDITATION", true)
            goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(goHome)
            finishAffinity()
        } else if (isOpenedFromPush && !stayIn) {
            val intent = Intent(this, Home::class.java)
            val bundle = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, bundle)
            finishAffinity()
        } else {
            finish()
        }
    }


    private fun loadBgImage(url: String) {
        lifecycleScope.launch { fetchBgImage(url) }
    }

    private fun loadData() {
        try {
            ProgressHUD.show(this)
            val obj = JSONObject()
            // The current song replaces any stored playlist shortcut, so the list below ends with
            // just this one entry.
            obj.put("PlaylistId", MusicId)
            obj.put("Type", remindersModel?.musicCategory.toString())
            val playListValues = JSONArray()
            playListValues.put(obj)
            prefs.shortcutPlayListValues = playListValues.toString()
            L.print(":// prefs.ShortcutChantsValues " + prefs.shortcutChantsValues)

            // Any stored value that is not a JSON array throws here and goes to the catch, which
            // hides the HUD and shows a toast.
            val guidedValues = JSONArray(prefs.shortcutGuidedValues)
            val chantsValues = JSONArray(prefs.shortcutChantsValues)
            val playListValuesStored = JSONArray(prefs.shortcutPlayListValues)

            // The merged order is guided, then chants, then this song; fetchSongData receives them
            // in that order.
            var i = 0
            while (i <= chantsValues.length() - 1) {
                guidedValues.put(chantsValues[i])
                i++
            }

            i = 0
            while (i <= playListValuesStored.length() - 1) {
                guidedValues.put(playListValuesStored[i])
                i++
            }
            L.print(":// final array of selected songs $guidedValues")

            lifecycleScope.launch { fetchSongData(guidedValues, this@SongDetailsActivity) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ProgressHUD.hide()
            toast(this, RemoteStringHelper.getString(this, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        }
    }

    private fun loadSongDetail() {
        val detailId = MusicId
        // The literal "null" is rejected too, as a null id turned into text becomes that string.
        if (detailId.isNullOrBlank() || detailId == "null") {
            finish()
            return
        }

        binding.tvQuotes.visible()
        binding.scrollParent.gone()

        lifecycleScope.launch { fetchSongDetail(detailId, this@SongDetailsActivity) }
    }
}
