/*
 * Backs a wisdom-music detail screen with three LiveData streams: the song detail, favourite
 * add/remove results and the local download state. The detail and favourite methods enqueue
 * Retrofit calls and turn each response into a sealed result. They keep the in-flight call so
 * onCleared can cancel it. Download state is worked out on the IO dispatcher from a cached set of
 * file names in the scoped directory, checked against the song list stored in prefs. Files on disk
 * that the stored list does not back are deleted unless a download is running.
 */
package com.milerex.tracker.android.wisdom.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Collections

class NewWisdomDetailViewModel : ViewModel() {

    private val _detail = MutableLiveData<WisdomDetailResult>()
    val detail: LiveData<WisdomDetailResult> = _detail

    private val _favourite = MutableLiveData<WisdomFavResult>()
    val favourite: LiveData<WisdomFavResult> = _favourite

    private val _downloadState = MutableLiveData<DownloadUiState>()
    val downloadState: LiveData<DownloadUiState> = _downloadState

    /**
     * Only the latest call of each kind is held, so a second favourite request replaces the
     * reference to the first and only the newest is cancelled in onCleared.
     */
    private var detailCall: Call<Models.WisdomMusicModel>? = null
    private var favCall: Call<*>? = null

    /**
     * Holds bare file names with extension, such as "Rain.mp3". It is synchronized because IO
     * coroutines and main-thread callers such as markDownloadStarted and isDownloaded both touch
     * it.
     */
    @Volatile
    private var downloadedSongNames: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Set after the first directory scan, so later refreshes reuse the cached set instead of
     * listing the directory again.
     */
    private var namesLoaded = false

    /**
     * Cancelling makes each onFailure see isCanceled and return, so no LiveData is set after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        detailCall?.cancel(); detailCall = null
        favCall?.cancel(); favCall = null
    }

    fun loadDetail(songId: String, searchFlag: String) {
        viewModelScope.launch {
            // The token is fetched on the IO dispatcher, and the coroutine then resumes on the
            // main dispatcher to build and enqueue the call.
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            val call = GetRetrofit.api()?.getWisdomMusicDetail(songId, token, searchFlag)
            // With no API instance the screen gets a silent failure, with notifyUser false.
            if (call == null) {
                _detail.value = WisdomDetailResult.Failed(false)
                return@launch
            }
            detailCall = call
            call.enqueue(object : Callback<Models.WisdomMusicModel> {
                override fun onResponse(
                    call: Call<Models.WisdomMusicModel>,
                    response: Response<Models.WisdomMusicModel>,
                ) {
                    detailCall = null
                    val body = response.body()
                    // Loaded needs all of these: an HTTP 2xx status, a body, meta equal to "200"
                    // and at least one reminder. Only the first reminder is used. Every other
                    // response gives Failed(false).
                    if (response.raw().isSuccessful && body != null) {
                        L.m("sucess", response.raw().message)
                        if (body.meta != "200") {
                            _detail.value = WisdomDetailResult.Failed(false)
                        } else {
                            val r = body.response.reminders.firstOrNull()
                            _detail.value = if (r != null) WisdomDetailResult.Loaded(r)
                            else WisdomDetailResult.Failed(false)
                        }
                    } else {
                        _detail.value = WisdomDetailResult.Failed(false)
                    }
                }

                override fun onFailure(call: Call<Models.WisdomMusicModel>, t: Throwable) {
                    detailCall = null
                    if (call.isCanceled) return
                    // Only transport failures that were not cancelled ask the screen to notify the
                    // user.
                    _detail.value = WisdomDetailResult.Failed(true)
                }
            })
        }
    }

    /**
     * Uses the token cached in prefs, not a fresh fetch like loadDetail.
     */
    fun addFavourite(songId: String, songType: String) {
        val call = GetRetrofit.api()?.CreateSessionShortcutAPI(
            songId, songType, prefs.userToken
        )
        if (call == null) {
            _favourite.value = WisdomFavResult.NoChange
            return
        }
        favCall = call
        call.enqueue(object : Callback<Models.CreateSessionShortcutModel> {
            override fun onResponse(
                call: Call<Models.CreateSessionShortcutModel>,
                response: Response<Models.CreateSessionShortcutModel>,
            ) {
                favCall = null
                val body = response.body()
                // Success is judged only by the HTTP status and the string "Y". Added carries the
                // shortcut id issued by the server.
                _favourite.value = if (response.raw().isSuccessful &&
                    body?.response?.success == "Y"
                ) {
                    WisdomFavResult.Added(body.response.details.shortCutId)
                } else {
                    WisdomFavResult.NoChange
                }
            }

            override fun onFailure(call: Call<Models.CreateSessionShortcutModel>, t: Throwable) {
                favCall = null
                if (call.isCanceled) return
                _favourite.value = WisdomFavResult.NoChange
            }
        })
    }

    fun removeFavourite(shortcutId: String) {
        val call = GetRetrofit.api()?.DeleteSessionShortcutAPI(shortcutId, prefs.userToken)
        if (call == null) {
            _favourite.value = WisdomFavResult.NoChange
            return
        }
        favCall = call
        call.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>,
            ) {
                favCall = null
                _favourite.value = if (response.raw().isSuccessful &&
                    response.body()?.response?.success == "Y"
                ) {
                    WisdomFavResult.Removed
                } else {
                    WisdomFavResult.NoChange
                }
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                favCall = null
                if (call.isCanceled) return
                _favourite.value = WisdomFavResult.NoChange
            }
        })
    }

    /**
     * The first call fills the cache from disk, and later calls rely on it plus names added by
     * markDownloadStarted. postValue is used because this runs off the main thread. Any exception
     * is only printed, so downloadState keeps its previous value.
     */
    fun refreshDownloadState(songName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!namesLoaded) {
                    downloadedSongNames.addAll(listDownloadedFileNames())
                    namesLoaded = true
                }
                _downloadState.postValue(resolveDownloadState(songName))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The name must include ".mp3", because every lookup checks songName + ".mp3".
     */
    fun markDownloadStarted(fileName: String) {
        downloadedSongNames.add(fileName)
    }

    fun isDownloaded(songName: String): Boolean = downloadedSongNames.contains(songName + ".mp3")

    /**
     * Checks are made in this order. If the file name is not cached, the result is NOT_DOWNLOADED.
     * If the stored list is empty and no download is running, every file in the directory is
     * deleted. If a stored Name contains songName, the result is DOWNLOADED. Otherwise the stray
     * file is removed.
     */
    private fun resolveDownloadState(songName: String): DownloadUiState {
        if (!downloadedSongNames.contains(songName + ".mp3")) {
            return DownloadUiState.NOT_DOWNLOADED
        }
        val storedSongs = getStoredSongs()
        // The download flag stops the purge from deleting a file that is still being written.
        if (storedSongs.isEmpty() && !App.DOWNLOADING_IN_PROGRESS) {
            File(Constants.androidScopedDir.absolutePath).listFiles()?.forEach {
                if (it.delete()) downloadedSongNames.remove(it.name)
            }
            return DownloadUiState.DB_EMPTY_PURGED
        }
        // This is a substring match, so songName "Rain" also matches a stored Name of "Rain
        // Forest".
        val existsInDb = storedSongs.any { song ->
            val name = song["Name"]
            name != null && name.contains(songName)
        }
        if (existsInDb) {
            return DownloadUiState.DOWNLOADED
        }
        // File exists on disk but is not recorded in the stored song list
        val dirPath = Constants.androidScopedDir.absolutePath + File.separator
        val obj = File(dirPath)
        if (obj.exists()) {
            val file = File(obj, "$songName.mp3")
            if (file.exists() && !App.DOWNLOADING_IN_PROGRESS) {
                L.m("play", "SONG delete from External ")
                if (file.delete()) downloadedSongNames.remove(file.name)
            }
        }
        // Returned even when the file was missing or its deletion was skipped because a download
        // was running.
        return DownloadUiState.STALE_FILE_REMOVED
    }
    /**
     * Parses the JSON array saved in prefs into one map per song. Missing keys become "" and
     * NewSongAddedFlag is always "". On malformed JSON, entries parsed before the error are kept.
     */
    private fun getStoredSongs(): List<Map<String, String>> {
        val list = ArrayList<Map<String, String>>()
        try {
            val storedSongData = prefs.downloadedSongDetails
            if (storedSongData.isNotEmpty()) {
                val jsonArray = JSONArray(storedSongData)
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    list.add(
                        mapOf(
                            "Id" to obj.optString("Id", ""),
                            "Price" to obj.optString("Price", ""),
                            "Name" to obj.optString("Name", ""),
                            "AndroidUrl" to obj.optString("AndroidUrl", ""),
                            "Image" to obj.optString("Image", ""),
                            "LoopFlag" to obj.optString("LoopFlag", ""),
                            "Duration" to obj.optString("Duration", ""),
                            "NewSongAddedFlag" to "",
                            "DurationExceptionFlag" to obj.optString("DurationExceptionFlag", "")
                        )
                    )
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Creates the directory if it is absent. A null listing adds nothing, so the result is an
     * empty set.
     */
    private fun listDownloadedFileNames(): MutableSet<String> {
        val finalList = HashSet<String>()
        val download = File(Constants.androidScopedDir.absolutePath)
        if (!download.exists()) {
            download.mkdirs()
        }
        download.listFiles()?.forEach { finalList.add(it.name) }
        L.m("play", "final downloaded list  $finalList")
        return finalList
    }
}
