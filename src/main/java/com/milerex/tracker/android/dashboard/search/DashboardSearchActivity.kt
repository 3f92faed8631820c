/*
 * Runs the dashboard search screen, where a text field drives a global search that
 * SongsSearchCallback handles, while an empty field starts a cache-version request handled by
 * CheckDataLoadCallback. Typing is debounced through a coroutine job, and each search first
 * cancels the previous call, so only the newest query's request stays tracked. Locked rows open a
 * verification screen whose result replays the search, and unlocked rows open their deep link.
 * onCreate also restores a pending playlist song list, either from shared preferences or from the
 * add-music screen. onDestroy cancels the debounce job and all three calls.
 */
package com.milerex.tracker.android.dashboard.search

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityDashboardSearchBinding
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.verification.VerificationActivity
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call

class DashboardSearchActivity : BaseActivity() {

    companion object {
        /**
         * Quiet period after the last edit before a search fires. Each keystroke restarts it, so
         * typing "abc" quickly sends one request for "abc" rather than three.
         */
        private const val SEARCH_DEBOUNCE_MS = 350L
    }

    /**
     * Paging state read by the scroll listener. The result total divided by the limit gives the
     * last page number, and flagLoading stops the page from advancing again once it is set.
     */
    private var totalCount = 0
    private var flagLoading = false
    /**
     * Each request is kept so that a newer search or onDestroy can cancel it.
     */
    private var searchCall: Call<Models.GlobalSearchModel?>? = null
    private var recentSearchCall: Call<Models.GlobalSearchModel?>? = null
    private var cacheVersionCall: Call<Models.CacheModel>? = null
    /**
     * Set from the TYPE extra, or "SEARCH" when that extra is absent. Only "SEARCH", in any case,
     * enables typed and debounced searching, while any other value enables the paging scroll
     * listener instead.
     */
    private lateinit var searchType: String

    lateinit var binding: ActivityDashboardSearchBinding

    /**
     * Current query text, stored untrimmed. getSongs sends it and locked rows pass it to
     * verification, and both read it at the moment they run rather than capturing it earlier.
     */
    private var keyword = ""

    var search_Models = Models.GlobalSearchModel()
    private var search_Type_Models = Models.GlobalSearchModel()
    private var searchModels = Models.SearchSongModel.responseModel.RemindersModel()
    lateinit var songshowList: ArrayList<HashMap<String, String>>
    private var playListTempStore: SharedPreferences? = null
    private var songList = ArrayList<HashMap<String, String>>()

    /**
     * Matches rows by their Id entry. A row without an Id never matches anything, so the list
     * redraws it as a removal plus an insertion instead of an update.
     */
    private val songDiffCallback = object : DiffUtil.ItemCallback<HashMap<String, String>>() {
        override fun areItemsTheSame(
            oldItem: HashMap<String, String>,
            newItem: HashMap<String, String>
        ): Boolean {
            val oldId = oldItem["Id"] ?: return false
            val newId = newItem["Id"] ?: return false
            return oldId == newId
        }

        override fun areContentsTheSame(
            oldItem: HashMap<String, String>,
            newItem: HashMap<String, String>
        ): Boolean {
            // Only these seven keys decide whether a shown row is rebound. A change in any other
            // key, such as Type, leaves the displayed row as it is.
            return oldItem["Id"] == newItem["Id"] &&
                oldItem["Name"] == newItem["Name"] &&
                oldItem["Image"] == newItem["Image"] &&
                oldItem["Title"] == newItem["Title"] &&
                oldItem["DeepLink"] == newItem["DeepLink"] &&
                oldItem["Duration"] == newItem["Duration"] &&
                oldItem["IsLocked"] == newItem["IsLocked"]
        }
    }

    /**
     * Built during property initialization, so it depends on songDiffCallback being declared above
     * it. Moving this line higher would hand the ListAdapter an uninitialized callback.
     */
    val newsongAdapter = NewSongAdapter()

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var map: HashMap<String, String>
    private var FEATURE = ""
    private var searchDebounceJob: Job? = null
    /**
     * page starts at 1 and limit stays at 15 within this class; both are exposed through the
     * accessors below.
     */
    private var page = 1
    private var limit = 15
    private var playListName = ""
    private var PlaylistId = ""
    /**
     * Search scope sent with every global search. It is replaced by the SearchPreference extra
     * only when the screen is launched without from_class.
     */
    private var SearchPreference = "All"


    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getLimit(): Int {
        return limit
    }

    fun getSearchPreference(): String {
        return SearchPreference
    }


    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. On a successful verification, the returned keyword replaces the current one when it
     * is non-empty. A non-empty keyword then reruns the search without the loader, and otherwise
     * the default data load runs again.
     */
    private val verificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("VERIFICATION_SUCCESS", false) == true) {
            val searchText = result.data?.getStringExtra("SEARCH_KEYWORD")
            if (!searchText.isNullOrEmpty())
                keyword = searchText
            if (keyword.isNotEmpty()) {
                getSongs(false)
            } else {
                checkDataLoadFrom()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDashboardSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Pad the root layout so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets are applied, and the insets are returned unconsumed
            // so child views still receive them.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.txtHeader.text = RemoteStringHelper.getString(this, "search_sattva", R.string.search_sattva)
        binding.searchs.hint = RemoteStringHelper.getString(this, "str_search", R.string.str_search)
        binding.txtEmptyMessages.text = RemoteStringHelper.getString(this, "str_no_search_item", R.string.str_no_search_item)


        linearLayoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )

        binding.searchRecycler.layoutManager = linearLayoutManager
        binding.searchRecycler.adapter = newsongAdapter
        try {
            // When from_class is present, only the feature and TYPE are read, so the playlist
            // extras, SearchPreference and query keep their defaults.
            if (intent.hasExtra("from_class")) {
                FEATURE = intent.getStringExtra("from_class")!!
                searchType = intent.getStringExtra("TYPE")!!
            } else {

                searchType = if (intent.hasExtra("TYPE")) {
                    intent.getStringExtra("TYPE")!!
                } else {
                    "SEARCH"
                }

                playListName = if (intent.hasExtra("PlayListName")) {
                    intent.getStringExtra("PlayListName")!!
                } else ""
                PlaylistId = if (intent.hasExtra("PlayListId")) {
                    intent.getStringExtra("PlayListId")!!
                } else ""

                SearchPreference = intent.getStringExtra("SearchPreference") ?: "All"
                val incomingQuery = intent.getStringExtra("query").orEmpty()
                if (incomingQuery.isNotBlank()) {
                    keyword = incomingQuery
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Shared playlist store. A saved song list here takes priority over the playlist passed in
        // the intent.
        playListTempStore = applicationContext.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE)

        if (playListTempStore!!.getString("PlayList_songsList", null) != null) {
            L.m("res", "appemd playlist" + songList.size)
            songList.clear()
            var songsData: String
            songsData = playListTempStore!!.getString("PlayList_songsList", null)!!
            L.m("res", "appemd playlist $songsData")
            val songData_Array: JSONArray

            // An entry missing any of the five keys throws. That leaves songList holding only the
            // rows parsed before it, and PlaylistId keeps its intent value.
            try {
                songsData = playListTempStore!!.getString("PlayList_songsList", null)!!
                songData_Array = JSONArray(songsData)

                for (i in 0 until songData_Array.length()) {
                    val map = HashMap<String, String>()
                    map["Type"] = songData_Array.getJSONObject(i).getString("Type")
                    map["Id"] = songData_Array.getJSONObject(i).getString("Id")
                    map["Name"] = songData_Array.getJSONObject(i).getString("Name")
                    map["Duration"] = songData_Array.getJSONObject(i).getString("Duration")
                    map["Image"] = songData_Array.getJSONObject(i).getString("Image")
                    songList.add(map)
                }
                // The stored PlaylistId overrides the one from the intent, and it defaults to
                // empty.
                PlaylistId = playListTempStore!!.getString("PlaylistId", "")!!
                L.m("res", "PlayId$PlaylistId")

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (PlaylistId.isNotEmpty()) {
            if (isNetworkAvailable(this)) {
                val newPlayList = intent.getStringExtra("NewPlayList")!!
                L.m("res", "NewPlayList $newPlayList")
                playListTempStore!!.edit().putString("PlaylistId", PlaylistId).apply()
                // Both branches copy the add-music screen's list when it is non-empty. An existing
                // playlist also drops any stored song list, because putString with null removes
                // the key.
                if (newPlayList == "Y") {
                    if (AddMusicPlaylistActivity.songList.size > 0) {
                        songList.clear()
                        songList.addAll(AddMusicPlaylistActivity.songList)
                    }
                } else {
                    L.m("res", "Exsisting playlist  first time to append")
                    playListTempStore!!.edit().putString("PlayList_songsList", null).apply()
                    if (AddMusicPlaylistActivity.songList.size > 0) {
                        songList.clear()
                        songList.addAll(AddMusicPlaylistActivity.songList)
                    }

                }
            }
        }


        binding.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // Paging applies only outside SEARCH mode, where results are not driven by typing.
                if (!searchType.equals("SEARCH", ignoreCase = true)) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                    // Reached the end of the list: move on to the next page
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount != 0 && totalCount != 0) {
                        // pageCount is the floor of total over limit. With 40 results and a limit
                        // of 15 it is 2, so page moves from 1 to 2, then from 2 to 3, and stops
                        // once page exceeds 2. Only page and the flag change here.
                        val pageCount = totalCount / getLimit()

                        if (!flagLoading && pageCount >= getPage()) {
                            flagLoading = true
                            setPage(getPage() + 1)
                        }
                    }
                }
            }
        })


        binding.searchs.setSelection(0)
        binding.searchs.requestFocus()
        // The keyboard is forced visible only if the field accepts focus.
        if (binding.searchs.requestFocus()) {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }

        binding.imgClear.setOnClickListener {
            binding.searchs.setText("")
        }
        binding.searchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The clear icon follows whether the field holds any characters, spaces included.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.isEmpty()) {
                    binding.imgClear.gone()
                } else {
                    binding.imgClear.visible()
                }
            }

            override fun afterTextChanged(editable: Editable) {

                // Every edit drops any pending search, so only text left unchanged for
                // SEARCH_DEBOUNCE_MS is searched.
                searchDebounceJob?.cancel()

                // Whitespace-only text counts as empty, but non-blank text is stored untrimmed.
                // Outside SEARCH mode the keyword is updated without sending a request.
                if (editable.toString().trim().isNotEmpty()) {
                    keyword = editable.toString()
                    if (searchType.equals("SEARCH", ignoreCase = true)) {
                        // Wait for typing to pause before searching
                        searchDebounceJob = lifecycleScope.launch {
                            delay(SEARCH_DEBOUNCE_MS)
                            getSongs(false)
                        }
                    }
                } else {
                    // Clearing the field cancels an in-flight search, so its response does not
                    // reach SongsSearchCallback after checkDataLoadFrom starts its own request.
                    keyword = ""
                    if (searchType.equals("SEARCH", ignoreCase = true)) {
                        searchCall?.cancel()
                    }
                    checkDataLoadFrom()
                }

            }
        })

        binding.imgClose.setOnClickListener {
            navigateBack()
        }
        // The default load runs before any incoming query is placed in the field. Setting the text
        // afterwards passes through the watcher, which schedules the debounced search in SEARCH
        // mode.
        checkDataLoadFrom()

        if (keyword.isNotBlank()) {
            binding.searchs.setText(keyword)
            binding.searchs.setSelection(keyword.length)
        }
    }

    /**
     * Without a connection it only shows a toast. Otherwise it reads the token off the main thread
     * and enqueues the cache-version call with the stored version names, handing it to
     * CheckDataLoadCallback with this activity. If GetRetrofit.api() returns null, nothing is
     * requested.
     */
    private fun checkDataLoadFrom() {
        if (!isNetworkAvailable(this)) {
            Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            return
        }

        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) { prefs.userToken }
            val apiService = GetRetrofit.api()
            cacheVersionCall = apiService?.getCacheVersion(
                token,
                prefs.cacheVersionName,
                prefs.profileCacheVersionName
            )
            cacheVersionCall?.enqueue(CheckDataLoadCallback(this@DashboardSearchActivity))
        }
    }

    /**
     * Public entry point for loading recent searches with a given cache version. The request is
     * tagged "public", the token is read on the calling thread, and RecentSearchCallback receives
     * isLoaderNeeded together with this activity.
     */
    fun getRecentSearch(isLoaderNeeded: Boolean, cacheVersion: String) {
        if (isNetworkAvailable(this)) {
            searchModels = Models.SearchSongModel.responseModel.RemindersModel()
            if (isLoaderNeeded) {
                ProgressHUD.show(this)
            }

            val apiService = GetRetrofit.api()
            recentSearchCall = apiService?.getRecentSearch("public", prefs.userToken, cacheVersion)
            recentSearchCall?.enqueue(RecentSearchCallback(isLoaderNeeded, this@DashboardSearchActivity))
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Sends the current keyword and search preference as a global search. The loader is shown only
     * when requested, and SongsSearchCallback receives that flag; typed searches and
     * post-verification searches both pass false.
     */
    fun getSongs(isLoaderNeeded: Boolean) {
        if (isNetworkAvailable(this)) {
            // searchModels is reset before each request, so nothing from an earlier response is
            // carried over.
            searchModels = Models.SearchSongModel.responseModel.RemindersModel()
            if (isLoaderNeeded) {
                ProgressHUD.show(this)
            }

            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { prefs.userToken }
                val apiService = GetRetrofit.api()
                // The previous call is cancelled after the token read, so two quick calls leave
                // only the later request alive. The keyword is also read at this point, after the
                // switch to IO.
                searchCall?.cancel()
                searchCall = apiService?.getGlobalSearch(
                    token,
                    keyword,
                    getSearchPreference()
                )
                searchCall?.enqueue(SongsSearchCallback(isLoaderNeeded, this@DashboardSearchActivity))
            }
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * When this screen is the root of its task, Home opens in a fresh task with navigate_to set to
     * show_home before finishing. Leaving search from a task root therefore lands on Home instead
     * of emptying the task.
     */
    private fun navigateBack() {
        if (isTaskRoot) {
            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    override fun onBackPressedCompat() {
        navigateBack()
    }

    /**
     * Cancels the debounce job and the three tracked calls before teardown, so no debounced search
     * starts and no tracked call stays in flight after destruction.
     */
    override fun onDestroy() {
        searchDebounceJob?.cancel()
        cacheVersionCall?.cancel()
        recentSearchCall?.cancel()
        searchCall?.cancel()
        super.onDestroy()
    }

    /**
     * Starts the exit transition and then defers to the default handling. Any exception is logged
     * and reported as not handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        return try {
            finishAfterTransition()
            super.onSupportNavigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Rows are HashMaps keyed by field name. Each submitted list is compared through
     * songDiffCallback to decide which rows rebind.
     */
    inner class NewSongAdapter : ListAdapter<HashMap<String, String>, NewSongAdapter.ViewHolder>(songDiffCallback) {

        private val imageSizePx: Int by lazy {
            (60 * this@DashboardSearchActivity.resources.displayMetrics.density).toInt()
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val lay_main: RelativeLayout = v.findViewById(R.id.lay_main)
            val img_lock: ImageView = v.findViewById(R.id.img_lock)
            val tv_title: TextView = v.findViewById(R.id.tvTitle)
            val txt_header_type: TextView = v.findViewById(R.id.txt_header_type)
            val tv_duration: TextView = v.findViewById(R.id.tvDuration)
            val imageMantra: ImageView = v.findViewById(R.id.image_mantra)
            val img_add: ImageView = v.findViewById(R.id.img_add)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_serach_and_add, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ResponseListObject = getItem(position)


            // A missing Name shows as empty text.
            holder.tv_title.text = ResponseListObject["Name"] ?: ""
            // The add button is always hidden on this screen.
            holder.img_add.gone()
            // Only an IsLocked value of Y, in any case, locks a row; an absent or different value
            // leaves it open.
            val isLocked = ResponseListObject["IsLocked"].orEmpty().equals("Y", ignoreCase = true)
            holder.img_lock.setVisibility(if (isLocked) View.VISIBLE else View.GONE)
            // Coil loads non-empty image URLs. An absent or empty Image falls back to the bundled
            // placeholder, which also replaces a recycled view's previous image.
            if (ResponseListObject["Image"] != null && ResponseListObject["Image"]!!.isNotEmpty()) {
                try {
                    holder.imageMantra.load(ResponseListObject["Image"])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                holder.imageMantra.setImageResource(R.drawable.no_image_opbg)
            }


            if (ResponseListObject["Title"] != null && ResponseListObject["Title"]!!.isNotEmpty()) {

                // Any Title containing GuidedMusic shows the localized guided-meditation label,
                // and other titles show as given. An empty or absent Title hides the header.
                holder.txt_header_type.text = if (ResponseListObject["Title"].orEmpty().contains("GuidedMusic"))
                    RemoteStringHelper.getString(this@DashboardSearchActivity, "guided_meditation", R.string.guided_meditation)
                else ResponseListObject["Title"].toString()

                holder.txt_header_type.setVisibility(View.VISIBLE)
            } else {
                holder.txt_header_type.setVisibility(View.GONE)
            }

            // Locked rows start verification with the row Id, or empty if it is absent, and the
            // keyword at click time, so the search can be replayed from the result. Open rows pass
            // their DeepLink to canOpenUrl.
            holder.lay_main.setOnClickListener {

                if (isLocked) {
                    verificationLauncher.launch(
                        VerificationActivity.createIntent(
                            this@DashboardSearchActivity,
                            ResponseListObject["Id"].orEmpty(),
                            keyword
                        )
                    )
                } else {
                    canOpenUrl(this@DashboardSearchActivity, ResponseListObject["DeepLink"].toString(), true)
                }
            }

        }
    }

}
