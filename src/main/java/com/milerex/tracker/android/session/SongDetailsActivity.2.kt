package com.milerex.tracker.android.session

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.utils.DBHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.clearDownloadedSongs
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {
    private var MusicId: String? = null
    internal var remindersModel: MusicDetailsModel.ResponseModel.RemindersModel? = null
    lateinit var binding: SongDetailNewBinding
    private var isSubcribed = false
    private var lockFlag = ""

    fun checkIfSongIsDownloaded() {
        lifecycleScope.launch {
            try {
                L.m("play", "songNameVal " + remindersModel?.name)
                // The song counts as downloaded if "<name>.mp3" is an exact entry or, failing
                // that, if the name appears anywhere in the list's text. Only when both miss does
                // it show Download and skip the DB lookup.
                if (remindersModel == null || !downloadedSongsNames?.contains(remindersModel?.name + ".mp3")!!) {
                    if (!downloadedSongsNames?.toString()?.contains(remindersModel?.name!!)!!) {
                        binding.layDownload.visibility = View.VISIBLE
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "download",
                            R.string.download
                        )
                        return@launch
                    }
                }
                // The DB read runs on the IO dispatcher; the view updates after it resume on the
                // main thread that lifecycleScope uses.
                val mDBListDataTemp = withContext(Dispatchers.IO) {
                    DBHelper(this@SongDetailsActivity).getDownloadedSongs()
                }
                L.m("play", "arraylisy values in DB in MusicDetail $mDBListDataTemp")
                // The stored download records are cleared only when the DB is empty and
                // App.DOWNLOADING_IN_PROGRESS is false.
                if (mDBListDataTemp.size == 0 && !App.DOWNLOADING_IN_PROGRESS) {
                    L.m("play", "nothing present in DB so clear all")
                    withContext(Dispatchers.IO) {
                        clearDownloadedSongs()
                    }
                    binding.layDownload.visibility = View.VISIBLE
                    binding.layDownload.isEnabled = true
                    binding.layDownload.alpha = 1.0f
                    binding.download.text = RemoteStringHelper.getString(
                        this@SongDetailsActivity,
                        "download",
                        R.string.download
                    )
                } else {
                    L.m("play", "Few songs are in DB ")
                    var isSongFound = false
                    for (i in 0 until mDBListDataTemp.size) {
                        L.m("dow", "SONG NAME in DB  " + mDBListDataTemp[i]["Name"]!!)
                        // This is a substring match, so a name of "Calm" also matches a DB entry
                        // "Calm Ocean".
                        if (mDBListDataTemp[i]["Name"]!!.contains(remindersModel?.name.toString())) {
                            binding.layDownload.visibility = View.VISIBLE
                            binding.layDownload.isEnabled = false
                            binding.layDownload.alpha = 0.3f
                            binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                            binding.download.text = RemoteStringHelper.getString(
                                this@SongDetailsActivity,
                                "str_Downloaded",
                                R.string.str_Downloaded
                            )
                            isSongFound = true
                            L.m("play", "SONG is FOUND in DB also so break $isSongFound")
                            break
                        }
                    }
                    if (isSongFound) {
                        L.print(":// song already downloaded")
                        binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "str_Downloaded",
                            R.string.str_Downloaded
                        )
                    } else {
                        // The file name is known but the song is missing from the DB
                        withContext(Dispatchers.IO) {
                            // Dropping the stale "<name>.mp3" entry means the next check fails the
                            // file-name test and shows Download before touching the DB.
                            downloadedSongsNames?.remove(remindersModel?.name + ".mp3")
                        }
                        binding.layDownload.visibility = View.VISIBLE
                        binding.layDownload.isEnabled = true
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "download",
                            R.string.download
                        )
                    }
                }
            } catch (e: Exception) {
                L.print(e.message)
            }
        }
    }

    private fun clickAddToShortcut() {
        // Purchased users or songs with lockFlag "N" can toggle the shortcut. Any other value,
        // including the initial "", opens the subscription screen.
        if (getPrefs().purchaseFlag || lockFlag == "N") {
             if (remindersModel?.dashboardShortcut.equals("Y", ignoreCase = true)) {
                 removeFromShortcut()
            } else {
                 loadData()
            }
        } else {
             startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }


    private fun clickDownload() {
        // This gate uses isSubcribed and only blocks lockFlag "Y", so an unset lockFlag of "" lets
        // the download through.
        if (!isSubcribed && lockFlag == "Y") {
            val intent = Intent(this, SubscriptionActivity::class.java)
            // These extras let the subscription screen route back to this song.
            intent.putExtra("navigate_to", "song_detail")
            intent.putExtra("Id", MusicId)
             startActivity(intent)
            return
        }
        // From Android 13 these storage permissions are no longer granted to apps, so the download
        // starts without asking.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
             downloadSongAction()
        } else {
                    if (android.content.pm.PackageManager.PERMISSION_GRANTED == checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )) {
                         downloadSongAction()
                    } else {
                        // The rationale toast only appears after an earlier denial; the request is
                        // sent either way.
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Toast.makeText(
                                applicationContext,
                                RemoteStringHelper.getString(
                                    this,
                                    "events_enable_access_to_external_storage",
                                    R.string.events_enable_access_to_external_storage
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // The result comes back with REQUEST_WRITE_EXTERNAL_STORAGE as its request
                        // code.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), REQUEST_WRITE_EXTERNAL_STORAGE
                        )
                    }
        }


    }



    private fun clickStartSession() {
        // A song with referRequired "Y", in any case, opens the refer-a-friend link instead of a
        // session. A null MusicId is sent as "".
        if (remindersModel != null && !remindersModel!!.referRequired.isNullOrEmpty() && remindersModel!!.referRequired.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            binding.llBottomLayer.gone()
            cioEvent("music_details_referafriend", false)
            getLinkData(this, MusicId ?: "", "music_details")
        } else {

            binding.llBottomLayer.visible()
            if (getPrefs().showLocationsOnStartSession) {
                // The flag is cleared before the prompt, so the location prompt is offered at most
                // once even if neither callback runs.
                getPrefs().showLocationsOnStartSession = false
                    updatedenableLocationPermission(object : BaseActivity.CallBack {
                        override fun onCancel() {
                             startIndividualSession()
                            getPrefs().showLocationsOnStartSession = false
                        }

                        //After successful enabling of permission
                        override fun onDone() {
                             setLocationsSessionFlow()
                            getPrefs().showLocationsOnStartSession = false

                        }
                    })

            } else {
                  startIndividualSession()
            }

        }
    }


    //Delete Shortcut
    private fun deleteShortCutTask() {
        // With no API client this returns before the progress HUD is shown.
        val apiInterface = GetRetrofit.api() ?: return
        ProgressHUD.show(this)
        lifecycleScope.launch {
            apiInterface.removeShortcutRequest(accessToken(),  getPrefs().customerDetailed?.idDetails?.id)
        }
    }

    companion object {
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 0

    }
}
