/*
 * Lets the user search music and add results to a playlist being built, with the chosen songs kept
 * in an in-memory list. Typing fires a request, and each callback rebuilds songshowList as the
 * rows the adapter shows. When TYPE is "SEARCH" the grouped search endpoint is used without
 * paging; any other TYPE uses the typed endpoint, whose later pages are appended as the list is
 * scrolled. Tapping a row's add button either returns the item to the calling screen ("surprise"
 * mode) or copies it into songList, asking for a duration first when the item needs one. Closing
 * the screen copies songList into AddMusicPlaylistActivity.songList, and onCreate seeds songList
 * from the "PlayListPref" preferences or from that same shared list.
 */
package com.milerex.tracker.android.playlist

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityNewSearchAndAddBinding
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SearchSongModel
import com.milerex.tracker.android.utils.Models.SearchSongTypeModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds all search, paging and selection state; the companion-object listeners reach into these
 * fields through an explicit activity reference rather than as inner classes.
 */
class NewMainSearchAndAddActivity : BaseActivity() {
    private lateinit var binding: ActivityNewSearchAndAddBinding
    /**
     * Current search text; each request copies it into a local query and its callback drops the
     * response if the two no longer match.
     */
    var keyword: String = ""
    private var searchModels = SearchSongModel.responseModel.RemindersModel()
    /**
     * Last response bodies of each endpoint; they are overwritten on every response and are only
     * read while rows are being built.
     */
    var search_Models = SearchSongModel()
    var search_Type_Models = SearchSongTypeModel()
    /**
     * Rows behind the adapter, each keyed HeaderType, NewSongAddedFlag, Name, Duration, Image,
     * DurationExceptionFlag, Type, Id and Url. It is first assigned inside a successful response,
     * and the adapter is only attached there, so getItemCount never reads it before assignment.
     */
    lateinit var songshowList: ArrayList<HashMap<String, String>>
    /**
     * "SEARCH" (any case) selects SearchSongAPI; any other value is sent as the type argument of
     * SearchSongTypeAPI and turns on scroll paging.
     */
    private var searchType = "SEARCH"
    /**
     * One-based page of the typed search; limit is the page size sent with every typed request,
     * and flagLoading blocks a second next-page request while one is in flight.
     */
    var page: Int = 1
    val limit: Int = 15
    var flagLoading: Boolean = false
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Total item count reported by the typed endpoint; zero disables paging until a response
     * carries a numeric count.
     */
    var totalCount: Int = 0
    var playListName = ""
    /**
     * When empty, the add button is hidden unless FEATURE is "surprise".
     */
    var PlaylistId = ""
    /**
     * Sent with every grouped search; it stays "All" when the screen is opened with a "from_class"
     * extra.
     */
    var SearchPreference = "All"

    /**
     * Songs picked in this session. Restored entries carry Type, Id, Name, Duration and Image,
     * while entries added here carry MusicCategory, Id, Name, Duration, AndroidUrl and Image. Ids
     * are kept unique by the add listeners.
     */
    internal var songList = ArrayList<HashMap<String, String>>()
    /**
     * Scratch entry for an add; it is replaced with a new HashMap before each add so earlier
     * entries in songList keep their values.
     */
    lateinit var map: HashMap<String, String>
    /**
     * Private preferences file "PlayListPref", read for the keys PlayList_songsList (JSON array)
     * and PlaylistId.
     */
    internal var playListTempStore: SharedPreferences? = null
    lateinit var Silence_seconds: String

    /**
     * Duration dialog currently on screen, kept so onDestroy can dismiss it; the dialog's close
     * and add listeners reset it to null.
     */
    private var activeDurationDialog: Dialog? = null
    private var createPlayListJob: Job? = null

    /**
     * Value of the "from_class" extra; "surprise" makes the add button return the item as an
     * activity result instead of adding it.
     */
    var FEATURE = ""
    /**
     * One adapter instance reused for every search; setting it on the RecyclerView again after
     * songshowList is replaced makes it rebind from the new list.
     */
    val newsongAdapter = NewSongAdapter()


    /**
     * Order matters here: extras are read first, because the restore coroutine and the first typed
     * search both read PlaylistId and searchType. Listeners are registered after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNewSearchAndAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom padding for the system bars; left and right are set to 0
                v.setPadding(0, padding.top, 0, padding.bottom)
                return insets
            }
        })

        // The layout manager is kept in a field because the scroll listener reads its visible and
        // total counts.
        binding.searchRecycler.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.searchRecycler.setLayoutManager(linearLayoutManager)

        // With "from_class" present, only FEATURE and TYPE are read, so playListName and
        // PlaylistId stay empty; otherwise each missing extra falls back to its default.
        try {
            if (intent.hasExtra("from_class")) {
                FEATURE = intent.getStringExtra("from_class") ?: ""
                searchType = intent.getStringExtra("TYPE") ?: "SEARCH"
            } else {
                if (intent.hasExtra("TYPE")) {
                    searchType = intent.getStringExtra("TYPE") ?: "SEARCH"
                } else {
                    searchType = "SEARCH"
                }
                if (intent.hasExtra("PlayListName")) {
                    playListName = intent.getStringExtra("PlayListName") ?: ""
                } else {
                    playListName = ""
                }
                if (intent.hasExtra("PlayListId")) {
                    PlaylistId = intent.getStringExtra("PlayListId") ?: ""
                } else {
                    PlaylistId = ""
                }
                SearchPreference = intent.getStringExtra("SearchPreference") ?: "All"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Mode 0 is Context.MODE_PRIVATE.
        playListTempStore = getApplicationContext().getSharedPreferences("PlayListPref", 0)
        // Runs on the main thread up to its first withContext, so songList is filled only after
        // onCreate has returned. A saved JSON list wins over the extras; otherwise songList is
        // taken from AddMusicPlaylistActivity.songList.
        this.lifecycleScope.launch {
            val savedSongListJson = withContext(Dispatchers.IO) {
                playListTempStore?.getString("PlayList_songsList", null)
            }

            if (savedSongListJson != null) {
                L.m("res", "appemd playlist" + songList.size)
                L.m("res", "appemd playlist " + savedSongListJson)
                // ret is declared outside the try, so a JSONException on any element keeps the
                // entries parsed before it. For example, with three elements where the second
                // lacks "Image", only the first is restored.
                val parsedSongs = withContext(Dispatchers.IO) {
                    val ret = ArrayList<HashMap<String, String>>()
                    try {
                        val array = JSONArray(savedSongListJson)
                        for (i in 0 until array.length()) {
                            val obj = HashMap<String, String>()
                            obj.put("Type", array.getJSONObject(i).getString("Type"))
                            obj.put("Id", array.getJSONObject(i).getString("Id"))
                            obj.put("Name", array.getJSONObject(i).getString("Name"))
                            obj.put("Duration", array.getJSONObject(i).getString("Duration"))
                            obj.put("Image", array.getJSONObject(i).getString("Image"))
                            ret.add(obj)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    ret
                }
                songList.clear()
                songList.addAll(parsedSongs)
                // The saved PlaylistId replaces the one from the extras; it is read with default
                // "" so the !! cannot throw on a missing key.
                PlaylistId = playListTempStore!!.getString("PlaylistId", "")!!
                L.m("res", "PlayId" + PlaylistId)
            } else {
                // return@launch ends only this coroutine; without a playlist id or network,
                // songList stays empty.
                if (PlaylistId.isEmpty() || !isNetworkAvailable(this@NewMainSearchAndAddActivity)) return@launch
                // This branch requires the NewPlayList extra; "Y" marks a new playlist, and any
                // other value is treated as an existing one.
                val newPlayList = intent.getStringExtra("NewPlayList")!!
                L.m("res", "NewPlayList " + newPlayList)
                // The id is saved so a later restore from the JSON list can recover it.
                playListTempStore!!.edit()
                    .putString("PlaylistId", PlaylistId).apply()
                if (newPlayList.equals("Y")) {
                    if (AddMusicPlaylistActivity.songList.size > 0) {
                        println(AddMusicPlaylistActivity.songList.size)
                        songList.clear()
                        songList.addAll(AddMusicPlaylistActivity.songList)

                    }
                } else {
                    L.m("res", "Exsisting playlist  first time to append")
                    // Writing null through the editor removes the saved song list, so an existing
                    // playlist starts this session from the shared list only.
                    playListTempStore!!.edit().putString("PlayList_songsList", null)
                        .apply()
                    if (AddMusicPlaylistActivity.songList.size > 0) {
                        println(AddMusicPlaylistActivity.songList.size)
                        songList.clear()
                        songList.addAll(AddMusicPlaylistActivity.songList)
                    }
                }
            }
        }

        // Typed searches load at once with an empty keyword and a loader; in SEARCH mode nothing
        // is fetched until the text changes.
        if (!searchType.equals("SEARCH", ignoreCase = true)) {
            getSongsType(true)

        }
        // Infinite scroll for typed searches: it fires when the last row is fully in range. For
        // example, with totalCount 40 and limit 15, totalpage is 2 by integer division, so pages 2
        // and 3 are requested and then page 4 fails the totalpage >= page test.
        binding.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!searchType.equals("SEARCH", ignoreCase = true)) {
                    var visibleItemCount: Int = linearLayoutManager.getChildCount()
                    var totalItemCount: Int = linearLayoutManager.getItemCount()
                    var pastVisiblesItems: Int = linearLayoutManager.findFirstVisibleItemPosition()

                    if (((visibleItemCount + pastVisiblesItems) == totalItemCount) && (totalItemCount != 0) && (totalCount != 0)) {
                        var totalpage = totalCount / limit
                        // flagLoading is set before the increment, so scroll events that arrive
                        // before the callback cannot start another request.
                        if (!flagLoading && totalpage >= page) {
                            flagLoading = true
                            ++page
                            getMoreSongs()
                        }

                    }
                }
            }
        })


        // If focus is granted, the soft keyboard is forced visible for this window.
        binding.searchs.setSelection(0)
        binding.searchs.requestFocus()
        if (binding.searchs.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        // Every edit starts a request with no delay between keystrokes. Out-of-order replies are
        // handled by the query != keyword checks in the callbacks.
        binding.searchs.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {

                // The trim only decides between the two branches; a keyword with real text is sent
                // untrimmed, while whitespace-only text becomes "".
                if (s.toString().trim().length > 0) {
                    keyword = s.toString()
                    if (searchType.equals("SEARCH", ignoreCase = true)) {
                        getSongs(false)
                    } else {
                        // A new keyword restarts paging at page 1; totalCount keeps its old value
                        // until the reply arrives.
                        page = 1
                        getSongsType(false)
                    }


                } else {
                    keyword = ""
                    if (searchType.equals("SEARCH", ignoreCase = true)) {
                        getSongs(false)
                    } else {
                        page = 1
                        getSongsType(false)
                    }

                }
            }
        });

        // The shared list is overwritten only when this session has songs, so closing with an
        // empty songList leaves AddMusicPlaylistActivity.songList unchanged.
        binding.imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (songList.size > 0) {
                    AddMusicPlaylistActivity.songList.clear()
                    AddMusicPlaylistActivity.songList.addAll(songList)
                    println(AddMusicPlaylistActivity.songList.size)
                }
                finish()
            }
        })
    }

    /**
     * Cancels pending work and dismisses any open duration dialog before the window goes away; the
     * try ensures super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            createPlayListJob?.cancel()
            activeDurationDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            activeDurationDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Fetches the page already advanced by the scroll listener for the current keyword and appends
     * it. The token comes from prefs.userToken here, while getSongsType fetches it through
     * UserTokenHelper.
     */
    private fun getMoreSongs() {
        if (isNetworkAvailable(this@NewMainSearchAndAddActivity)) {
            val query = keyword
            val call = GetRetrofit.api()?.SearchSongTypeAPI(
                prefs.userToken,
                query, page.toString(),
                limit.toString(),
                searchType
            )
            // Appended rows all get an empty HeaderType, so no header repeats mid-list. On an
            // unsuccessful reply or a failure, page is stepped back so the next scroll asks for
            // the same page again.
            call?.enqueue(object : Callback<SearchSongTypeModel> {
                override fun onResponse(call: Call<SearchSongTypeModel>, response: Response<SearchSongTypeModel>) {
                    // Cleared before the stale check, so a dropped reply still unblocks later page
                    // loads.
                    flagLoading = false
                    // A page for a keyword that is no longer current is not appended.
                    if (query != keyword) return
                    if (response.isSuccessful) {
                        search_Type_Models = response.body()!!
                        // Insert notification starts at the old size. For example, 15 existing
                        // rows plus 15 new ones notify positions 15 to 29.
                        val oldSize = songshowList.size
                        for (i in 0..<search_Type_Models.response.reminders.size) {
                            val map = HashMap<String, String>()
                            map.put("HeaderType", "")
                            map.put(
                                "NewSongAddedFlag",
                                search_Type_Models.response.reminders[i].newSongAddedFlag
                            )
                            map.put("Name", search_Type_Models.response.reminders[i].name)
                            map.put("Duration", search_Type_Models.response.reminders[i].duration)
                            map.put("Image", search_Type_Models.response.reminders[i].image)
                            map.put(
                                "DurationExceptionFlag",
                                search_Type_Models.response.reminders[i].durationExceptionFlag
                            )
                            map.put("Type", search_Type_Models.response.reminders[i].type)
                            map.put("Id", search_Type_Models.response.reminders[i].id)
                            map.put("Url", search_Type_Models.response.reminders[i].url)
                            songshowList.add(map)
                        }

                        newsongAdapter.notifyItemRangeInserted(
                            oldSize,
                            search_Type_Models.response.reminders.size
                        )
                    } else if (page > 1) --page
                }

                override fun onFailure(call: Call<SearchSongTypeModel>, t: Throwable) {
                    flagLoading = false
                    if (page > 1) --page
                    toast(this@NewMainSearchAndAddActivity, RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "noconnection", R.string.noconnection))
                }
            })
        } else {
            // Without network the page increment is undone at once, so paging can retry on the
            // next scroll.
            flagLoading = false
            if (page > 1) --page
            toast(this@NewMainSearchAndAddActivity, RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "noconnection", R.string.noconnection))
        }
    }

    // SearchSong API
    private fun getSongs(isLoaderNeeded: Boolean) {
        // Without network only a toast is shown and songshowList is left unchanged.
        if (isNetworkAvailable(this@NewMainSearchAndAddActivity)) {
            searchModels = SearchSongModel.responseModel.RemindersModel()
            if (isLoaderNeeded) {
                ProgressHUD.show(this@NewMainSearchAndAddActivity)
            }
            val query = keyword
            val call = GetRetrofit.api()?.SearchSongAPI(prefs.userToken, query, SearchPreference)
            call?.enqueue(object : Callback<SearchSongModel> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<SearchSongModel>, response: Response<SearchSongModel>) {
                    // The loader is hidden before the stale check so it never stays up when a
                    // reply is dropped.
                    if (isLoaderNeeded) {
                        ProgressHUD.hide()
                    }
                    // Responses for a keyword that is no longer current are ignored.
                    if (query != keyword) return

                    if (response.isSuccessful) {
                        response.body()?.let { res ->
                            search_Models = res
                            songshowList = ArrayList()
                            if (search_Models.response.success == "Y") {
                                // Flattens groups into rows: only the first row of each group
                                // carries the group type as HeaderType, because the type is
                                // blanked on the model after that row is built. For example,
                                // groups A with 3 songs and B with 2 give 5 rows with headers at
                                // rows 0 and 3.
                                for (i in 0..<search_Models.response.reminders.size) {
                                    for (j in 0..<search_Models.response.reminders[i].values.size) {
                                        val map = HashMap<String, String>()
                                        map.put("HeaderType", search_Models.response.reminders[i].type)
                                        map.put(
                                            "NewSongAddedFlag",
                                            search_Models.response.reminders[i].values[j].newSongAddedFlag
                                        )
                                        map.put("Name", search_Models.response.reminders[i].values[j].name)
                                        map.put("Duration", search_Models.response.reminders[i].values[j].duration)
                                        map.put("Image", search_Models.response.reminders[i].values[j].image)
                                        map.put(
                                            "DurationExceptionFlag",
                                            search_Models.response.reminders[i].values[j].durationExceptionFlag
                                        )
                                        map.put("Type", search_Models.response.reminders[i].values[j].type)
                                        map.put("Id", search_Models.response.reminders[i].values[j].id)
                                        map.put("Url", search_Models.response.reminders[i].values[j].url)
                                        songshowList.add(map)
                                        // This changes the response model itself, so any later
                                        // read of this group's type gets "".
                                        search_Models.response.reminders[i].type = ""
                                    }
                                }
                                // setAdapter is called only when rows exist; rebinding makes the
                                // adapter read the newly assigned songshowList. An empty result
                                // only notifies, so no earlier rows stay.
                                if (songshowList.size > 0) {

                                    binding.searchRecycler.setAdapter(newsongAdapter)
                                } else {
                                    newsongAdapter.notifyDataSetChanged()
                                }
                            } else {
                                toast(
                                    this@NewMainSearchAndAddActivity,
                                    RemoteStringHelper.getString(
                                        this@NewMainSearchAndAddActivity, "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        }
                    }
                }

                // A failed call shows the generic error toast and keeps the previous rows.
                override fun onFailure(call: Call<SearchSongModel>, t: Throwable) {
                    if (isLoaderNeeded) {
                        ProgressHUD.hide()
                    }
                    toast(
                        this@NewMainSearchAndAddActivity,
                        RemoteStringHelper.getString(
                            this@NewMainSearchAndAddActivity, "something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again
                        )
                    )

                }
            })
        } else {
            toast(this@NewMainSearchAndAddActivity, RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "noconnection", R.string.noconnection))
        }
    }

    // SearchSongType API
    private fun getSongsType(isLoaderNeeded: Boolean) {
        // The request is built inside a coroutine so the token can be fetched on the IO
        // dispatcher. The keyword is captured before the launch, so typing during the fetch makes
        // this reply stale.
        if (isNetworkAvailable(this@NewMainSearchAndAddActivity)) {
            if (isLoaderNeeded) {
                ProgressHUD.show(this@NewMainSearchAndAddActivity)
            }
            val query = keyword
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                val call = GetRetrofit.api()?.SearchSongTypeAPI(
                    token,
                    query, page.toString(),
                    limit.toString(),
                    searchType
                )
                call?.enqueue(object : Callback<SearchSongTypeModel> {

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(call: Call<SearchSongTypeModel>, response: Response<SearchSongTypeModel>) {

                        if (isLoaderNeeded) {
                            ProgressHUD.hide()
                        }
                        // Responses for a keyword that is no longer current are ignored.
                        if (query != keyword) return
                        if (response.isSuccessful) {
                            response.body()?.let { res ->
                                search_Type_Models = res
                                songshowList = ArrayList()
                                if (search_Type_Models.response.success == "Y") {
                                    // A count that is not a number keeps the previous totalCount,
                                    // so paging keeps its old limit.
                                    totalCount = search_Type_Models.response.count.toIntOrNull() ?: totalCount

                                    // Cleared here as well, so a fresh search is never blocked by
                                    // a page request that was still marked in flight.
                                    flagLoading = false
                                    for (i in 0..<search_Type_Models.response.reminders.size) {
                                        val map = HashMap<String, String>()
                                        // Only the first row of the page shows a header, and it is
                                        // taken from that row's own type.
                                        if (i == 0) {
                                            map.put(
                                                "HeaderType",
                                                search_Type_Models.response.reminders[i].type
                                            )
                                        } else {
                                            map.put("HeaderType", "")
                                        }
                                        map.put(
                                            "NewSongAddedFlag",
                                            search_Type_Models.response.reminders[i].newSongAddedFlag
                                        )
                                        map.put("Name", search_Type_Models.response.reminders[i].name)
                                        map.put("Duration", search_Type_Models.response.reminders[i].duration)
                                        map.put("Image", search_Type_Models.response.reminders[i].image)
                                        map.put(
                                            "DurationExceptionFlag",
                                            search_Type_Models.response.reminders[i].durationExceptionFlag
                                        )
                                        map.put("Type", search_Type_Models.response.reminders[i].type)
                                        map.put("Id", search_Type_Models.response.reminders[i].id)
                                        map.put("Url", search_Type_Models.response.reminders[i].url)
                                        songshowList.add(map)
                                    }
                                    if (songshowList.size > 0) {

                                        binding.searchRecycler.setAdapter(newsongAdapter)
                                    } else {
                                        newsongAdapter.notifyDataSetChanged()
                                    }
                                } else {
                                    toast(
                                        this@NewMainSearchAndAddActivity,
                                        RemoteStringHelper.getString(
                                            this@NewMainSearchAndAddActivity, "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<SearchSongTypeModel>, t: Throwable) {
                        if (isLoaderNeeded) {
                            ProgressHUD.hide()
                        }
                        toast(
                            this@NewMainSearchAndAddActivity,
                            RemoteStringHelper.getString(
                                this@NewMainSearchAndAddActivity, "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )

                    }
                })
            }
        } else {
            toast(this@NewMainSearchAndAddActivity, RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "noconnection", R.string.noconnection))
        }
    }

    //searchSong Adapter
    inner class NewSongAdapter : RecyclerView.Adapter<NewSongAdapter.ViewHolder>() {
        /**
         * Every row uses the same layout; header visibility is switched per row in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_serach_and_add, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val map: HashMap<String, String> = songshowList.get(position)
            // The add button is always shown in "surprise" mode; otherwise it depends only on
            // whether a playlist id is known.
            if (FEATURE.equals("surprise")) {
                holder.img_add.visibility = View.VISIBLE
            } else {
                if (PlaylistId.isEmpty()) {
                    holder.img_add.visibility = View.GONE
                } else {
                    holder.img_add.visibility = View.VISIBLE

                }
            }
            // HeaderType is set on every row built in this file, so the !! holds for them; the
            // value "GuidedMusic" is swapped for a localized label.
            if (map["HeaderType"]!!.isNotEmpty()) {
                if (map["HeaderType"].equals("GuidedMusic", ignoreCase = true)) {
                    holder.txt_header_type.text = RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "guided_meditation", R.string.guided_meditation)
                } else {
                    holder.txt_header_type.text = map["HeaderType"]
                }
                holder.txt_header_type.visibility = View.VISIBLE
            } else {
                holder.txt_header_type.visibility = View.GONE
            }
            // Kotlin's nullable equals returns false for a missing flag, so only an explicit "N"
            // (any case) hides the lock outright. Any other value shows the lock unless the user
            // has purchased.
            if (map["NewSongAddedFlag"].equals("N", ignoreCase = true)) {
                holder.img_lock.visibility = View.GONE
            } else {
                if (prefs.purchaseFlag) {
                    holder.img_lock.visibility = View.GONE
                } else {
                    holder.img_lock.visibility = View.VISIBLE
                }
            }
            holder.tv_title.text = map["Name"]
            holder.tv_duration.text = map["Duration"].toString() + " " + RemoteStringHelper.getString(this@NewMainSearchAndAddActivity, "str_mins", R.string.str_mins)
            // An empty image URL shows a bundled placeholder; otherwise the image is loaded
            // through Coil's load extension.
            if (map["Image"]!!.isEmpty()) {
                holder.imageMantra.setImageResource(R.drawable.no_image_opbg)
            } else {
                try {
                    holder.imageMantra.load(map["Image"])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // New listeners are made on every bind so each one captures the current row map and
            // holder; removeRowSafely depends on that holder.
            holder.img_add.setOnClickListener(NewSongAdapterHolderClickListener(this@NewMainSearchAndAddActivity, map, this@NewSongAdapter, holder))

            holder.lay_main.setOnClickListener(NewMainSearchClickListener(map, this@NewMainSearchAndAddActivity))
        }

        /**
         * Uses the holder's current adapter position if that row still has the same Id; otherwise
         * it falls back to the first row with that Id. Nothing is removed when neither is found,
         * for example when the row is already gone.
         */
        internal fun removeRowSafely(holder: ViewHolder, item: HashMap<String, String>) {
            val targetId = holder.getBindingAdapterPosition()
            val index = if (targetId != RecyclerView.NO_POSITION && targetId >= 0 && targetId < songshowList.size && songshowList.get(targetId)["Id"] == item["Id"]) {
                targetId
            } else {
                songshowList.indexOfFirst { it["Id"] == item["Id"] }
            }
            if (index >= 0 && index < songshowList.size) {
                songshowList.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds the rows from the removed index onward, so their click listeners capture
                // the maps now at those positions.
                notifyItemRangeChanged(index, itemCount)
            }
        }


        override fun getItemCount(): Int {
            return songshowList.size
        }

        /**
         * Looks up each child view once per holder, so binds only set values.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val lay_main = itemView.findViewById<RelativeLayout>(R.id.lay_main)
            val img_lock = itemView.findViewById<ImageView>(R.id.img_lock)

            val tv_title = itemView.findViewById<TextView>(R.id.tvTitle)
            val txt_header_type = itemView.findViewById<TextView>(R.id.txt_header_type)

            val tv_duration = itemView.findViewById<TextView>(R.id.tvDuration)

            val imageMantra = itemView.findViewById<ImageView>(R.id.image_mantra)

            val img_add = itemView.findViewById<ImageView>(R.id.img_add)

        }
    }

    /**
     * Runs the exit transition before the default up handling; any exception is logged and
     * reported as not handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        try {
            finishAfterTransition()
            return super.onSupportNavigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Reaches into the Material Snackbar's own text view by its id to change the text colour, and
     * returns the same snackbar so the call can be chained with show().
     */
    fun withTextColor(snackbar: Snackbar, textColor: Int): Snackbar {
        val tv = snackbar.getView().findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(textColor)
        return snackbar
    }

    /**
     * The listeners are static nested classes, so each receives the activity, adapter and holder
     * it acts on through its constructor.
     */
    companion object {
        /**
         * Add-button handler. In "surprise" mode the item goes back to the caller; otherwise, when
         * DurationExceptionFlag is "N", the duration dialog is opened first, and any other flag
         * adds the song straight away.
         */
        private class NewSongAdapterHolderClickListener(
            private val activity: NewMainSearchAndAddActivity,
            private val map: HashMap<String, String>,
            private val adapter: NewSongAdapter,
            private val holder: NewSongAdapter.ViewHolder
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                var bottomsheetDialog: Dialog? = null
                var close: ImageView
                var tvSetDuration: TextView
                var value: EditText
                var durationset: TextView
                if (activity.FEATURE.equals("surprise")) {
                    val intent = Intent()
                    intent.putExtra("SongName", map.get("Name").toString())
                    intent.putExtra("Image", map.get("Image").toString())
                    intent.putExtra("SongId", map.get("Id").toString())
                    intent.putExtra("Type", map.get("Type").toString())
                    L.print(":// songname 1 " + map.get("Name"))
                    L.print(":// Image 1 " + (map.get("Image")))
                    L.print(":// SongId 1 " + (map.get("Id")))

                    // The caller receives SongName, Image, SongId and Type as strings; a missing
                    // map value arrives as "null" through toString.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    //Check for Song Duration If N then Set Duration Else No Need to Set Duration
                    if (map["DurationExceptionFlag"] == "N") {
                        // The dialog is recorded as active so onDestroy can dismiss it. It is made
                        // non-cancelable, so only its close and add buttons can close it.
                        bottomsheetDialog = Dialog(activity, R.style.CustomDialogTheme)
                        activity.activeDurationDialog = bottomsheetDialog
                        bottomsheetDialog.setContentView(R.layout.setduration)
                        bottomsheetDialog.show()
                        bottomsheetDialog.setCancelable(false)
                        bottomsheetDialog.show()
                        close = bottomsheetDialog.findViewById<View>(R.id.close) as ImageView
                        durationset = bottomsheetDialog.findViewById<View>(R.id.durationForName) as TextView
                        value = bottomsheetDialog.findViewById<View>(R.id.durationSet) as EditText
                        tvSetDuration = bottomsheetDialog.findViewById<View>(R.id.durationAdd) as TextView
                        val tvtitle = bottomsheetDialog.findViewById<View>(R.id.tvSetDuration) as TextView
                        tvtitle.text = RemoteStringHelper.getString(activity, "set_duration", R.string.set_duration)
                        durationset.setText(RemoteStringHelper.getString(activity, "str_how_many_mins", R.string.str_how_many_mins) + " " + map["Name"] + " ?")
                        tvSetDuration.setOnClickListener(NewSongAddDialogClickListener(value, activity, map, adapter, holder, bottomsheetDialog))

                        close.setOnClickListener(NewSongDismissClickListener(activity, bottomsheetDialog))
                    } else {
                        // Snackbar duration 0 is Snackbar.LENGTH_LONG.
                        val snackbar = Snackbar.make(activity.binding.layMain, "Added to " + (activity.playListName), 0)
                        snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.white))
                        activity.withTextColor(snackbar, Color.parseColor("#1a1243")).show()
                        // Row keys are renamed for the playlist entry: Type becomes MusicCategory
                        // and Url becomes AndroidUrl.
                        activity.map = HashMap()
                        activity.map.put("MusicCategory", map.get("Type").toString())
                        activity.map.put("Id", map.get("Id").toString())
                        activity.map.put("Name", map.get("Name").toString())
                        activity.map.put("Duration", map.get("Duration").toString())
                        activity.map.put("AndroidUrl", map.get("Url").toString())
                        activity.map.put("Image", map.get("Image").toString())
                        println("time: " + map.get("Duration").toString())
                        println("time: " + map.get("DurationExceptionFlag").toString())
                        // Adds only when the scan reaches the last index without a match. For
                        // example, with ids [x, y], tapping z adds at i=1, while tapping y breaks
                        // at i=1 before any add.
                        if (activity.songList.size > 0) {
                            for (i in 0..activity.songList.size - 1) {
                                if (activity.songList.get(i).get("Id").toString().equals(map.get("Id"))) {
                                    break
                                } else {
                                    if (i == activity.songList.size - 1) {
                                        activity.songList.add(activity.map)

                                    }
                                }
                            }
                        } else {
                            activity.songList.add(activity.map)

                        }
                        // The row leaves the results even when its Id was already in songList and
                        // nothing was added.
                        adapter.removeRowSafely(holder, map)
                    }
                }
            }
        }

        /**
         * Close button of the duration dialog; it also clears activeDurationDialog so onDestroy
         * does not act on a closed dialog.
         */
        private class NewSongDismissClickListener(
            private val activity: NewMainSearchAndAddActivity,
            private val bottomsheetDialog: Dialog
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                bottomsheetDialog.dismiss()
                activity.activeDurationDialog = null
            }
        }

        /**
         * A row tap opens playlist details for Type "PLAYLISTS" and song details for every other
         * type.
         */
        private class NewMainSearchClickListener(
            private val map: HashMap<String, String>,
            private val activity: NewMainSearchAndAddActivity
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                if (map.get("Type").toString().equals("PLAYLISTS")) {
                    val i = Intent(activity, PlaylistDetailActivity::class.java)
                    i.putExtra("PlaylistId", map.get("Id"))
                    i.putExtra("fromExplorePlayList", true)
                    activity.startActivity(i)
                } else {
                    val i = Intent(activity, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", map.get("Id"))
                    i.putExtra("ISFROM_MEDITATE", true)
                    activity.startActivity(i)
                }
            }
        }

        /**
         * Add button of the duration dialog. Empty input returns early and leaves the dialog open;
         * every other path falls through to the dismiss at the end.
         */
        private class NewSongAddDialogClickListener(
            private val value: EditText, private val activity: NewMainSearchAndAddActivity,
            private val map: HashMap<String, String>,
            private val adapter: NewSongAdapter,
            private val holder: NewSongAdapter.ViewHolder, private val bottomsheetDialog: Dialog
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                if (value.getText().toString().length == 0) {
                    Toast.makeText(
                        activity,
                        RemoteStringHelper.getString(activity, "str_set_duration_cannot_be_empty", R.string.str_set_duration_cannot_be_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                } else {
                    val stepsStr = value.getText().toString()
                    var steps: Int = 0
                    try {
                        // Non-numeric text becomes 0 and gets the same "enter a valid duration"
                        // toast as a typed zero.
                        steps = stepsStr.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        steps = 0
                    }

                    if (steps == 0
                    ) {
                        Toast.makeText(
                            activity,
                            RemoteStringHelper.getString(activity, "str_enter_valid_duration", R.string.str_enter_valid_duration),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // Duration is limited to 120 minutes
                        if (steps > 120) {
                            Toast.makeText(activity, RemoteStringHelper.getString(activity, "str_max_limit_120_mins", R.string.str_max_limit_120_mins), Toast.LENGTH_SHORT)
                                .show()

                        } else {

                            // The typed text is kept as entered and padded to two digits with
                            // ":00" appended. For example, 5 gives "05:00", 45 gives "45:00" and
                            // 120 gives "120:00".
                            if (steps < 10) {
                                // This writes into the row's own map, so the new duration also
                                // shows if that map is bound again.
                                map.put("Duration", "0" + stepsStr + ":00")
                            } else {
                                map.put("Duration", "" + stepsStr + ":00")
                            }

                            val snackbar = Snackbar.make(activity.binding.layMain, "Added to " + (activity.playListName), 0)
                            snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.white))
                            activity.withTextColor(snackbar, Color.parseColor("#1a1243")).show()
                            activity.map = HashMap()
                            activity.map.put("MusicCategory", map.get("Type").toString())
                            activity.map.put("Id", map.get("Id").toString())
                            activity.map.put("Name", map.get("Name").toString())
                            activity.map.put("Duration", map.get("Duration").toString())
                            activity.map.put("AndroidUrl", map.get("Url").toString())
                            activity.map.put("Image", map.get("Image").toString())
                            println("time: " + map.get("Duration").toString())
                            println("time: " + map.get("DurationExceptionFlag").toString())
                            if (activity.songList.size > 0) {
                                for (i in 0..activity.songList.size - 1) {
                                    if (activity.songList.get(i).get("Id").toString().equals(map.get("Id"))) {
                                        break
                                    } else {
                                        if (i == activity.songList.size - 1) {
                                            activity.songList.add(activity.map)

                                        }
                                    }
                                }
                            } else {
                                activity.songList.add(activity.map)

                            }
                            // After a valid add, the row is removed from the search results the
                            // same way as in the direct-add path.
                            adapter.removeRowSafely(holder, map)
                        }
                    }
                }
                // Runs after every outcome except empty input, so zero, invalid and over-limit
                // entries also close the dialog after their toast.
                bottomsheetDialog.dismiss()
                activity.activeDurationDialog = null
            }
        }
    }
}
