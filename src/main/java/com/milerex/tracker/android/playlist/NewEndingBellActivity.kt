/*
 * Lets the user pick one of eight bundled bell sounds as a playlist's ending bell, and saves it to
 * the server along with the playlist's existing entries. On create, the bell rows are built and
 * shown, and fetchPlayListDetails loads the playlist's entries into songList on the main-thread
 * scope while the network call runs on the IO dispatcher. Tapping an unselected row loads that
 * row's sound to read its length and marks only that row selected. It then appends a Bell entry to
 * songList and, when online with the entries loaded, calls createPlaylist, which serialises the
 * whole list and posts it. A success reply flags the detail screen for refresh and closes this
 * one, while the two top-level functions make the POST calls and turn any exception into null.
 */
package com.milerex.tracker.android.playlist

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.NewChooseEndingBellBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class NewEndingBellActivity : Activity() {
    /**
     * Preferences file whose cached song list is cleared on each create.
     */
    private var playListTempStore: SharedPreferences? = null
    /**
     * The three intent extras are read in onCreate; PlaylistId and playListName are internal so
     * the top-level request functions can read them.
     */
    private lateinit var searchType: String
    internal lateinit var PlaylistId: String
    internal lateinit var playListName: String
    /**
     * Player for the selected bell; it is released before each new selection and in onDestroy.
     */
    private var intervalPlayer: MediaPlayer? = null
    private var isEndBellSelected = false
    private lateinit var ebell_listView: ListView
    /**
     * Index into both ebellmusicList and resID, so those two must list the bells in the same
     * order.
     */
    private var selectedPosition = 0
    private var songRefName: String? = null
    private var songName: String? = null
    /** Set once the playlist's entries are all loaded, so a save keeps them. */
    private var presetLoaded = false
    /**
     * Rows shown by EbellAdapter, each holding setSelected ("Y" or "N"), songRefName and SongName.
     */
    var ebellmusicList: ArrayList<HashMap<String, String>>? = null
        private set
    private lateinit var mAdapter: EbellAdapter
    private lateinit var binding: NewChooseEndingBellBinding
    /**
     * Main dispatcher lets coroutine bodies touch views and songList directly; SupervisorJob keeps
     * one failed child from cancelling the other; cancelled in onDestroy.
     */
    private val activityScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The Bell entry last appended to songList, kept so the next selection can remove it before
     * adding its own.
     */
    lateinit var map: HashMap<String, String>

    /**
     * Same order as the rows built in loadData: row i uses resID[i].
     */
    private val resID = intArrayOf(
        R.raw.aarav,
        R.raw.gandharv,
        R.raw.illumina,
        R.raw.loka_samastha,
        R.raw.mingun,
        R.raw.resona,
        R.raw.sri_sris_voice_1,
        R.raw.sri_sris_voice_2
    )
    /**
     * Entries sent on save: the entries loaded by fetchPlayListDetails followed by at most one
     * Bell entry.
     */
    internal var songList = ArrayList<HashMap<String, String>>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = NewChooseEndingBellBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // keep the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom padding is applied; the insets are returned unconsumed so
                // child views still receive them.
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            ebell_listView = findViewById(R.id.ebelllist)
            // The extras are read in this order; an exception from a missing one is printed and
            // setup continues.
            try {
                searchType = intent.getStringExtra("TYPE")!!
                playListName = intent.getStringExtra("PlayListName")!!
                PlaylistId = intent.getStringExtra("PlayListId")!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.back.setOnClickListener { _: View -> finish() }
            binding.titleEndingBell.text = RemoteStringHelper.getString(this, "str_ending_bell", R.string.str_ending_bell)
            // Builds the rows and attaches the adapter before the click listener can fire.
            loadData()
            playListTempStore = this.applicationContext.getSharedPreferences(
                "PlayListPref",
                0
            ) // 0 - for private mode

            L.m("res", "Exsisting playlist  first time to append")

            // Putting null through the editor removes the key, so no song list cached by an
            // earlier screen survives.
            playListTempStore!!.edit().putString("PlayList_songsList", null).apply()
            // Runs asynchronously; onCreate returns before songList is filled, which is why the
            // save below also checks presetLoaded.
            fetchPlayListDetails()
            ebell_listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                if (intervalPlayer != null) {
                    intervalPlayer!!.stop()
                    intervalPlayer!!.release()
                    intervalPlayer = null
                }
                selectedPosition = position
                // Tapping the row that is already "Y" does nothing; all rows start at "N", so the
                // first tap always proceeds.
                if (ebellmusicList!![selectedPosition]["setSelected"] == "N") {
                    var songDuration:String?
                    isEndBellSelected = true
                    // Clearing every flag and then setting one keeps exactly one row marked "Y".
                    for (i in ebellmusicList!!.indices) {
                        ebellmusicList!![i]["setSelected"] = "N"
                    }
                    songRefName = ebellmusicList!![selectedPosition]["songRefName"]
                    songName = ebellmusicList!![selectedPosition]["SongName"]
                    // Returns the sound's length as mm:ss, for example "01:23", or "0:0" if the
                    // player could not be created.
                    songDuration = playThisSong()
                    ebellmusicList!![selectedPosition]["setSelected"] = "Y"
                    // A bell whose save failed is no longer the choice; only this one is appended.
                    if (::map.isInitialized) songList.remove(map)
                    // The keys match what createPlaylist reads from each songList entry.
                    map = HashMap()
                    map["MusicCategory"] = "Bell"
                    map["Id"] = "$songRefName"
                    map["Name"] = "$songName"
                    map["Duration"] = songDuration
                    map["AndroidUrl"] = ""
                    map["Image"] = ""
                    map["NewSongAddedFlag"] = "N"
                    // The bell is appended after the entries that fetchPlayListDetails loaded, and
                    // createPlaylist sends the whole list, so it saves only once they are loaded.
                    songList.add(map)
                    // When offline, or the playlist's entries did not load, the screen closes
                    // without saving the selection.
                    if (isNetworkAvailable(this) && presetLoaded) {
                        // createPlaylist closes the screen only on a success reply; otherwise the
                        // screen stays open for another tap.
                        createPlaylist()
                    } else {
                        finish()
                    }
                }
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Builds the eight rows in a fixed order, all with flag "N"; songRefName becomes the saved
     * Bell entry's Id, and the name is looked up through RemoteStringHelper by key and string
     * resource.
     */
    private fun loadData() {
        ebellmusicList = ArrayList()
        var map:HashMap<String, String>

        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "aar"
        map["SongName"] = RemoteStringHelper.getString(this, "str_aarav", R.string.str_aarav)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "gan"
        map["SongName"] = RemoteStringHelper.getString(this, "str_gandharv", R.string.str_gandharv)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "ill"
        map["SongName"] = RemoteStringHelper.getString(this, "str_ilumina", R.string.str_ilumina)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "loka"
        map["SongName"] = RemoteStringHelper.getString(this, "str_loksamastha", R.string.str_loksamastha)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "min"
        map["SongName"] = RemoteStringHelper.getString(this, "str_mingun", R.string.str_mingun)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "res"
        map["SongName"] = RemoteStringHelper.getString(this, "str_resona", R.string.str_resona)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "v1"
        map["SongName"] = RemoteStringHelper.getString(this, "str_sri_voice1", R.string.str_sri_voice1)
        ebellmusicList!!.add(map)
        map = HashMap()
        map["setSelected"] = "N"
        map["songRefName"] = "v2"
        map["SongName"] = RemoteStringHelper.getString(this, "str_sri_voice2", R.string.str_sri_voice2)
        ebellmusicList!!.add(map)
        // The adapter is created after the list is filled because getCount reads ebellmusicList.
        mAdapter = EbellAdapter(this)
        ebell_listView.adapter = mAdapter
    }
    /**
     * Recycles row views through a ViewHolder kept in the view's tag, and sets only the bell name
     * on each row; getItem and getItemId both return the position.
     */
    inner class EbellAdapter(aContext: Context) : BaseAdapter() {
        private val layoutInflater: LayoutInflater
        override fun getCount(): Int {
            return ebellmusicList!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var convertView = convertView
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.new_row_ebell_list, null)
                holder = ViewHolder()
                holder.bellName = convertView!!.findViewById(R.id.bell_name)
                convertView.tag = holder
            } else {
                // A recycled row already carries its holder, so no lookup by id is repeated.
                holder = convertView.tag as ViewHolder
            }

            holder.bellName!!.text = ebellmusicList!![position]["SongName"]
            return convertView
        }

        inner class ViewHolder {
            var bellName: TextView? = null
        }

        init {
            layoutInflater = LayoutInflater.from(aContext)
        }
    }

    /**
     * MediaPlayer.create returns null on failure, so the following dereference throws, and the
     * catch returns "0:0". The duration is whole milliseconds cut to whole seconds: 83500 ms
     * becomes 83 s, which formats as "01:23".
     */
    private fun playThisSong(): String {
        try {
            intervalPlayer = MediaPlayer.create(this, resID[selectedPosition])
            intervalPlayer!!.isLooping = false
            L.print(":// mediaplayyer bell duration " + calculateElapsedTime(TimeUnit.MILLISECONDS.toSeconds(intervalPlayer!!.getDuration().toLong())))
            // Returning false from the error listener leaves the error unhandled, so the player
            // then reports completion.
            intervalPlayer!!.setOnErrorListener { _, i, _ ->
                L.m("play", "This song error " + i)
                false
            }

            return calculateElapsedTime(TimeUnit.MILLISECONDS.toSeconds(intervalPlayer!!.getDuration().toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0:0"
    }

    /**
     * Splits whole seconds into minutes and seconds, each padded to two digits: 83 gives mins 1,
     * secs 23, "01:23"; 605 gives "10:05"; 0 gives "00:00". Minutes are not capped, so 6000 gives
     * "100:00".
     */
    private fun calculateElapsedTime(eTime: Long): String {
        var elapsedTime: String
        var mins = (eTime / 60).toInt()
        val secs = (eTime - mins * 60).toInt()
        elapsedTime = ""

        // adding the mins value
        elapsedTime = if (mins > 0) {
            if (mins < 10) {
                "${elapsedTime}0$mins"
            } else {
                "$elapsedTime$mins"
            }
        } else {
            "00"
        }

        // adding the separator ':'
        elapsedTime = "$elapsedTime:"

        // adding the seconds value
        elapsedTime = if (secs > 0) {
            if (secs < 10) {
                "${elapsedTime}0$secs"
            } else {
                "$elapsedTime$secs"
            }
        } else {
            "${elapsedTime}00"
        }
        return elapsedTime
    }

    private fun fetchPlayListDetails() {
        activityScope.launch {
            // Clearing on the main thread before the request means a repeated fetch never
            // duplicates entries.
            songList.clear()
            ProgressHUD.show(this@NewEndingBellActivity)
            val res = withContext(Dispatchers.IO) {
                fetchDataRegResponse(this@NewEndingBellActivity)
            }
            L.m("res", "res detail res $res")
            try {
                ProgressHUD.hide()
                if (res != null) {
                    // The reply must be an object whose "response" object has success "Y"; any
                    // other reply leaves songList empty and presetLoaded false.
                    var jObj = JSONObject(res)
                    jObj = jObj.getJSONObject("response")
                    if (jObj.getString("success") == "Y") {
                        // Only the first user's PresetJson is read. A missing key throws, and the
                        // catch below leaves songList holding only the entries parsed so far, and
                        // presetLoaded unset.
                        val musicdetails = jObj.getJSONArray("Users").getJSONObject(0).getJSONArray("PresetJson")
                        var map = HashMap<String, String>()
                        // Type and Duration are copied for every entry; the remaining fields
                        // depend on Type.
                        for (i in 0 until musicdetails.length()) {
                            map = HashMap()
                            map["MusicCategory"] = musicdetails.getJSONObject(i).getString("Type")
                            map["Duration"] = musicdetails.getJSONObject(i).getString("Duration")
                            // Silence entries get a fixed name and image and an empty Id.
                            if (musicdetails.getJSONObject(i).getString("Type") == "silence") {
                                L.m("res", "for silece ")
                                map["Url"] = ""
                                map["Image"] = "https://media.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                                map["Name"] = "Silence"
                                map["Id"] = ""
                            } else if (musicdetails.getJSONObject(i).getString("Type") == "Bell") {
                                map["Url"] = ""
                                map["Image"] = ""
                                map["Name"] = musicdetails.getJSONObject(i).getString("Name")
                                map["Id"] = musicdetails.getJSONObject(i).getString("value")
                            } else if (musicdetails.getJSONObject(i).getString("Type") == "Music Library") {
                                map["Url"] = ""
                                map["Image"] = ""
                                map["Name"] = musicdetails.getJSONObject(i).getString("Name")
                                map["Id"] = musicdetails.getJSONObject(i).getString("value")
                            } else {
                                // Any other type takes Url, Image, Name and MusicId from the first
                                // element of its MusicDetails array.
                                val songs = musicdetails.getJSONObject(i).getJSONArray("MusicDetails")
                                map["Url"] = songs.getJSONObject(0).getString("Url")
                                map["Image"] = songs.getJSONObject(0).getString("Image")
                                map["Name"] = songs.getJSONObject(0).getString("Name")
                                map["Id"] = songs.getJSONObject(0).getString("MusicId")
                            }
                            songList.add(map)
                        }
                        // Set only after every entry has parsed, so a save never sends a partly
                        // loaded list.
                        presetLoaded = true
                        L.m("res", "songList-playlist " + songList.size)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error at JSON e1" + e.message)
            }
        }
    }

    /**
     * Turns each songList entry into an object with Type, value, Name, Duration, Image and
     * NewSongAddedFlag, in list order, then posts the array.
     */
    private fun createPlaylist() {
        activityScope.launch {
        var musicDetailsObj: JSONObject
        var musicDetailsArray = JSONArray()
        try {
            var i = 0
            while (i < songList.size) {
                musicDetailsObj = JSONObject()

                //adding MusicDetails into JSON array
                musicDetailsObj.put("Type", songList[i]["MusicCategory"])
                musicDetailsObj.put("value", songList[i]["Id"])
                musicDetailsObj.put("Name", songList[i]["Name"])
                musicDetailsObj.put("Duration", songList[i]["Duration"])
                musicDetailsObj.put("Image", songList[i]["Image"])
                try {
                    // JSONObject.put with a null value removes the key, so loaded entries, which
                    // have no NewSongAddedFlag, are sent without it.
                    musicDetailsObj.put("NewSongAddedFlag", songList[i]["NewSongAddedFlag"])
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                musicDetailsArray.put(musicDetailsObj)
                i++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        L.m("res", "Json Input $musicDetailsArray")
        ProgressHUD.show(this@NewEndingBellActivity)
        // The blocking POST runs on the IO dispatcher; if the scope is cancelled meanwhile,
        // withContext throws on return and the reply is dropped.
        val res = withContext(Dispatchers.IO) {
            dataregResponse(this@NewEndingBellActivity, musicDetailsArray)
        }
        L.m("res", "3")
        L.m("res", "res create new Playlist :  $res")
        try {
            ProgressHUD.hide()
            if (res != null) {
                val jObj = JSONObject(res)
                val msg_response = jObj.getJSONObject("response")

                // On success the detail screen is told to reload, and this screen closes. On any
                // other reply it stays open, and songList still holds this bell entry until the
                // next tap removes it.
                if (msg_response.getString("success") == "Y") {
                    PlaylistDetailActivity.setNeedRefresh(true)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }

    override fun onDestroy() {
        // Releasing the player and cancelling the scope keep pending fetch or save coroutines from
        // touching a finished activity.
        super.onDestroy()
        if (intervalPlayer != null) {
            intervalPlayer!!.stop()
            intervalPlayer!!.release()
            intervalPlayer = null
        }
        activityScope.cancel()
    }
}

/** Loads the playlist's entries; returns the raw reply, or null on failure. */
private fun fetchDataRegResponse(activity: NewEndingBellActivity): String? {
    return try {
        val params = HashMap<String, String>()
        // The user id comes from prefs.userToken; an unset PlaylistId throws here, and the
        // exception is returned as null.
        params["UserId"] = com.milerex.tracker.android.utils.prefs.userToken
        params["PlaylistId"] = activity.PlaylistId
        com.milerex.tracker.android.utils.PostHelper().performPostCall(
            "https://api.example/v3/public/playlist/getplaylistdetails", params, activity.applicationContext
        )
    } catch (e: Exception) {
        null
    }
}

/** Saves the playlist with the chosen ending bell; returns the raw reply, or null on failure. */
private fun dataregResponse(activity: NewEndingBellActivity, jsonArray: JSONArray): String? {
    return try {
        val params = HashMap<String, String>()
        params["UserId"] = com.milerex.tracker.android.utils.prefs.userToken
        params["PlaylistId"] = activity.PlaylistId
        params["Name"] = activity.playListName
        // The whole entry array is sent as a single string field next to the playlist id and name.
        params["JsonInput"] = jsonArray.toString()
        com.milerex.tracker.android.utils.PostHelper().performPostCall(
            "https://api.example/v3/public/playlist/addplaylist", params, activity.applicationContext
        )
    } catch (e: Exception) {
        null
    }
}
