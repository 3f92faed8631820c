/*
 * Builds the "me" tab, which has three tabs: playlists, downloads and favourites. Each tab refills
 * an upper container with one grid section, while JOURNEY, LIBRARY and TOOLS rows fill a lower
 * container. Playlists and favourites come from a form POST run on the IO dispatcher inside a
 * view-lifecycle coroutine, and are then parsed and drawn on the main thread; downloads come from
 * a JSON array kept in preferences. The row lists, SELECTED_TYPE and loadJob are shared. The lists
 * are cleared before each fetch, SELECTED_TYPE picks the "see all" target at click time, and
 * cancelling loadJob drops a stale result.
 */
package com.milerex.tracker.android.me_tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.FragmentMeTabBinding
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.me_tab.adapter.FavoritesAdaper
import com.milerex.tracker.android.me_tab.adapter.MyJourneyAdapter
import com.milerex.tracker.android.me_tab.adapter.MyPlaylistAdapter
import com.milerex.tracker.android.me_tab.adapter.MyToolsAdapter
import com.milerex.tracker.android.me_tab.adapter.OfflineAdapter
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.MyFriendsList
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.Models.ProfileNewDetailsModel
import com.milerex.tracker.android.utils.Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.string
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Many methods dereference mActivity with !!, so every click, load and render assumes the fragment
 * is still attached when it runs.
 */
class MeFragment : BaseFragment() {

    /**
     * Rows for the playlist grid, one map per playlist. renderPlayListDetails appends to it, and
     * both startPlayListDetailLoad and startFavoritesLoad clear it before fetching.
     */
    var playListHashmapList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rows for the favourites grid. Only startFavoritesLoad clears it, and renderFavorites appends
     * one map per InnerDetails entry of the FAVOURITES section.
     */
    var favoritesHashmapList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rows of the JOURNEY section. Both renderers fill it and both loads clear it first, so a
     * refetch does not show rows twice.
     */
    var myJourneyHashmapList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rows of the LIBRARY section. Each row is built through myJourneyHashmap but kept here, and
     * MyJourneyAdapter shows them as well.
     */
    var myLibraryHashmapList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rows of the TOOLS section, shown by MyToolsAdapter with callbackListener attached.
     */
    var toolsHashmapList: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Downloaded songs shown in the downloads grid. It is created in onCreateView, so
     * offlineDownloads must not run before the view exists; its reminders list is refilled from
     * preferences on each downloads render.
     */
    private lateinit var cModel: Models.DownloadedSongModel
    /**
     * Points at the grid of whichever upper section was rendered last, because each render
     * reassigns it. The lower sections use local RecyclerViews that shadow this field.
     */
    lateinit var recyclerViewPlaylist: RecyclerView
    /**
     * Reassigned by each upper-section render: 3 rows for playlists and favourites, 2 rows for
     * downloads.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var layoutView: View
    /**
     * Title of the latest upper section. It stays uninitialised until some render has run, which
     * is why the downloads tab checks isInitialized before writing it.
     */
    lateinit var txtTitle: TextView
    /**
     * Upper container holding the active tab's section. Each render and showLoadError empty it
     * first.
     */
    lateinit var llPlaylistContainer: LinearLayout
    /**
     * Lower container for JOURNEY, LIBRARY and TOOLS rows. The playlist and favourites renders and
     * showLoadError empty it; the downloads tab leaves it as it is.
     */
    lateinit var llJournerContainer: LinearLayout
    /**
     * Holds "PLAYLISTS", "FAVOURITES" or "DOWNLOADS" once a section or the downloads tab has set
     * it, and is empty before that. The three see-all listeners branch on it, and on an empty
     * value they do nothing.
     */
    var SELECTED_TYPE: String = ""
    /**
     * These maps hold the row being built in the current loop pass. A new map is made for every
     * row, so list entries never share one map.
     */
    lateinit var playListHashmap: HashMap<String, String>
    lateinit var favoritesHashmap: HashMap<String, String>
    lateinit var myJourneyHashmap: HashMap<String, String>
    lateinit var toolsHashmap: HashMap<String, String>
    /**
     * Profile from the last FriendProfileDetailsAPI reply. It is reset before each request and
     * replaced in onResponse even when success is not "Y".
     */
    private var hModel = ProfileNewDetailsModel.ResponseModel.HomeScreenModel()
    /**
     * The running playlist or favourites load. Each new load, and the downloads tab, cancels it
     * first, so only the latest result renders.
     */
    private var loadJob: Job? = null

    /**
     * Header menu button. MenuClickListener is attached to it in onStart.
     */
    private lateinit var layoutMenu: RelativeLayout

    /**
     * Posts Type and the stored user token as form params and returns the raw body. The call
     * blocks, so callers run it inside withContext(Dispatchers.IO). The JSON parse only checks and
     * logs: if the body is not JSON, the exception is caught and the raw text is still returned,
     * leaving the renderers' own catch to handle it. An empty result means an earlier step threw
     * before anything was assigned, or the body itself was empty. Callers treat an empty result as
     * a load error.
     */
    private fun fetchMyPlaylists(type: String, context: Context): String {
        var serverResponse = ""
        try {
            val params: HashMap<String, String> = HashMap<String, String>()
            // The two load methods pass "PLAYLISTS" or "FAVOURITES" here, and the matching
            // renderer expects that response's sections.
            params["Type"] = type
            params["UserId"] = getPrefs().userToken
            serverResponse = PostHelper().performPostCall(
                "https://tracker-api.example/v3/public/playlist/getmyplaylists",
                params,
                context
            )
            DebugLog.print(":// myplaylist res $serverResponse")
            val jsonObject = JSONObject(serverResponse)
            DebugLog.print(":// myplaylist jsonObject $jsonObject")
        } catch (e: InterruptedException) {
            e.printStackTrace()
            DebugLog.log("loc", "close class")
        } catch (npe: Exception) {
            npe.printStackTrace()
        }
        return serverResponse
    }

    /**
     * Shared by every adapter built here. Only the map-and-type callback acts, and only when the
     * type is "TOOLS"; every other click does nothing in this fragment.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {
        }

        override fun itemClick(details: HashMap<String, String>, type: String) {
            if (type.equals("TOOLS")) {
                // An empty id makes loadProfileData fetch the logged-in user's own profile. The
                // tapped row's details are not used.
                loadProfileData("")
            }
        }
    }


    /**
     * Fetches a profile and, on a "Y" reply, caches the name, image and meditation start in
     * preferences, then opens MyFriendsList. An empty ftoUserId falls back to the stored user
     * token. When offline, only a toast is shown and no request is made. Once a request is
     * enqueued, both callbacks hide the HUD before doing anything else.
     */
    private fun loadProfileData(ftoUserId: String) {
        if (mActivity!!.isNetworkAvailable()) {
            ProgressHUD.show(mActivity)
            var userToken = ftoUserId
            if (userToken.length == 0) {
                userToken = getPrefs().userToken
            }
            // Reset here, so a failed request leaves a blank profile rather than the previous one.
            this.hModel = HomeScreenModel()
            val apiInterface = GetRetrofit.api()
            if (apiInterface != null) {
                // The stored token goes in the first two arguments and the resolved id in the
                // third. With an empty ftoUserId, all three are the same value.
                apiInterface.FriendProfileDetailsAPI(
                    getPrefs().userToken,
                    getPrefs().userToken, userToken
                )?.enqueue(object : Callback<ProfileNewDetailsModel?> {
                    override fun onFailure(call: Call<ProfileNewDetailsModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }

                    override fun onResponse(
                        call: Call<ProfileNewDetailsModel?>,
                        response: Response<ProfileNewDetailsModel?>
                    ) {
                        ProgressHUD.hide()
                        // A non-2xx reply shows the error toast. A 2xx reply with a null body
                        // shows nothing after the HUD is hidden.
                        if (response.isSuccessful) {
                            val cModel = response.body()
                            if (cModel != null) {
                                // hModel is replaced before the success check, so even a non-"Y"
                                // reply overwrites the cached profile object.
                                hModel = cModel.response.homeScreen
                                // Only the exact value "Y" counts as success; any other value
                                // shows the generic error toast.
                                if (cModel.response.success.equals("Y")) {
                                    getPrefs().userFirstName = hModel.name
                                    getPrefs().profileImage = hModel.profileImage
                                    getPrefs().meditatingSince = hModel.meditationSince
                                    // FBConnectFlag from the reply is passed on as the only extra
                                    // of the friends screen.
                                    gotoActivity(
                                        MyFriendsList::class,
                                        mapOf("FBConnectFlag" to hModel.FBConnectFlag)
                                    )
                                } else {
                                    toast(
                                        RemoteStringHelper.getString(
                                            requireContext(),
                                            "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            }
                        } else toast(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                })
            }
        } else toast(
            RemoteStringHelper.getString(
                requireContext(),
                "noconnection",
                R.string.noconnection
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var binding: FragmentMeTabBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the tab views. layoutView is the same root, and the findViewById
        // lookups throughout the fragment go through it.
        binding = FragmentMeTabBinding.inflate(inflater, container, false)
        layoutView = binding.root
        layoutMenu = layoutView.findViewById(R.id.layoutMenu)
        // A fresh model is made on each view creation, so downloads parsed for an earlier view are
        // not carried into this one.
        this.cModel = DownloadedSongModel()
        return this.layoutView
    }

    /**
     * Unlocks and opens the start drawer of the Home activity. With no host activity, or any other
     * activity type, the click does nothing.
     */
    inner class MenuClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                if (activity != null && activity is Home){
                    (activity as Home).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    (activity as Home).drawerLayout.openDrawer(GravityCompat.START)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up both containers, which every render and showLoadError need, then sets two header
     * texts from remote strings. Each text sits in its own try, so one failing lookup leaves the
     * other text and the containers in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            llPlaylistContainer = layoutView.findViewById(R.id.llPlaylistContainer)
            llJournerContainer = layoutView.findViewById(R.id.ll_journey_container)
            try {
                val statisticsTxt: TextView = layoutView.findViewById(R.id.txt_statistics)
                statisticsTxt.text = RemoteStringHelper.getString(
                    requireContext(),
                    "your_statistics",
                    R.string.your_statistics
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val journeyTxt: TextView = layoutView.findViewById(R.id.txt_journey)
                journeyTxt.text = RemoteStringHelper.getString(
                    requireContext(),
                    "track_your_progress_build_a_habit",
                    R.string.track_your_progress_build_a_habit
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads SELECTED_TYPE at click time, not when it is attached. "PLAYLISTS" opens
     * MyPlayListActivity, "FAVOURITES" opens PlaylistDetailActivity with PlaylistId "FAVOURITES",
     * and "DOWNLOADS" opens OfflineActivity. The other two see-all listeners branch the same way.
     */
    inner class FavoritesSeeAllClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (SELECTED_TYPE.equals("PLAYLISTS")) {
                startActivity(
                    Intent(
                        mActivity,
                        MyPlayListActivity::class.java
                    )
                )
            } else if (SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val i = Intent(mActivity, PlaylistDetailActivity::class.java)
                    i.putExtra("PlaylistId", "FAVOURITES")
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (SELECTED_TYPE.equals("DOWNLOADS")) {
                startActivity(
                    Intent(
                        mActivity,
                        OfflineActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Starts the playlist fetch, then restyles the tabs; the section itself appears later, when
     * the coroutine renders. resetViews must come before the highlight, or it would paint this tab
     * back as deselected.
     */
    inner class MyPlaylistTabClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            startPlayListDetailLoad()
            resetViews()
            // Resolves the theme's primary text colour with references followed, so data holds the
            // final colour used for the selected tab.
            val typedValue2 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.custom_PrimaryTextColor,
                typedValue2,
                true
            )
            binding.txtMyPlaylist.setTextColor(typedValue2.data)
            // Drawable for the leftmost tab; the downloads and favourites tabs use the middle and
            // last variants.
            binding.txtMyPlaylist.setBackgroundResource(R.drawable.new_me_selected_tab)
        }
    }

    inner class DownloadsTabClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // SELECTED_TYPE must be set before the section is built, because the "see all"
            // listener reads it at click time. txtTitle is written before offlineDownloads
            // replaces it, so this call is skipped until an earlier render has assigned txtTitle.
            SELECTED_TYPE = "DOWNLOADS"
            // A playlist or favourites load still in flight would render over the downloads.
            loadJob?.cancel()
            // A cancelled load never reaches the render that would have hidden the HUD, so it is
            // hidden here. This tab shows no HUD of its own.
            ProgressHUD.hide()
            if (::txtTitle.isInitialized) {
                txtTitle.setText(
                    RemoteStringHelper.getString(
                        requireContext(),
                        "str_downloads",
                        R.string.str_downloads
                    )
                )
            }
            resetViews()
            val typedValue2 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.custom_PrimaryTextColor,
                typedValue2,
                true
            )
            binding.txtDownloads.setTextColor(typedValue2.data)
            binding.txtDownloads.setBackgroundResource(R.drawable.new_me_selected_middle_tab)
            // Runs synchronously on the main thread, so the downloads section is in place when
            // this click returns.
            offlineDownloads()
        }
    }

    /**
     * Rebuilds the downloads section from the JSON array stored in preferences. Each array element
     * becomes one RemindersModel in cModel: the first loop appends blank models and the second
     * fills them by index, so both loops must walk the same array. The section reuses the playlist
     * layout, with its texts taken from remote strings. Any exception, malformed JSON included, is
     * caught and printed, and the section is then never added.
     */
    private fun offlineDownloads() {
        try {
            val downloadedString = getPrefs().downloadedSongDetails
            DebugLog.log(
                "play",
                "Downloaded string $downloadedString"
            )
            // Emptied before parsing, so a parse failure leaves the upper area empty instead of
            // showing the previous tab's section.
            llPlaylistContainer.removeAllViews()
            if (!downloadedString.isBlank()) {
                // Clearing first keeps the index-based fill below aligned: with 3 stored songs the
                // list holds exactly 3 models, at indices 0 to 2.
                cModel.response.reminders.clear()
                val arr = JSONArray(downloadedString)

                DebugLog.log(
                    "play",
                    "onStart Downloaded  $arr"
                )
                DebugLog.print(":// cmodel downlaoded response $cModel")
                for (i in 0 until arr.length()) {
                    cModel.response.reminders.add(DownloadedSongModel.responseModel.RemindersModel())
                    DebugLog.print(":// cmodel response ${DownloadedSongModel.responseModel.RemindersModel()}")

                }
                for (i in 0 until arr.length()) {
                    val songObj = arr.getJSONObject(i)
                    // Fields are copied by key from each element; for example, element 1's Name
                    // goes to reminders[1].name, MusicCategory lands in type and AndroidUrl in
                    // url.
                    cModel.response.reminders.get(i).id = songObj.string("Id")
                    cModel.response.reminders.get(i).duration = songObj.string("Duration")
                    cModel.response.reminders.get(i).price = songObj.string("Price")
                    cModel.response.reminders.get(i).image =
                        songObj.string("Image")
                    cModel.response.reminders.get(i).loopFlag = songObj.string("LoopFlag")
                    cModel.response.reminders.get(i).type =
                        songObj.string("MusicCategory")
                    cModel.response.reminders.get(i).url = songObj.string("AndroidUrl")
                    cModel.response.reminders.get(i).name = songObj.string("Name")
                    cModel.response.reminders.get(i).durationExceptionFlag =
                        songObj.string("DurationExceptionFlag")
                }

            }
            val sectionView = llPlaylistContainer.inflate(R.layout.item_playlistscreen)
            txtTitle = sectionView.findViewById(R.id.txt_title)
            txtTitle.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )
            )
            val subtitle: TextView =
                sectionView.findViewById(R.id.txt_subtitle)
            subtitle.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                    R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                )
            )
            val createPlaylistBtn: Button =
                sectionView.findViewById(R.id.btn_create_new_playlist)
            createPlaylistBtn.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "create_playlist_with_plus_icon",
                    R.string.create_playlist_with_plus_icon
                )
            )
            txtTitle.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )
            )
            val seeAll = sectionView.findViewById<TextView>(R.id.txt_see_all)
            // The listener opens OfflineActivity only if SELECTED_TYPE is still "DOWNLOADS" when
            // the link is tapped.
            seeAll.setOnClickListener(DownloadsSeeAllClickListener())
            val emptyView = sectionView.findViewById<TextView>(R.id.txt_empty)
            recyclerViewPlaylist = sectionView.findViewById(R.id.rv_playlistscreen)

            // Visibility follows the list size: zero songs hide the grid and show
            // str_downloads_empty.
            if (cModel.response.reminders.size > 0) {
                recyclerViewPlaylist.visible()
                emptyView.gone()
            } else {
                recyclerViewPlaylist.gone()
                emptyView.visible()
                emptyView.setText(
                    RemoteStringHelper.getString(
                        requireContext(),
                        "str_downloads_empty",
                        R.string.str_downloads_empty
                    )
                )
            }
            val offlineAdapter = OfflineAdapter(cModel, mActivity!!, callbackListener)
            // Two rows scrolling sideways, filled column by column: 5 songs give 3 columns, the
            // last holding one.
            gridLayoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.HORIZONTAL, false)
            recyclerViewPlaylist.layoutManager = gridLayoutManager
            recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
            recyclerViewPlaylist.adapter = offlineAdapter
            // Nested scrolling is turned off so the grid does not take part in nested scrolling
            // with its parents.
            recyclerViewPlaylist.isNestedScrollingEnabled = false
            offlineAdapter.notifyDataSetChanged()
            llPlaylistContainer.addView(sectionView)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Starts the favourites fetch and highlights this tab. SELECTED_TYPE changes only when
     * renderFavorites finds a FAVOURITES section.
     */
    inner class FavoritesTabClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            startFavoritesLoad()
            resetViews()
            val typedValue2 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.custom_PrimaryTextColor,
                typedValue2,
                true
            )
            binding.txtFavorites.setTextColor(typedValue2.data)
            binding.txtFavorites.setBackgroundResource(R.drawable.new_me_selected_last_tab)
        }
    }

    /**
     * Attached to the playlist section. The target comes from SELECTED_TYPE at click time, which
     * the playlist render set to "PLAYLISTS".
     */
    inner class PlaylistsSeeAllClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (SELECTED_TYPE.equals("PLAYLISTS")) {
                startActivity(
                    Intent(
                        mActivity,
                        MyPlayListActivity::class.java
                    )
                )
            } else if (SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val i = Intent(mActivity, PlaylistDetailActivity::class.java)
                    i.putExtra("PlaylistId", "FAVOURITES")
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (SELECTED_TYPE.equals("DOWNLOADS")) {
                startActivity(
                    Intent(
                        mActivity,
                        OfflineActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Attached to the downloads section. Like the other see-all listeners, it goes by
     * SELECTED_TYPE when tapped.
     */
    inner class DownloadsSeeAllClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (SELECTED_TYPE.equals("PLAYLISTS")) {
                startActivity(
                    Intent(
                        mActivity,
                        MyPlayListActivity::class.java
                    )
                )
            } else if (SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val i = Intent(mActivity, PlaylistDetailActivity::class.java)
                    i.putExtra("PlaylistId", "FAVOURITES")
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (SELECTED_TYPE.equals("DOWNLOADS")) {
                startActivity(
                    Intent(
                        mActivity,
                        OfflineActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Parses response.Details, empties both containers and draws one section for each recognised
     * Type. FAVOURITES goes in the upper container as a 3-row grid; JOURNEY, LIBRARY and TOOLS go
     * in the lower one as single horizontal rows, and other Types are skipped. It runs on the main
     * thread after the fetch. On any exception the HUD is hidden and the sections already added
     * stay. Rows are appended to the shared lists, which startFavoritesLoad clears beforehand.
     */
    private fun renderFavorites(res: String) {
        try {
            val jsonObject = JSONObject(res)
            // response is read as a value and re-parsed from its text, so it may be an object or a
            // string holding JSON. Details likewise must be an array, or text that parses as one.
            val response = jsonObject.get("response").toString()
            val responseObject = JSONObject(response)
            val details = responseObject.get("Details").toString()
            val detailsArray = JSONArray(details)
            DebugLog.print(":// serverreponse $detailsArray")
            llPlaylistContainer.removeAllViews()
            llJournerContainer.removeAllViews()
            for (i in 0 until detailsArray.length()) {
                val item = detailsArray.getJSONObject(i)
                DebugLog.print(":// typeof item  ${item.get("Type")}")
                // get returns Any, so equals matches only when Type is a JSON string with exactly
                // this text.
                if (item.get("Type").equals("FAVOURITES")) {
                    // Set here rather than on tab click, so the see-all target follows what was
                    // actually rendered.
                    SELECTED_TYPE = item.get("Type").toString()
                    DebugLog.print(":// begin")
                    val sectionView = llPlaylistContainer.inflate(R.layout.item_playlistscreen)
                    txtTitle = sectionView.findViewById(R.id.txt_title)
                    val subtitle: TextView =
                        sectionView.findViewById(R.id.txt_subtitle)
                    subtitle.setText(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                            R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                        )
                    )
                    val createPlaylistBtn: Button =
                        sectionView.findViewById(R.id.btn_create_new_playlist)
                    createPlaylistBtn.setText(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "create_playlist_with_plus_icon",
                            R.string.create_playlist_with_plus_icon
                        )
                    )
                    val seeAll = sectionView.findViewById<TextView>(R.id.txt_see_all)
                    seeAll.setOnClickListener(FavoritesSeeAllClickListener())
                    val emptyView = sectionView.findViewById<TextView>(R.id.txt_empty)
                    recyclerViewPlaylist = sectionView.findViewById(R.id.rv_playlistscreen)
                    txtTitle.text = item.get("Title").toString()
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    for (item in 0 until innerArray.length()) {
                        // One map per InnerDetails entry. The outer Type, value, Image and
                        // Duration go in first and may be overwritten below.
                        favoritesHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        favoritesHashmap["Type"] = innerItem.get("Type").toString()
                        favoritesHashmap["value"] = innerItem.get("value").toString()
                        favoritesHashmap["Image"] = innerItem.get("Image").toString()
                        favoritesHashmap["Duration"] = innerItem.get("Duration").toString()

                        //get innermost array
                        val musicDetailsArray = innerItem.getJSONArray("MusicDetails")
                        DebugLog.print(":// musicdetails array size ${musicDetailsArray.length()}")
                        DebugLog.print(":// size of musicDeatils str $musicDetailsArray")
                        // Every music object that has a MusicId writes into the same map, so the
                        // last one wins. With two such objects, the row carries the second one's
                        // Name, Url and Duration. Objects without MusicId leave the outer values
                        // untouched.
                        for (musicItem in 0 until musicDetailsArray.length()) {
                            val musicObj = musicDetailsArray.getJSONObject(musicItem)
                            if (musicObj.has("MusicId")) {
                                DebugLog.print(":// musicid ${musicObj.get("MusicId")}")
                                favoritesHashmap["MusicId"] = musicObj.get("MusicId").toString()
                                favoritesHashmap["Name"] = musicObj.get("Name").toString()
                                favoritesHashmap["Url"] = musicObj.get("Url").toString()
                                favoritesHashmap["Duration"] = musicObj.get("Duration").toString()
                                favoritesHashmap["DurationTxt"] =
                                    musicObj.get("DurationTxt").toString()
                                favoritesHashmap["Type"] = musicObj.get("Type").toString()
                                favoritesHashmap["LowBitRateUrl"] =
                                    musicObj.get("LowBitRateUrl").toString()
                                favoritesHashmap["LoopFlag"] = musicObj.get("LoopFlag").toString()
                                favoritesHashmap["LyricsUrl"] = musicObj.get("LyricsUrl").toString()
                                favoritesHashmap["NewSongAddedFlag"] =
                                    musicObj.get("NewSongAddedFlag").toString()
                                favoritesHashmap["Image"] = musicObj.get("Image").toString()
                                favoritesHashmap["m3u8"] = musicObj.get("m3u8").toString()
                            }
                        }
                        DebugLog.print(":// added to list ${favoritesHashmapList.size}")
                        favoritesHashmapList.add(favoritesHashmap)
                    }
                    // Checked after the loop: an empty InnerDetails shows str_favorites_empty
                    // instead of the grid.
                    if (favoritesHashmapList.size > 0) {
                        recyclerViewPlaylist.visible()
                        emptyView.gone()
                    } else {
                        recyclerViewPlaylist.gone()
                        emptyView.visible()
                        emptyView.setText(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "str_favorites_empty",
                                R.string.str_favorites_empty
                            )
                        )
                    }
                    val playListAdapter = FavoritesAdaper(
                        favoritesHashmapList,
                        mActivity!!,
                        callbackListener
                    )
                    // Three rows scrolling sideways, so 7 favourites fill columns of 3, 3 and 1.
                    gridLayoutManager =
                        GridLayoutManager(mActivity, 3, GridLayoutManager.HORIZONTAL, false)
                    recyclerViewPlaylist.layoutManager = gridLayoutManager
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = playListAdapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    playListAdapter.notifyDataSetChanged()
                    llPlaylistContainer.addView(sectionView)
                }
                // This is a plain if rather than else-if, but Type holds a single value, so each
                // item still lands in at most one branch.
                if (item.get("Type").equals("JOURNEY")) {
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    // Lower sections use local views that shadow the fields, so the upper
                    // section's txtTitle and recyclerViewPlaylist stay untouched.
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()

                    // Inside this loop, item is the Int index and shadows the section object,
                    // which is used again only after the loop ends.
                    for (item in 0 until innerArray.length()) {
                        myJourneyHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        myJourneyHashmap["Type"] = innerItem.get("Type").toString()
                        myJourneyHashmap["Title"] = innerItem.get("Title").toString()
                        myJourneyHashmap["Image"] = innerItem.get("Image").toString()
                        myJourneyHashmapList.add(myJourneyHashmap)
                    }
                    val adapter = MyJourneyAdapter(myJourneyHashmapList, mActivity!!, callbackListener)
                    // In the favourites view these rows form one horizontal line. The playlist
                    // render lays the same rows out as a 4-column grid.
                    recyclerViewPlaylist.layoutManager =
                        LinearLayoutManager(
                            mActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                } else if (item.get("Type").equals("LIBRARY")) {
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()

                    for (item in 0 until innerArray.length()) {
                        myJourneyHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        myJourneyHashmap["Type"] = innerItem.get("Type").toString()
                        myJourneyHashmap["Title"] = innerItem.get("Title").toString()
                        myJourneyHashmap["Image"] = innerItem.get("Image").toString()
                        // Library rows are built through myJourneyHashmap but kept in their own
                        // list, so the JOURNEY adapter's list is not affected.
                        myLibraryHashmapList.add(myJourneyHashmap)
                    }
                    val adapter = MyJourneyAdapter(myLibraryHashmapList, mActivity!!, callbackListener)
                    recyclerViewPlaylist.layoutManager =
                        LinearLayoutManager(
                            mActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                } else if (item.get("Type").equals("TOOLS")) {
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()

                    for (item in 0 until innerArray.length()) {
                        toolsHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        toolsHashmap["Type"] = innerItem.get("Type").toString()
                        toolsHashmap["Title"] = innerItem.get("Title").toString()
                        toolsHashmap["Image"] = innerItem.get("Image").toString()
                        DebugLog.print(":// image ${innerItem.get("Image")}")
                        toolsHashmapList.add(toolsHashmap)
                    }
                    // The tools adapter gets callbackListener, whose TOOLS branch leads to
                    // loadProfileData and the friends list.
                    val adapter = MyToolsAdapter(toolsHashmapList, mActivity!!, callbackListener)
                    recyclerViewPlaylist.layoutManager =
                        LinearLayoutManager(
                            mActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                }

            }
            // Reached only when every section parsed. The HUD shown by startFavoritesLoad is
            // hidden either here or in the catch.
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
        }

    }

    /**
     * Parses the same way as renderFavorites, but the upper section is PLAYLISTS and the lower
     * rows use 4-column vertical grids. When the PLAYLISTS section appears, SELECTED_TYPE becomes
     * "PLAYLISTS". The HUD is hidden on success and on any exception, and sections added before a
     * failure stay.
     */
    private fun renderPlayListDetails(res: String) {
        try {
            val jsonObject = JSONObject(res)
            val response = jsonObject.get("response").toString()
            val responseObject = JSONObject(response)
            val details = responseObject.get("Details").toString()
            val detailsArray = JSONArray(details)
            DebugLog.print(":// serverreponse $detailsArray")
            llPlaylistContainer.removeAllViews()
            llJournerContainer.removeAllViews()
            for (i in 0 until detailsArray.length()) {
                val item = detailsArray.getJSONObject(i)
                DebugLog.print(":// typeof item  ${item.get("Type")}")
                if (item.get("Type").equals("PLAYLISTS")) {
                    val sectionView = llPlaylistContainer.inflate(R.layout.item_playlistscreen)
                    txtTitle = sectionView.findViewById(R.id.txt_title)
                    val subtitle: TextView =
                        sectionView.findViewById(R.id.txt_subtitle)
                    subtitle.setText(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                            R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                        )
                    )
                    val createPlaylistBtn: Button =
                        sectionView.findViewById(R.id.btn_create_new_playlist)
                    createPlaylistBtn.setText(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "create_playlist_with_plus_icon",
                            R.string.create_playlist_with_plus_icon
                        )
                    )
                    val seeAll = sectionView.findViewById<TextView>(R.id.txt_see_all)
                    val emptyView = sectionView.findViewById<TextView>(R.id.txt_empty)
                    recyclerViewPlaylist = sectionView.findViewById(R.id.rv_playlistscreen)
                    // Read at click time by the PlaylistsSeeAllClickListener attached just below.
                    SELECTED_TYPE = item.get("Type").toString()
                    txtTitle.text = item.get("Title")?.toString()
                    seeAll.setOnClickListener(PlaylistsSeeAllClickListener())
                    DebugLog.print(":// begin")
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    for (item in 0 until innerArray.length()) {
                        // Each playlist row keeps nine string fields. A missing key makes get
                        // throw, which ends the whole render in the catch.
                        playListHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        playListHashmap["Id"] = innerItem.get("Id").toString()
                        playListHashmap["Name"] = innerItem.get("Name").toString()
                        playListHashmap["Description"] =
                            innerItem.get("Description").toString()
                        playListHashmap["Privacy"] =
                            innerItem.get("Privacy").toString()
                        playListHashmap["TrackersEnableFlag"] =
                            innerItem.get("TrackersEnableFlag").toString()
                        playListHashmap["TotalDuration"] =
                            innerItem.get("TotalDuration").toString()
                        playListHashmap["DurationTxt"] =
                            innerItem.get("DurationTxt").toString()
                        playListHashmap["Image"] = innerItem.get("Image").toString()
                        playListHashmap["NewSongAddedFlag"] =
                            innerItem.get("NewSongAddedFlag").toString()
                        DebugLog.print(":// playlist name ${innerItem.get("Name")}")
                        playListHashmapList.add(playListHashmap)
                    }
                    // An empty list shows str_playlist_empty in place of the grid.
                    if (playListHashmapList.size > 0) {
                        recyclerViewPlaylist.visible()
                        emptyView.gone()
                    } else {
                        recyclerViewPlaylist.gone()
                        emptyView.visible()
                        emptyView.setText(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "str_playlist_empty",
                                R.string.str_playlist_empty
                            )
                        )
                    }
                    val playListAdapter = MyPlaylistAdapter(
                        playListHashmapList,
                        mActivity!!,
                        callbackListener
                    )
                    // Three rows scrolling sideways, so 10 playlists make 4 columns holding 3, 3,
                    // 3 and 1.
                    gridLayoutManager =
                        GridLayoutManager(mActivity, 3, GridLayoutManager.HORIZONTAL, false)
                    recyclerViewPlaylist.layoutManager = gridLayoutManager
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = playListAdapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    playListAdapter.notifyDataSetChanged()
                    llPlaylistContainer.addView(sectionView)
                }
                if (item.get("Type").equals("JOURNEY")) {
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()

                    for (item in 0 until innerArray.length()) {
                        myJourneyHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        myJourneyHashmap["Type"] = innerItem.get("Type").toString()
                        myJourneyHashmap["Title"] = innerItem.get("Title").toString()
                        myJourneyHashmap["Image"] = innerItem.get("Image").toString()
                        myJourneyHashmapList.add(myJourneyHashmap)
                    }
                    val adapter = MyJourneyAdapter(myJourneyHashmapList, mActivity!!, callbackListener)
                    // Four columns scrolling down, so 9 journey rows give 3 rows of items, the
                    // last holding one.
                    recyclerViewPlaylist.layoutManager =
                        GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                } else if (item.get("Type").equals("LIBRARY")) {
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()

                    for (item in 0 until innerArray.length()) {
                        myJourneyHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        myJourneyHashmap["Type"] = innerItem.get("Type").toString()
                        myJourneyHashmap["Title"] = innerItem.get("Title").toString()
                        myJourneyHashmap["Image"] = innerItem.get("Image").toString()
                        myLibraryHashmapList.add(myJourneyHashmap)
                    }
                    val adapter = MyJourneyAdapter(myLibraryHashmapList, mActivity!!, callbackListener)
                    recyclerViewPlaylist.layoutManager =
                        GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                } else if (item.get("Type").equals("TOOLS")) {
                    val sectionView = llJournerContainer.inflate(R.layout.item_burden)
                    val txtTitle: TextView = sectionView.findViewById(R.id.txt_header)
                    val recyclerViewPlaylist: RecyclerView = sectionView.findViewById(R.id.recycler)
                    txtTitle.text = item.get("Title").toString()
                    val innerArray = item.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt ${innerArray.length()}")
                    for (item in 0 until innerArray.length()) {
                        toolsHashmap = HashMap()
                        val innerItem = innerArray.getJSONObject(item)
                        toolsHashmap["Type"] = innerItem.get("Type").toString()
                        toolsHashmap["Title"] = innerItem.get("Title").toString()
                        toolsHashmap["Image"] = innerItem.get("Image").toString()
                        DebugLog.print(":// image ${innerItem.get("Image")}")
                        toolsHashmapList.add(toolsHashmap)
                    }
                    // Same adapter and callback as in the favourites view; only the layout manager
                    // differs.
                    val adapter = MyToolsAdapter(toolsHashmapList, mActivity!!, callbackListener)
                    recyclerViewPlaylist.layoutManager =
                        GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
                    recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    recyclerViewPlaylist.adapter = adapter
                    recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    llJournerContainer.addView(sectionView)
                }

            }
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Runs each time the fragment starts, so returning to it refetches playlists and resets the
     * highlight to the playlist tab, whatever tab was open before. The listeners are set here with
     * new instances on every start. It needs binding and layoutMenu from onCreateView and the
     * containers from onViewCreated.
     */
    override fun onStart() {
        try {
            super.onStart()
            // The fetch suspends on the IO dispatcher, so the tab styling below finishes before
            // the playlist section renders.
            startPlayListDetailLoad()
            resetViews()
            val typedValue2 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.custom_PrimaryTextColor,
                typedValue2,
                true
            )
            layoutMenu.setOnClickListener(MenuClickListener())
            binding.txtMyPlaylist.setTextColor(typedValue2.data)
            binding.txtMyPlaylist.setBackgroundResource(R.drawable.new_me_selected_tab)
            binding.txtMyPlaylist.setOnClickListener(MyPlaylistTabClickListener())
            binding.txtDownloads.setOnClickListener(DownloadsTabClickListener())
            binding.txtFavorites.setOnClickListener(FavoritesTabClickListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Puts all three tabs into their deselected first, middle and last drawables with the card
     * text colour. Each tab handler then re-highlights its own tab, so this must run first.
     */
    private fun resetViews() {
        binding.txtMyPlaylist.setBackgroundResource(R.drawable.new_me_deselected_first_tab)
        binding.txtDownloads.setBackgroundResource(R.drawable.new_me_deselected_middle_tab)
        binding.txtFavorites.setBackgroundResource(R.drawable.new_me_deselected_last_tab)
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.custom_cardTextColor, typedValue, true)
        binding.txtMyPlaylist.setTextColor(typedValue.data)
        binding.txtDownloads.setTextColor(typedValue.data)
        binding.txtFavorites.setTextColor(typedValue.data)
    }

    /**
     * Clears the lists used by the favourites render before refetching, since renderFavorites
     * appends rather than replaces. The library list is cleared here as well, since a LIBRARY
     * section in the favourites response appends to it.
     */
    private fun startFavoritesLoad() {
        ProgressHUD.show(mActivity)
        // Cancel first: the old coroutine then never renders, because withContext throws
        // CancellationException on return once its job is cancelled. Only this load's result
        // reaches the freshly cleared lists.
        loadJob?.cancel()
        playListHashmapList.clear()
        myJourneyHashmapList.clear()
        myLibraryHashmapList.clear()
        toolsHashmapList.clear()
        favoritesHashmapList.clear()
        // Captured on the main thread before launching, so the IO block uses this activity
        // reference and needs no !! of its own.
        val parentActivity = mActivity!!
        // The view lifecycle scope cancels the load when the view is destroyed, so no render runs
        // after that.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            val res: String = withContext(Dispatchers.IO) {
                fetchMyPlaylists("FAVOURITES", parentActivity)
            }
            // An empty body counts as a failure. Any non-empty text goes to the renderer, whose
            // catch deals with malformed JSON.
            if (res.isEmpty()) {
                showLoadError()
            } else {
                renderFavorites(res)
            }
        }
    }

    /**
     * Same flow as startFavoritesLoad, but for PLAYLISTS. favoritesHashmapList is left alone
     * because renderPlayListDetails never reads it.
     */
    private fun startPlayListDetailLoad() {
        ProgressHUD.show(mActivity)
        loadJob?.cancel()
        playListHashmapList.clear()
        myJourneyHashmapList.clear()
        myLibraryHashmapList.clear()
        toolsHashmapList.clear()
        val parentActivity = mActivity!!
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            val res: String = withContext(Dispatchers.IO) {
                fetchMyPlaylists("PLAYLISTS", parentActivity)
            }
            if (res.isEmpty()) {
                showLoadError()
            } else {
                renderPlayListDetails(res)
            }
        }
    }

    /**
     * Failure path for both loads. It hides the HUD, empties both containers so no stale sections
     * remain, and shows the generic error toast. It runs on the main thread inside the load
     * coroutine.
     */
    private fun showLoadError() {
        ProgressHUD.hide()
        llPlaylistContainer.removeAllViews()
        llJournerContainer.removeAllViews()
        toast(
            RemoteStringHelper.getString(
                requireContext(),
                "something_went_wrong_try_again",
                R.string.something_went_wrong_try_again
            )
        )
    }

}
