/*
 * Lets the user pick items for a playlist across five pager pages, then send the picked list to
 * the server. The picked items live in the companion's songList. It is a list of string maps keyed
 * by MusicCategory, Id, Name, Duration, Image and sometimes AndroidUrl, and it outlives any single
 * activity instance. On create, getTempList decides whether to wipe that list, rebuild it from the
 * PlayListPref preferences, or refill it by fetching the playlist's current items, which are then
 * mirrored back into preferences. FragmentCallback calls append to the list, asking for a duration
 * first when the item needs one. The save button calls addList, which posts the whole list and
 * finishes on success.
 */
package com.milerex.tracker.android.playlist.addmusic

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.databinding.ActivityAddmusicPlaylistBinding
import com.milerex.tracker.android.pagetransformer.ZoomOutPageTransformer
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.NewMainSearchAndAddActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.GuidedMusicModel.responseModel.RemindersModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts the pager and implements FragmentCallback; its onSelectedItem and onBellSelected overrides
 * are where picked items enter songList.
 */
class AddMusicPlaylistActivity : BaseActivity(), FragmentCallback {

    /**
     * Overwritten by the pager adapter each time it builds a page. It therefore holds the value
     * for the most recently created page, which need not be the one on screen.
     */
    var PREFERENCE = "GuidedMusic"
    private lateinit var mPager: ViewPager
    private lateinit var fragment: Fragment
    private lateinit var binding: ActivityAddmusicPlaylistBinding
    /**
     * Handle on the PlayListPref preferences. It is assigned in getTempList, so getPlayListDetails
     * must not run before that call.
     */
    lateinit var playListTempStore: SharedPreferences
    /**
     * These three are read from the launching intent in onCreate, defaulting to an empty string,
     * before getTempList reads PlaylistId.
     */
    lateinit var PlayListName: String
    lateinit var PlaylistId: String
    lateinit var newSongFlag: String

    /**
     * Kept so onDestroy can cancel the save request and the details fetch.
     */
    private var createPlayListJob: Job? = null
    private var getPlayListDetailsJob: Job? = null

    lateinit var beginSessionPref:SharedPreferences
    lateinit var beginSessionPrefEditor:SharedPreferences.Editor

    /**
     * Holds the entry most recently built in onSelectedItem or confirmDurationAndAdd; this same
     * map object is what gets appended to songList.
     */
    lateinit var map: HashMap<String, String>

    /**
     * Replaces songList with the playlist's items from the server and stores a JSON copy under
     * PlayList_songsList. The list is cleared before the request starts, so it stays empty until
     * the response is parsed.
     */
    private fun getPlayListDetails() {
        songList.clear()
        ProgressHUD.show(this)
        getPlayListDetailsJob = lifecycleScope.launch {
            // The blocking request runs on the IO dispatcher. A null result skips parsing, but the
            // progress indicator is still hidden below.
            val dataregResponse =
                withContext(Dispatchers.IO) { fetchPlaylistDetailsResponse(this@AddMusicPlaylistActivity) }
            withContext(Dispatchers.Main) {
                try {
                    if (dataregResponse != null) {
                        var songList_temp = HashMap<String, String>()
                        val mainObj = JSONObject(dataregResponse)
                        // Expected shape is response.success, then response.Users[0].PresetJson as
                        // an array of items. A missing key throws JSONException; the outer catch
                        // logs it, leaving songList with the entries parsed so far and the stored
                        // copy as getTempList left it.
                        val responseObj = mainObj.getJSONObject("response")
                        if (responseObj.getString("success") == "Y") {
                            val mainDataObj = responseObj.getJSONArray("Users")
                            val musicDetailsObj = mainDataObj.getJSONObject(0).getJSONArray("PresetJson")
                            for (i in 0 until musicDetailsObj.length()) {
                                val map = HashMap<String, String>()
                                map["MusicCategory"] =
                                    musicDetailsObj.getJSONObject(i).optString("Type","")
                                map["Duration"] =
                                    musicDetailsObj.getJSONObject(i).optString("Duration","")

                                // Type picks where the fields come from. Silence gets a fixed name
                                // and image with an empty id. Music Library takes Name and value.
                                // Bell uses value for both name and id. Any other type reads the
                                // first element of its MusicDetails array, and an empty array
                                // there throws and ends the parse.
                                if (musicDetailsObj.getJSONObject(i).optString("Type","") == "silence"){
                                    L.m("res","for silece ")

                                    map["Url"] = ""
                                    map["Image"] = "https://images.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                                    map["Name"] = "Silence"
                                    map["Id"] = ""
                                }
                                else if(musicDetailsObj.getJSONObject(i).optString("Type","") == "Music Library"){
                                    map["Url"] = ""
                                    map["Image"] = ""
                                    map["Name"] = musicDetailsObj.getJSONObject(i).optString("Name","")
                                    map["Id"] = musicDetailsObj.getJSONObject(i).optString("value","")
                                }
                                else if (musicDetailsObj.getJSONObject(i).optString("Type","") == "Bell"){

                                    map["Url"] = ""
                                    map["Image"] = ""
                                    map["Name"] = musicDetailsObj.getJSONObject(i).optString("value","")
                                    map["Id"] = musicDetailsObj.getJSONObject(i).optString("value","")

                                }
                                else{
                                    val musicDetails =
                                        musicDetailsObj.getJSONObject(i).getJSONArray("MusicDetails")
                                    map["Url"] =
                                        musicDetails.getJSONObject(0).optString("Url","")
                                    map["Image"] =
                                        musicDetails.getJSONObject(0).optString("Image","")
                                    map["Name"] =
                                        musicDetails.getJSONObject(0).optString("Name","")
                                    map["Id"] =
                                        musicDetails.getJSONObject(0).optString("MusicId","")
                                }
                                songList.add(map)
                            }

                          L.m("res","songList " + songList.size)
                            // Mirrors songList into the JSON shape getTempList reads back, with
                            // the id under Id. Url is not written, so a list rebuilt from this
                            // copy has no Url entries.
                            val data = JSONArray()
                            try {
                                for (i in songList.indices) {
                                    val obj = JSONObject()
                                    obj.put("Type", songList[i]["MusicCategory" ])
                                    obj.put("Id", songList[i]["Id" ])
                                    obj.put("Name", songList[i]["Name" ])
                                    obj.put("Duration", songList[i]["Duration" ])
                                    obj.put("Image", songList[i]["Image" ])
                                    data.put(obj)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                L.m("res","error at JSON" + e.message)
                            }
                            // Only reached when success is Y; any other value leaves the stored
                            // copy as it was before the fetch.
                            playListTempStore.edit()
                                .putString("PlayList_songsList", data.toString()).apply()
                        }
                        //There is success from response
                    }
                }    //try
                catch (e: Exception) {
                    e.printStackTrace()
                    L.m("res","error at JSON e1" + e.message)

                }
            }

            // Runs on the lifecycle scope's main dispatcher after the fetch and the parse finish.
            try {
                // Reached after the block above in every case, including a null response or a
                // parse error, because both are handled inside that block.
                ProgressHUD.hide()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Cancelling stops a pending fetch or save from running its main-thread parsing and finish()
     * after the activity is gone.
     */
    override fun onDestroy() {
        createPlayListJob?.cancel()
        getPlayListDetailsJob?.cancel()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Chooses how songList starts. With NewPlayList equal to Y, the stored copy and the list are
     * wiped. Otherwise, with no playlist id or no network, the stored copy is loaded if present
     * and nothing happens if it is absent. With an id, network and no Y flag, the stored copy is
     * discarded and the list is fetched again.
     */
    private fun getTempList() {
        // Mode 0 is MODE_PRIVATE. Using the application context means any screen opening
        // PlayListPref sees these same values.
        playListTempStore = applicationContext.getSharedPreferences("PlayListPref", 0)

        val cNewPlayList = intent.getStringExtra("NewPlayList") ?: ""
        // Records which playlist the stored song list belongs to, before any branch runs.
        playListTempStore.edit().putString("PlaylistId", PlaylistId).apply()

        if (PlaylistId.isEmpty() || !isNetworkAvailable(this) || cNewPlayList == "Y") {
            if (cNewPlayList == "Y") {
                playListTempStore.edit().putString("PlayList_songsList", null).apply()
                songList.clear()
            } else if (playListTempStore.getString("PlayList_songsList", null) != null) {
                songList.clear()
                val cPlayList = playListTempStore.getString("PlayList_songsList", null)!!
                L.m("res","appemd playlist $cPlayList")
                try {
                    // Rebuilt entries carry only Type, Id, Name, Duration and Image. A string that
                    // fails to parse is logged and leaves songList with whatever entries were
                    // added before the failure.
                    val jsonArray = JSONArray(
                        playListTempStore.getString("PlayList_songsList", null)
                    )
                    for (i in 0 until jsonArray.length()) {
                        val map = HashMap<String, String>()
                        map["MusicCategory"] = jsonArray.getJSONObject(i).optString("Type")
                        map["Id"] = jsonArray.getJSONObject(i).optString("Id")
                        map["Name"] = jsonArray.getJSONObject(i).optString("Name")
                        map["Duration"] = jsonArray.getJSONObject(i).optString("Duration")
                        map["Image"] = jsonArray.getJSONObject(i).optString("Image")
                        songList.add(map)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (PlaylistId.isEmpty() || !isNetworkAvailable(this)) {
                // nothing stored and nothing to fetch
            } else {
                val cNewPlayList = intent.getStringExtra("NewPlayList")!!
                L.m("res","cNewPlayList " + cNewPlayList)
                playListTempStore.edit().putString("PlaylistId", PlaylistId).apply()
                if (cNewPlayList != "Y") {
                   L.m("res","Exsisting playlist  first time to append" )
                    playListTempStore.edit().putString("PlayList_songsList", null).apply()
                    getPlayListDetails()
                } else if (songList.size > 0) {
                    songList.clear()
                }
            }
        } else {
            // Existing playlist - refetch current items from server
           L.m("res","Existing playlist - refetching current items from server" )
            // The stored copy is cleared here and rewritten only on a successful fetch. A failed
            // fetch therefore leaves nothing to restore on a later offline open.
            playListTempStore.edit().putString("PlayList_songsList", null).apply()
            songList.clear()
            getPlayListDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed and not rethrown.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityAddmusicPlaylistBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Visible strings are looked up by key through RemoteStringHelper together with a
            // local resource id.
            binding.title.text = RemoteStringHelper.getString(this, "add_music", R.string.add_music)
            binding.edtSearch.hint = RemoteStringHelper.getString(this, "str_search", R.string.str_search)
            //adjusting top and bottom margins according to the device changes
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayer) { view, insets ->
                val systemBars = insets.getInsets(519)
                // Applies the top and bottom values of the insets for the type mask given above as
                // padding, so content clears those bars. The insets are returned to continue
                // dispatch to child views.
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            mPager = findViewById(R.id.pager)
            mPager.setPageTransformer(true, ZoomOutPageTransformer())
            // The adapter builds pages into the shared fragment field; the dots indicator is bound
            // to the same pager so it tracks the current page.
            val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
            mPager.adapter = pagerAdapter
            val springDotsIndicator = binding.springDotsIndicator
            springDotsIndicator.setViewPager(mPager)
            // These must be set before getTempList runs, because it reads PlaylistId and an unset
            // lateinit property throws when read.
            PlayListName = intent.getStringExtra("PlayListName") ?: ""
            PlaylistId = intent.getStringExtra("PlayListId")?:""
            newSongFlag = intent.getStringExtra("NewPlayList")?:""

            // The shared list may still hold items from an earlier visit, so it is emptied before
            // getTempList decides how to fill it.
            songList.clear()
            getTempList()
            // Both handlers live in the companion and take the activity explicitly.
            binding.rlSearchLayer.setOnClickListener { openSearchScreen(this, it) }
            binding.imgCloseSave.setOnClickListener { addSongsToPlaylist(this, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back steps the pager one page left and leaves the screen only from the first page. From
     * index 3, three presses reach page 0 and a fourth leaves.
     */
    override fun onBackPressedCompat() {
        if (mPager.currentItem == 0) {
            performDefaultBack()
        } else {
            mPager.currentItem = mPager.currentItem - 1
        }
    }

    /**
     * Five fixed pages in the order GuidedFragment, ChantsFragment, MusicFragment,
     * EndignBellFragment, SilentFragment. getItem creates a fresh fragment on each call and
     * records it in the activity's fragment and PREFERENCE fields.
     */
    inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm) {
        override fun getCount(): Int {
            return 5
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    fragment = GuidedFragment()
                    PREFERENCE = "GuidedMusic"
                }
                1 -> {
                    fragment = ChantsFragment()
                    PREFERENCE = "Chants"
                }
                2 -> {
                    fragment = MusicFragment()
                    PREFERENCE = "Music"
                }
                3 -> {
                    fragment = EndignBellFragment()
                    PREFERENCE = "All"
                }
                4 -> {
                    fragment = SilentFragment()
                    PREFERENCE = "All"
                }
                else -> {
                    fragment = GuidedFragment()
                    PREFERENCE = "All"
                }
            }
            return fragment
        }
    }

    companion object {
        /**
         * Living in the companion, this list survives the activity being recreated or finished and
         * is the same list every instance sees. It is emptied only in onCreate, getTempList,
         * getPlayListDetails and after a successful save.
         */
        val songList = ArrayList<HashMap<String, String>>()
        private var isNeedRefresh = false

        // Click handler for search button
        fun openSearchScreen(
            activity: AddMusicPlaylistActivity,
            view: View
        ) {
            // The search layer is the shared element. The target screen's view needs the same
            // transition name, edit_box_anim, for the animation to pair them.
            val pair = Pair<View, String>(activity.binding.rlSearchLayer, "edit_box_anim")
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)

            // Forwards the playlist name, id and NewPlayList flag unchanged, with TYPE set to
            // SEARCH.
            val intent = Intent(activity, NewMainSearchAndAddActivity::class.java).apply {
                putExtra("TYPE", "SEARCH")
                putExtra("PlayListName", activity.PlayListName)
                putExtra("PlayListId", activity.PlaylistId)
                putExtra("NewPlayList", activity.newSongFlag)
            }
            activity.startActivity(intent, options.toBundle())
        }

        // Click handler for save button
        fun addSongsToPlaylist(
            activity: AddMusicPlaylistActivity,
            view: View
        ) {
            activity.addList()
        }

        fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Validates the typed minutes and formats them into the item, then appends the item to
         * songList unless its id is already there. It then closes the dialog, shows the
         * confirmation and notifies iAddCallback with position. A validation failure shows a toast
         * and returns with the dialog still open.
         */
        fun confirmDurationAndAdd(
            edit_duration: EditText,
            activity: AddMusicPlaylistActivity,
            item: RemindersModel,
            dialog: Dialog,
            iAddCallback: ChantsFragment.iAddCallback?,
            position: Int,
            view: View
        ) {
            if (edit_duration.text.toString().isEmpty()) {
                Toast.makeText(activity, RemoteStringHelper.getString(activity, "str_set_duration_cannot_be_empty", R.string.str_set_duration_cannot_be_empty), Toast.LENGTH_SHORT).show()
                return
            } else {
                val durationStr = edit_duration.text.toString()
                // Non-numeric text, or a number too large for Int, becomes 0 and gets the same
                // message as an entered zero.
                val durationInt = try {
                    durationStr.toInt()
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                    0
                }
                if (durationInt == 0) {
                    Toast.makeText(activity, RemoteStringHelper.getString(activity, "str_enter_valid_duration", R.string.str_enter_valid_duration), Toast.LENGTH_SHORT).show()
                    return
                } else if (durationInt > 120) {
                    Toast.makeText(activity, RemoteStringHelper.getString(activity, "str_max_limit_120_mins", R.string.str_max_limit_120_mins), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // Minutes are stored as a string ending in :00, for example 7 becomes 07:00,
                    // 45 becomes 45:00 and 120 becomes 120:00.
                    if (durationInt < 10) {
                        item.duration = "0$durationInt:00" //时长少于 10 分钟时补零，例如“05:00”
                    } else {
                        item.duration = "$durationInt:00"
                    }
                    var mDataOne = HashMap<String, String>()
                    mDataOne["MusicCategory"] = item.type
                    mDataOne["Id"] = item.id
                    mDataOne["Name"] = item.name
                    mDataOne["Duration"] = item.duration
                    mDataOne["AndroidUrl"] = item.url
                    mDataOne["Image"] = item.image
                    activity.map = mDataOne
                    //如果不是id相同的才能加入选单
                    if (AddMusicPlaylistActivity.songList.size > 0) {
                        for (i in 0 until AddMusicPlaylistActivity.songList.size) {
                            if (AddMusicPlaylistActivity.songList[i]["Id"].toString() == item.id) {
                                break //如果重复则直接退出本次循环
                            } else if (i == AddMusicPlaylistActivity.songList.size - 1) {
                                AddMusicPlaylistActivity.songList.add(activity.map)
                            }
                        }
                    } else {
                        AddMusicPlaylistActivity.songList.add(activity.map)
                    }
                }
            }
            // Reached for both a new and a duplicate item, so the confirmation and the callback
            // run even when nothing was appended.
            dialog.dismiss()
            val alert = Snackbar.make(
                activity.binding.rootLayer,
                RemoteStringHelper.getString(activity, "added_to", R.string.added_to) + " " + activity.PlayListName,
                BaseTransientBottomBar.LENGTH_SHORT
            )
            alert.view.setBackgroundColor(activity.resources.getColor(R.color.white)) //设置snackbar背景颜色
            (alert.view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(activity.resources.getColor(R.color.playlist_bg))
            alert.show()
            iAddCallback?.itemClick(position)
        }
    }

    //additem fun used to return base on wich category item selected
    override fun onSelectedItem(item: RemindersModel, iAddCallback: ChantsFragment.iAddCallback?, position: Int) {
        // A flag of N means the item needs a duration from the user, so a dialog collects it and
        // confirmDurationAndAdd does the adding. Any other value adds the item at once with its
        // own duration.
        if (item.durationExceptionFlag == "N") {
            val dialog = Dialog(this, R.style.CustomDialogTheme)
            dialog.setContentView(R.layout.setduration)
            dialog.show()
            // The dialog cannot be cancelled by back or outside taps; only the close icon or a
            // successful add closes it.
            dialog.setCancelable(false)
            dialog.show()
            val close = dialog.findViewById<View>(R.id.close) as ImageView
            val duration_for_name = dialog.findViewById<View>(R.id.durationForName) as TextView
            duration_for_name.text = RemoteStringHelper.getString(this, "str_how_many_mins", R.string.str_how_many_mins) + " " + item.name + " ?"
            val edit_duration = dialog.findViewById<View>(R.id.durationSet) as EditText
            edit_duration.hint = RemoteStringHelper.getString(this, "str_enter_duration_in_mins", R.string.str_enter_duration_in_mins)
            val duration_add = dialog.findViewById<View>(R.id.durationAdd) as TextView
            duration_add.text = RemoteStringHelper.getString(this, "str_Add", R.string.str_Add)
            val set_duration = dialog.findViewById<View>(R.id.tvSetDuration) as TextView
            set_duration.text = RemoteStringHelper.getString(this, "set_duration", R.string.set_duration)
            duration_add.setOnClickListener {
                confirmDurationAndAdd(edit_duration, this, item, dialog, iAddCallback, position, it)
            }
            close.setOnClickListener {
                dismissDialog(dialog, it)
            }
        } else {
            // The confirmation is shown before the duplicate check, so it appears even when the id
            // is already in songList. iAddCallback and position are not used in this branch.
            val alert = Snackbar.make(
                binding.rootLayer,
                RemoteStringHelper.getString(this, "added_to", R.string.added_to) + " " + PlayListName,
                BaseTransientBottomBar.LENGTH_SHORT
            )
            alert.view.setBackgroundColor(resources.getColor(R.color.white)) //设置snackbar背景颜色
            (alert.view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(resources.getColor(R.color.playlist_bg))
            alert.show()
            // A new map is assigned on each call, so an earlier entry already in songList is not
            // altered.
            map = HashMap()
            map["MusicCategory"] = item.type
            map["Id"] = item.id
            map["Name"] = item.name
            map["Duration"] = item.duration
            map["AndroidUrl"] = item.url
            map["Image"] = item.image
            //如果不是id相同的才能加入选单
            if (songList.size > 0) {
                for (i in 0 until songList.size) {
                    if (songList[i]["Id"].toString() == item.id) {
                        break //如果重复则直接退出本次循环
                    } else if (i == songList.size - 1) {
                        songList.add(map)
                    }
                }
            } else {
                songList.add(map)
            }
        }
    }

    //ending bell selected from fragment
    override fun onBellSelected(map: HashMap<String, String>) {
        // Shows the confirmation and then appends the given map as is, with no id check, so
        // choosing the same bell twice adds two entries.
        try {
            val alert = Snackbar.make(
                binding.rootLayer,
                RemoteStringHelper.getString(this, "added_to", R.string.added_to) + " " + PlayListName,
                BaseTransientBottomBar.LENGTH_SHORT
            )
            alert.view.setBackgroundColor(resources.getColor(R.color.white)) //设置snackbar背景颜色
            (alert.view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(resources.getColor(R.color.playlist_bg))
            alert.show()
            // For Bell entries, the id is taken from Id, else from value, else empty, and is saved
            // as this playlist's ending bell through prefs.
            if (map["MusicCategory"] == "Bell") {
                val id = map["Id"] ?: map["value"] ?: ""
                prefs.setPlaylistEndingBell(PlaylistId, id)
            }
            songList.add(map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves songList to the server. Offline, it finishes without sending or clearing songList, and
     * with an empty list it finishes at once. Otherwise it posts the list, and only when the
     * reply's success is Y does it set the refresh flags, empty songList and finish. Any other
     * reply leaves the screen open with the list intact.
     */
    fun addList() {
        if (isNetworkAvailable(this)) {
            if (songList.size == 0) {
                finish()
            } else {
                createPlayListJob = lifecycleScope.launch {
                    // The let only orders the progress indicator's show before the switch to the
                    // IO dispatcher.
                    val addPlayListResponse = ProgressHUD.show(this@AddMusicPlaylistActivity).let {
                        withContext(Dispatchers.IO) {
                            try {
                                val jsonInputData = JSONArray()
                                try {
                                    for (i in songList.indices) {
                                        val obj = JSONObject()
                                        obj.put("Type", songList[i]["MusicCategory" ])
                                        // The id is sent under value, while the stored copy in
                                        // getPlayListDetails uses Id. AndroidUrl is not sent.
                                        obj.put("value", songList[i]["Id" ])
                                        obj.put("Name", songList[i]["Name" ])
                                        obj.put("Duration", songList[i]["Duration" ])
                                        obj.put("Image", songList[i]["Image" ])
                                        jsonInputData.put(obj)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                               L.m("res","Json Input $jsonInputData" )
                                val params =
                                    HashMap<String, String?>()
                                // The full current list is sent each time, including items that
                                // came from the server fetch, as one JSON string beside UserId and
                                // PlaylistId.
                                params["UserId"] = prefs.userToken
                                params["PlaylistId"] = PlaylistId
                                params["JsonInput"] = jsonInputData.toString()

                                val postResponse = PostHelper().performPostCall(
                                    "https://playlist-api.example/v3/public/playlist/addplaylist",
                                    params,
                                    this@AddMusicPlaylistActivity
                                )
                                L.m("res","3")
                                L.m("res","res create new Playlist :  $postResponse")
                                postResponse
                            } catch (e: Exception) {
                                // Any exception while building or posting becomes a null response,
                                // which skips parsing below and leaves the screen open.
                                null
                            }
                        }
                    }
                    try {
                        // Hidden before parsing, so it disappears whether or not the reply is
                        // usable.
                        ProgressHUD.hide()
                        if (addPlayListResponse != null) {
                            val mainObj = JSONObject(addPlayListResponse)
                            val response = mainObj.getJSONObject("response")
                            if (response.getString("success") == "Y") {
                                // Set on the other two screens' companions only after a successful
                                // save.
                                PlaylistDetailActivity.isNeedRefresh = true
                                MyPlayListActivity.isNeedRefresh = true
                                songList.clear()
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            finish()
        }
    }
}

/** The playlist's details as the server sends them; null when the request fails. */
private fun fetchPlaylistDetailsResponse(activity: AddMusicPlaylistActivity): String? {
    // Blocking network call posting UserId and PlaylistId; getPlayListDetails runs it on the IO
    // dispatcher, and any exception is printed before null is returned.
    return try {
        val params = HashMap<String, String>()
        params["UserId"] = com.milerex.tracker.android.utils.prefs.userToken
        params["PlaylistId"] = activity.PlaylistId
        com.milerex.tracker.android.utils.PostHelper().performPostCall(
            "https://api.example/v3/public/playlist/getplaylistdetails", params, activity
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
