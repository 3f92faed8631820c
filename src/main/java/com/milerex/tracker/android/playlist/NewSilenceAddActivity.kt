/*
 * Lets the user enter a silence length in minutes, adds a silence entry to a playlist and posts
 * the whole list to the server. On creation it reads the playlist extras and sets the screen
 * texts. It then fills the shared songList in one of three ways: it rebuilds it from a JSON string
 * cached in the "PlayListPref" preferences, fetches it from the server and caches it, or leaves it
 * empty for a new playlist. Save converts the minutes to seconds and swaps in one silence entry.
 * It then calls createPlaylist, which serializes songList and posts it, and on success marks the
 * detail screen for refresh and finishes.
 */
package com.milerex.tracker.android.playlist

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityNewSilenceAddBinding
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewSilenceAddActivity : BaseActivity() {

    private var searchType: String? = null
    private var playListName: String?=null
    /**
     * Entries are string maps whose keys depend on their source: entries restored from the cache
     * use "Type", while fetched entries and the silence entry use "MusicCategory" together with
     * Id, Name, Duration and Image.
     */
    internal var songList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * The silence entry from the latest Save is kept so that a later Save can remove that exact
     * object before adding its replacement, leaving at most one such entry from this screen.
     */
    lateinit var map: HashMap<String, String>
    /**
     * Starts from the "PlayListId" extra and is replaced by the cached "PlaylistId" when the list
     * is restored; both requests send it.
     */
    lateinit var PlaylistId: String
    /**
     * Holds the entered minutes times 60 as a string, e.g. "5" becomes "300".
     */
    lateinit var Silence_seconds: String
    private lateinit var binding: ActivityNewSilenceAddBinding

    internal var playListTempStore: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNewSilenceAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar heights because edge-to-edge drawing would otherwise
        // place content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // The !! throws if the extra is absent, so callers must supply TYPE, PlayListName and
        // PlayListId.
        searchType = intent.getStringExtra("TYPE")!!

        playListName = intent.getStringExtra("PlayListName")!!

        PlaylistId = intent.getStringExtra("PlayListId")!!

        binding.txtSave.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
        binding.headerTitle.text = RemoteStringHelper.getString(this, "choose_silence_duration", R.string.choose_silence_duration)
        binding.desc.text = RemoteStringHelper.getString(
            this,
            "enter_number_of_mis_you_want_to_have_silence_during_meditation_and_click_next_to_continue",
            R.string.enter_number_of_mis_you_want_to_have_silence_during_meditation_and_click_next_to_continue
        )
        binding.edtDuration.setHint(RemoteStringHelper.getString(this, "str_enter_duration_in_mins", R.string.str_enter_duration_in_mins))

        binding.imgBack.setOnClickListener {
            finish()
        }
        // This store holds two keys: "PlayList_songsList", a JSON array string, and "PlaylistId".
        playListTempStore = applicationContext.getSharedPreferences(
            "PlayListPref",
            MODE_PRIVATE
        )

        // Restore the cached song list if one is stored, otherwise load it from the server
        if (playListTempStore!!.getString("PlayList_songsList", null) != null) {
            DebugLog.log("res", ("appemd playlist" + songList.size))
            songList.clear()
            DebugLog.log(
                "res",
                ("appemd playlist " + playListTempStore!!.getString("PlayList_songsList", null)!!)
            )
            try {
                val jsonArray = JSONArray(
                    playListTempStore!!.getString(
                        "PlayList_songsList",
                        null
                    )
                )
                // Each element must carry all five keys. A missing one throws a JSONException,
                // caught below, which keeps the items parsed before it and skips the PlaylistId
                // restore.
                for (i in 0 until jsonArray.length()) {
                    val item = HashMap<String, String>()
                    item.put("Type", jsonArray.getJSONObject(i).getString("Type"))
                    item.put("Id", jsonArray.getJSONObject(i).getString("Id"))
                    item.put("Name", jsonArray.getJSONObject(i).getString("Name"))
                    item.put("Duration", jsonArray.getJSONObject(i).getString("Duration"))
                    item.put("Image", jsonArray.getJSONObject(i).getString("Image"))
                    songList.add(item)
                }
                // If the id key is absent this yields an empty string, which then goes out with
                // the save request.
                PlaylistId = playListTempStore!!.getString("PlaylistId", "")!!
                DebugLog.log("res", "PlayId$PlaylistId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }else{
            // When offline with no cache, neither path runs and songList stays empty.
            if (isNetworkAvailable(this)) {
                // The !! makes the "NewPlayList" extra required on this path.
                val isNewPlayList = intent.getStringExtra("NewPlayList")!!
                DebugLog.log("res", "NewPlayList $isNewPlayList")
                // The id is stored now so that a later restore from the cache uses the same
                // playlist.
                playListTempStore!!.edit().putString("PlaylistId", PlaylistId).apply()
                // A new playlist has nothing to fetch, so the input and save button are shown at
                // once.
                if (isNewPlayList == "Y") {
                    binding.edtDuration.visibility = View.VISIBLE
                    binding.txtSave.visibility = View.VISIBLE
                } else {
                    // Writing null removes the cached list, so a stale copy cannot be restored
                    // while the fetch runs.
                    playListTempStore!!.edit().putString("PlayList_songsList", null).apply()
                    fetchPlayListDetails()
                }
            }
        }



        binding.txtSave.setOnClickListener {
            try {
                // The duration is entered in minutes and stored in seconds
                Silence_seconds = ((binding.edtDuration.text.toString()
                    .toIntOrNull() ?: return@setOnClickListener) * 60).toString()
                val index = PlaylistDetailActivity.songList.size

                try {
                    // The removal compares by identity, so a fetched entry with the same contents
                    // is left in place.
                    if (::map.isInitialized) songList.removeAll { it === map }
                    map = HashMap()
                    map["MusicCategory"] = "Silence"
                    map["Id"] = "silence"
                    map["Name"] = "Silence"
                    map["Duration"] = Silence_seconds

                    map["Image"] =
                        "https://images.meditation.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                    songList.add(map)

                    val silenceCount = songList.size
                    // songList holds at least one entry after the add, so every valid Save reaches
                    // createPlaylist.
                    if (songList.size > 0) {
                        val lastPlayList_songPos = songList.size
                        createPlaylist()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun createPlaylist() {
        val scope = (lifecycleScope)
        scope.launch {
            // Entry keys are mapped to request keys: MusicCategory becomes "Type" and Id becomes
            // "value". A null value leaves that key out of the object.
            val jsonArray = JSONArray()
            try {
                for (count in songList.indices) {
                    val map = JSONObject()
                    map.put("Type", songList[count]["MusicCategory"])
                    map.put("value", songList[count]["Id"])
                    map.put("Name", songList[count]["Name"])
                    map.put("Duration", songList[count]["Duration"])
                    map.put("Image", songList[count]["Image"])
                    jsonArray.put(map)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            DebugLog.log("res", "Json Input $jsonArray")


            // The HUD is shown on the main thread before the request switches to the IO
            // dispatcher.
            ProgressHUD.show(this@NewSilenceAddActivity)
            // The request runs off the main thread. Any exception it throws yields null, which the
            // code below treats like a failed save.
            val res =  withContext(Dispatchers.IO) {
                    try {

                        val data: HashMap<String, String?> = HashMap()
                        data["UserId"] = prefs.userToken
                        data["PlaylistId"] = PlaylistId
                        data["JsonInput"] = jsonArray.toString()
                         // The form fields are UserId (the stored user token), PlaylistId and
                         // JsonInput, the serialized list.
                         PostHelper().performPostCall(
                            "https://api.meditation.example/v3/public/playlist/addplaylist",
                            data,
                            this@NewSilenceAddActivity
                        )
                    } catch (e: java.lang.Exception) {
                        null
                    }
            }

            DebugLog.log("res", "3")
            DebugLog.log("res", "res create new Playlist :  $res")

            try {
                // The HUD is hidden before the result is checked, so it also closes on null or
                // unparseable responses.
                ProgressHUD.hide()
                // On a null result, a non-"Y" success value or malformed JSON, the screen stays
                // open with the list unchanged.
                if (res != null) {
                    val jsonObject = JSONObject(res)
                    val response = jsonObject.getJSONObject("response")
                    if ((response.getString("success") == "Y")) {
                        // This flag tells the playlist detail screen to reload once this activity
                        // finishes.
                        PlaylistDetailActivity.isNeedRefresh = true
                        finish()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun fetchPlayListDetails() {
        // The list is cleared before the request so that server entries are not appended to
        // earlier ones.
        songList.clear()
        val scope = (lifecycleScope)
        scope.launch {
            ProgressHUD.show(this@NewSilenceAddActivity)
            val res =  withContext(Dispatchers.IO) {

                    try {

                        val data: HashMap<String, String?> = HashMap()
                        data["UserId"] = prefs.userToken
                        data["PlaylistId"] = PlaylistId

                        PostHelper().performPostCall(
                            "https://api.meditation.example/v3/public/playlist/getplaylistdetails",
                            data,
                            this@NewSilenceAddActivity
                        )
                    } catch (e: java.lang.Exception) {
                        null
                    }

            }

            DebugLog.log("res", "res detail res $res")

            try {
                ProgressHUD.hide()
                // The input and save button become visible whatever the request returns, so the
                // user can still add silence after a failed fetch.
                binding.edtDuration.setVisibility(View.VISIBLE)
                binding.txtSave.setVisibility(View.VISIBLE)
                if (res != null) {
                    val jsonObject = JSONObject(res)
                    var response = jsonObject.getJSONObject("response")
                    if ((response.getString("success") == "Y") ){
                        // Only the first element of "Users" is read, and its PresetJson array
                        // holds the playlist entries in order.
                        val users = response.getJSONArray("Users").getJSONObject(0)
                        val presetJson = (users.getJSONArray("PresetJson"))
                        var tables = HashMap<String, String>()
                        // A fresh map is created for each preset. The preset's Type decides where
                        // Name, Id and Image come from.
                        for (i in 0 until presetJson.length()) {
                            tables = HashMap()

                            tables["MusicCategory"] =
                                presetJson.getJSONObject(i).getString("Type")

                            tables["Duration"] = presetJson.getJSONObject(i).getString("Duration")
                            // The comparison is case-sensitive, so only the exact type "silence"
                            // gets the fixed name and image and an empty Id.
                            if (presetJson.getJSONObject(i).getString("Type") == "silence") {
                                DebugLog.log("res", "for silece ")
                                tables["Url"] = ""
                                tables["Image"] =
                                    "https://images.meditation.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                                tables["Name"] = "Silence"
                                tables["Id"] = ""
                            } else if ((presetJson.getJSONObject(i).getString("Type") == "Bell")) {
                                tables["Url"] = ""
                                tables["Image"] = ""
                                tables["Name"] =
                                    presetJson.getJSONObject(i).getString("Name")

                                tables["Id"] =
                                    presetJson.getJSONObject(i).getString("value")
                            } else if ((presetJson.getJSONObject(i)
                                    .getString("Type") == "Music Library")
                            ) {
                                tables["Url"] = ""
                                tables["Image"] = ""
                                tables["Name"] =
                                    presetJson.getJSONObject(i).getString("Name")

                                tables["Id"] =
                                    presetJson.getJSONObject(i).getString("value")
                            } else {
                                // For any other type the details come from the first MusicDetails
                                // element. A missing array or key throws and is caught by the
                                // outer handler, which leaves songList partly filled and writes
                                // nothing to the cache.
                                val MusicDetails =
                                    presetJson.getJSONObject(i).getJSONArray("MusicDetails")
                                tables["Url"] = MusicDetails.getJSONObject(0).getString("Url")
                                tables["Image"] = MusicDetails.getJSONObject(0).getString("Image")
                                tables["Name"] = MusicDetails.getJSONObject(0).getString("Name")
                                tables["Id"] = MusicDetails.getJSONObject(0).getString("MusicId")
                            }


                            songList.add(tables)
                        }
                        DebugLog.log("res", "songList " + songList.size)
                        // The cache uses the same five keys that onCreate parses when restoring,
                        // so a later restore can rebuild the list.
                        val jsonArray = JSONArray()
                        try {
                            for (count in songList.indices) {
                                val map = JSONObject()
                                map.put("Type", songList[count]["MusicCategory"])

                                // The !! in these log calls throws a NullPointerException for a
                                // missing key. That exception is not a JSONException, so it is
                                // caught by the outer handler and the cache write is skipped.
                                DebugLog.log("res", "Type " + songList[count]["MusicCategory"]!!)

                                map.put("Id", songList[count]["Id"])
                                DebugLog.log("res", "Id " + songList[count]["Id"]!!)
                                map.put("Name", songList[count]["Name"])
                                DebugLog.log("res", "Name " + songList[count]["Name"]!!)
                                map.put("Duration", songList[count]["Duration"])
                                DebugLog.log("res", "Duration " + songList[count]["Duration"]!!)
                                map.put("Image", songList[count]["Image"])
                                DebugLog.log("res", "Image " + songList[count]["Image"]!!)

                                jsonArray.put(map)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DebugLog.log("res", "error at JSON" + e.message)
                        }
                        // After this write, the next onCreate restores the list from the cache
                        // instead of fetching it again.
                        playListTempStore!!.edit().putString("PlayList_songsList", jsonArray.toString())
                            .apply()
                        DebugLog.log("res", "saved in pref " + jsonArray.toString())

                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                DebugLog.log("res", "error at JSON e1" + e.message)
            }
        }

    }
}
