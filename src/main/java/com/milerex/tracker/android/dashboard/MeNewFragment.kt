/*
 * Shows the profile ("Me") screen: a three-tab switcher for playlists, downloads and favourites, a
 * statistics entry and a drawer-menu button. The fragment inflates its view binding in
 * onCreateView and looks up the remaining views in onViewCreated. onStart then wires the click
 * handlers, starts a data load through checkDataLoadFrom and marks the playlists tab as selected.
 * The click handlers sit in the companion object and receive the fragment explicitly. The
 * Downloads tab rebuilds a horizontal two-row grid from downloaded-song JSON in prefs, and
 * SELECTED_TYPE decides where that grid's buttons lead.
 */
package com.milerex.tracker.android.dashboard

import androidx.core.view.GravityCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.FragmentMeTabBinding
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.me_tab.adapter.OfflineAdapter
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.string
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment manager re-creates fragments through a no-argument constructor, so all state here
 * lives in fields rather than constructor parameters.
 */
class MeNewFragment() : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why resetViews, getMeData and onStart check _binding before touching views.
     */
    var _binding: FragmentMeTabBinding? = null
    val binding: FragmentMeTabBinding get() = _binding!!
    /**
     * Assigned only inside offlineDownloads, together with txtTitle, so onDownloadsTabClick checks
     * isInitialized before writing to either.
     */
    lateinit var emptyMyPlayListHead: TextView


    /**
     * These view fields are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutMenu: RelativeLayout
    lateinit var layoutView: View
    lateinit var layout_main: LinearLayout
    lateinit var tv_quotes: AppCompatTextView
    lateinit var llJournerContainer: LinearLayout
    lateinit var llPlaylistContainer: LinearLayout
    /**
     * Replaced by offlineDownloads each time the downloads row is rebuilt, so it always points at
     * the row currently in llPlaylistContainer.
     */
    lateinit var recyclerViewPlaylist: RecyclerView

    /**
     * Re-created on every offlineDownloads call and attached to the new RecyclerView.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var toolsHashmap: java.util.HashMap<String, String>
    lateinit var txtTitle: TextView

    lateinit var playListHashmap: java.util.HashMap<String, String>
    lateinit var favoritesHashmap: java.util.HashMap<String, String>
    lateinit var myJourneyHashmap: java.util.HashMap<String, String>

    /**
     * The favourites tab handler clears these four lists before it starts a reload.
     */
    var playListHashmapList = java.util.ArrayList<HashMap<String, String>>()
    val favoritesHashmapList = java.util.ArrayList<HashMap<String, String>>()
    var myJourneyHashmapList = java.util.ArrayList<HashMap<String, String>>()
    var myLibraryHashmapList = java.util.ArrayList<HashMap<String, String>>()
    var toolsHashmapList = java.util.ArrayList<HashMap<String, String>>()
    /**
     * Handed to OfflineAdapter; only an item click of type "TOOLS" reacts, reloading the profile
     * with an empty id, which loadProfileData swaps for the stored user token.
     */
    val callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: java.util.HashMap<String, String>, type: String) {
            if (type == "TOOLS") {
                loadProfileData("")
            }
        }

        override fun itemClick(url: String, songPath: String) {
        }

    }

    /**
     * Read by onOfflineSelectionClick to choose a destination. The Downloads tab sets it to
     * "DOWNLOADS"; while it is still empty, that handler matches no branch and does nothing.
     */
    var SELECTED_TYPE: String = ""
    /**
     * Created in onCreateView, so each new view starts with an empty download list;
     * offlineDownloads fills its reminders list by index.
     */
    private lateinit var cModel: Models.DownloadedSongModel

    /**
     * Replaced with a fresh model before each profile request in loadProfileData.
     */
    var hModel = Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel()


    /**
     * Calls getMeData first on every invocation, and getMeData runs its own connectivity check;
     * only afterwards, and only when online, is the cache-version request sent.
     */
    private fun checkDataLoadFrom() {
        getMeData()
        if (isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch {
                // The token is read on the IO dispatcher; execution then returns to
                // lifecycleScope's main dispatcher to enqueue the Retrofit call, which itself runs
                // asynchronously.
                val token = withContext(Dispatchers.IO) {
                    prefs!!.userToken
                }
                // GetRetrofit.api() may return null, and the safe calls then skip the request
                // without any message.
                GetRetrofit.api()?.getCacheVersion(
                    token,
                    prefs!!.cacheVersionName,
                    prefs!!.profileCacheVersionName
                )?.enqueue(object : Callback<Models.CacheModel> {
                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                    }

                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                    }
                })
            }
        } else {
            // Offline path: a short toast whose text RemoteStringHelper resolves from the
            // "noconnection" key and R.string.noconnection.
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sits in onCreate, so it fires once per fragment instance rather than on each return to
        // the screen.
        cioEvent("profile", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentMeTabBinding.inflate(inflater, container, false)
        layoutView = binding.root
        // A fresh download model for each created view; offlineDownloads later reuses this same
        // instance.
        cModel = Models.DownloadedSongModel()
        return layoutView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up through layoutView, the binding root stored in onCreateView.
        layoutMenu = layoutView.findViewById(R.id.layoutMenu)
        layout_main = layoutView.findViewById(R.id.layout_main)
        tv_quotes = layoutView.findViewById(R.id.tv_quotes)
        llPlaylistContainer = layoutView.findViewById(R.id.llPlaylistContainer)
        llJournerContainer = layoutView.findViewById(R.id.llJournerContainer)
        // The safe calls skip any of these three labels that the layout lacks, instead of
        // throwing.
        view.findViewById<TextView>(R.id.tv_your_statistics)?.setText(
            RemoteStringHelper.getString(
                requireContext(), "your_statistics", R.string.your_statistics
            )
        )
        view.findViewById<TextView>(R.id.tv_track_progress)?.setText(
            RemoteStringHelper.getString(
                requireContext(), "track_your_progress_build_a_habit", R.string.track_your_progress_build_a_habit
            )
        )
        view.findViewById<TextView>(R.id.txtTitleProfile)?.setText(
            RemoteStringHelper.getString(
                requireContext(), "profile", R.string.profile
            )
        )
    }


    /**
     * Resolves the id to request: an empty string becomes the user token and any other string
     * passes through unchanged (for example "" gives the token, "42" gives "42"). A null id
     * reaches finalUserId!! and throws, so callers must pass a string.
     */
    private fun loadProfileData(ftoUserId: String?) {

        if (isNetworkAvailable(requireActivity())) {
            // The progress HUD appears before the request is built, including when api turns out
            // to be null.
            ProgressHUD.show(requireActivity())
            val finalUserId = if (ftoUserId != null && ftoUserId.isEmpty()) {
                prefs!!.userToken
            } else {
                ftoUserId
            }
            hModel = Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel()
            // The "profile" variant of the API; if it returns null, call stays null and no request
            // is enqueued.
            val api = GetRetrofit.api("profile")
            val call = if (api != null) {
                // The same stored token is read twice and sent as both of the first two arguments.
                val userToken = prefs!!.userToken
                val prefsUserToken = prefs!!.userToken
                api.FriendProfileDetailsAPI(
                    userToken,
                    prefsUserToken,
                    finalUserId!!
                )
            } else {
                null
            }
            if (call != null) {
                // The callback receives this fragment so it can deliver the profile result back to
                // it.
                call.enqueue(ProfileDetailsCallback(this))
            }

        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }
    /**
     * Puts all three tabs into the unselected state, both backgrounds and the theme's unselected
     * text colour; every tab handler calls it first and then restyles its own tab as selected.
     */
    private fun resetViews() {
        if (_binding == null) {
            return
        }
        binding.txtMyPlaylist.setBackgroundResource(R.drawable.left_rounded_unselectable)
        binding.txtDownloads.setBackgroundResource(R.drawable.center_rounded_unselectable)
        binding.txtFavorites.setBackgroundResource(R.drawable.right_rounded_unselectable)

        val typedValue = TypedValue()
        // With resolveRefs set to true, a reference attribute is followed, so typedValue.data
        // holds the final value used as the text colour.
        requireActivity().theme.resolveAttribute(
            R.attr.tab_unselect_txt_color,
            typedValue,
            true
        )

        binding.txtMyPlaylist.setTextColor(typedValue.data)
        binding.txtDownloads.setTextColor(typedValue.data)
        binding.txtFavorites.setTextColor(typedValue.data)
    }
    /**
     * Shows tv_quotes and hides layout_main, then asks loadMeData for the PLAYLISTS section,
     * sending the cached profile version and "Y" flags for the invite and stickers sections.
     */
    fun getMeData() {
        if(_binding == null)
        {
            return
        }
        if (isNetworkAvailable(requireActivity())) {
            visible(tv_quotes)
            gone(layout_main)
            val params: HashMap<String, String> = HashMap()
            params["Type"] = "PLAYLISTS"
            params["ProfileCacheVersion"] = prefs!!.profileCacheVersionName
            params["InviteSectionFlag"] = "Y"
            params["StickersFlag"] = "Y"

            // Runs in the fragment's lifecycleScope, not the view's, so the coroutine is cancelled
            // only when the fragment itself is destroyed.
            lifecycleScope.launch {
                loadMeData(params, this@MeNewFragment)
            }
        } else {
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The real work is delegated to titleSpanGradientColor; any exception, such as requireActivity
     * failing after detach, is caught and printed, leaving the text unchanged.
     */
    fun setGradientText(textView: TextView, content: String) {
        try {
            val paint = textView.paint
            val floatArray = paint.measureText(textView.text.toString())
            val textSize = textView.textSize
            val length = content.length
            LinearGradient(
                0f,
                0f,
                floatArray,
                length.toFloat(),
                intArrayOf(
                    requireActivity().getColor(R.color.clr_referal_gradiednt_1),
                    requireActivity().getColor(R.color.clr_referal_gradiednt_2),
                    requireActivity().getColor(R.color.clr_referal_gradiednt_3)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            titleSpanGradientColor(textView, content)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Wraps the whole title in one TitleGradientSpan. The gradient runs from (0,0) to (measured
     * width, 2 × textSize): a title measuring 120px at textSize 40 gets an end point of (120, 80).
     * The null positions array spaces the three colours evenly, and CLAMP repeats the edge colours
     * past the ends.
     */
    private fun titleSpanGradientColor(textView: TextView, title: String) {
        val spStringTitle = SpannableString(title)
        spStringTitle.setSpan(
            TitleGradientSpan(
                LinearGradient(
                    0f,
                    0f,
                    textView.paint.measureText(spStringTitle.toString()),
                    textView.textSize * 2,
                    intArrayOf(
                        requireActivity().getColor(R.color.clr_referal_gradiednt_1),
                        requireActivity().getColor(R.color.clr_referal_gradiednt_2),
                        requireActivity().getColor(R.color.clr_referal_gradiednt_3)
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
            ),
            0,
            spStringTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spStringTitle
    }
    /**
     * Rebuilds the downloads row from scratch. The stored JSON array is parsed into cModel's
     * reminders, one entry per array element, and a newly inflated container layout is then
     * populated and added. Any exception, including a JSONException from malformed data, is
     * printed, and the row is not added.
     */
    private fun offlineDownloads() {
        try {
            val offlineAdapter: OfflineAdapter
            val downloadedString = prefs!!.downloadedSongDetails
            L.m("play", "Downloaded string $downloadedString")
            // Old rows are removed first, so an exception later in this method leaves the
            // container empty.
            llPlaylistContainer.removeAllViews()
            if (downloadedString.isNotBlank()) {

                // Cleared only when stored data exists, so that the index-based fills below start
                // from position 0.
                cModel.response.reminders.clear()

                val jsonArray = JSONArray(downloadedString)
                L.m("play", "onStart Downloaded  $jsonArray")
                L.print(":// cmodel downlaoded response $cModel")

                // add one empty entry per stored download, then fill them from the JSON
                for (i in 0 until jsonArray.length()) {
                    cModel.response.reminders.add(Models.DownloadedSongModel.responseModel.RemindersModel())
                    L.print(":// cmodel response " + Models.DownloadedSongModel.responseModel.RemindersModel())
                }

                // Relies on the loop above having added exactly jsonArray.length() empty entries.
                // For example, three stored objects give indices 0 to 2, and each field is copied
                // from its JSON key; MusicCategory goes to type and AndroidUrl goes to url.
                for (i in 0 until jsonArray.length()) {
                    val allItems = jsonArray.getJSONObject(i)
                    cModel.response.reminders
                        .get(i)
                        .id = allItems.string("Id")

                    cModel.response.reminders
                        .get(i)
                        .duration = allItems.string("Duration")

                    cModel.response.reminders
                        .get(i)
                        .price = allItems.string("Price")

                    cModel.response.reminders
                        .get(i)
                        .image = allItems.string("Image")

                    cModel.response.reminders
                        .get(i)
                        .loopFlag = allItems.string("LoopFlag")

                    cModel.response.reminders
                        .get(i)
                        .type = allItems.string("MusicCategory")

                    cModel.response.reminders
                        .get(i)
                        .url = allItems.string("AndroidUrl")

                    cModel.response.reminders
                        .get(i)
                        .name = allItems.string("Name")

                    cModel.response.reminders
                        .get(i)
                        .durationExceptionFlag = allItems.string("DurationExceptionFlag")
                }
            }

            // Inflated with the container as parent so it gets the right layout params, but not
            // attached; addView at the end attaches it once setup is complete.
            val PlayListItemRowLayout = LayoutInflater.from(llPlaylistContainer.context)
                .inflate(R.layout.layout_playlist_container, llPlaylistContainer, false)

            txtTitle = PlayListItemRowLayout.findViewById(R.id.txtTitle)
            emptyMyPlayListHead = PlayListItemRowLayout.findViewById(R.id.emptyMyPlayListHead)

            txtTitle.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )
            emptyMyPlayListHead.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )
            // Description text for the empty-state block inside the inflated row.
            PlayListItemRowLayout.findViewById<TextView>(
                R.id.emptyMyPlayListDesc
            ).text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                    R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                )

            txtTitle.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )
            emptyMyPlayListHead.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads",
                    R.string.str_downloads
                )

            val txtShowAll = PlayListItemRowLayout.findViewById<TextView>(
                R.id.txtShowAll
            )
            txtShowAll.text =
                RemoteStringHelper.getString(requireContext(), "show_all", R.string.show_all)
            val headerLayout = PlayListItemRowLayout.findViewById<RelativeLayout>(
                R.id.layHeaderPlayList
            )
            val createPlayListBtn = PlayListItemRowLayout.findViewById<Button>(
                R.id.createPlayListBtn
            )
            createPlayListBtn.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "create_playlist_with_plus_icon",
                    R.string.create_playlist_with_plus_icon
                )
            createPlayListBtn.setSoftTouchButtonEffect()

            // Both the create button and "show all" route through onOfflineSelectionClick, which
            // branches on SELECTED_TYPE.
            createPlayListBtn.setOnClickListener { onOfflineSelectionClick(this, it) }
            PlayListItemRowLayout.findViewById<TextView>(
                R.id.txtShowAll
            ).setOnClickListener { onOfflineSelectionClick(this, it) }

            val noMessageTxt = PlayListItemRowLayout.findViewById<TextView>(
                R.id.txtEmptyMessages
            )
            val playlistLay = PlayListItemRowLayout.findViewById<RelativeLayout>(
                R.id.playListLay
            )
            recyclerViewPlaylist = PlayListItemRowLayout.findViewById(R.id.recyclerViewPlaylist)
            // With items, only the list is shown. With none, playlistLay becomes the visible empty
            // state and the header, title and "show all" are hidden; noMessageTxt receives the
            // empty text but stays gone.
            if (cModel.response.reminders.size > 0) {
                visible(recyclerViewPlaylist)
                gone(noMessageTxt)
                gone(playlistLay)
            } else {
                gone(recyclerViewPlaylist)
                gone(noMessageTxt)
                visible(playlistLay)

                gone(txtTitle)
                gone(txtShowAll)
                gone(headerLayout)
                noMessageTxt.text = RemoteStringHelper.getString(
                    requireContext(),
                    "str_downloads_empty",
                    R.string.str_downloads_empty
                )
            }

            // Built after cModel is filled, so the adapter sees the current download list.
            offlineAdapter = OfflineAdapter(cModel, requireActivity(), callbackListener)

            // Two spans with HORIZONTAL orientation give two rows scrolling sideways, filled
            // column by column: five items form columns [0,1], [2,3], [4].
            gridLayoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false)

            recyclerViewPlaylist.layoutManager = gridLayoutManager
            recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()

            recyclerViewPlaylist.adapter = offlineAdapter
            // Turning off nested scrolling leaves vertical scrolling to the enclosing layout.
            recyclerViewPlaylist.isNestedScrollingEnabled = false

            offlineAdapter.notifyDataSetChanged()
            llPlaylistContainer.addView(PlayListItemRowLayout)
        } catch (e: Exception) {
            print(e)
        }
    }


    /**
     * Runs on every return to the foreground, so data is reloaded each time and the tab state
     * resets to My Playlists. All tabs are reset first, then the playlists tab is restyled as
     * selected.
     */
    override fun onStart() {
        super.onStart()
        if(_binding == null){
            return
        }
        checkDataLoadFrom()
        resetViews()
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(
            R.attr.tab_select_txt_color,
            typedValue,
            true
        )


        // Listeners are reassigned on each start, replacing the previous ones; each forwards this
        // fragment to a companion handler.
        layoutMenu.setOnClickListener { onDrawerMenuClick(this, it) }
        binding.txtMyPlaylist.text = RemoteStringHelper.getString(
            requireContext(), "my_playlists", R.string.my_playlists
        )
        binding.txtMyPlaylist.setTextColor(typedValue.data)
        binding.txtMyPlaylist.setBackgroundResource(R.drawable.left_rounded_selectable)

        binding.txtMyPlaylist.setOnClickListener { onMyPlaylistTabClick(this, it) }

        binding.txtDownloads.setOnClickListener { onDownloadsTabClick(this, it) }

        binding.txtFavorites.setOnClickListener { onFavoritesTabClick(this, it) }

        binding.layStats.setOnClickListener { onStatsClick(this, it) }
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so views are not reached through it once the view is gone; later
        // callers see null and return early.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Handlers are kept outside the instance and receive the fragment explicitly; being inside the
     * class, they can still call its private members such as resetViews and offlineDownloads.
     */
    companion object {
        /**
         * Reloads the playlist data, then resets all tabs and marks My Playlists as selected.
         */
        private fun onMyPlaylistTabClick(fragment: MeNewFragment, view: View) {
            fragment.getMeData()
            fragment.resetViews()
            val typedValue = TypedValue()
            fragment.requireActivity().theme.resolveAttribute(
                R.attr.tab_select_txt_color,
                typedValue,
                true
            )
            fragment.binding.txtMyPlaylist.setTextColor(typedValue.data)
            fragment.binding.txtMyPlaylist.setBackgroundResource(R.drawable.left_rounded_selectable)
        }

        /**
         * Sets SELECTED_TYPE before offlineDownloads builds the row, so the row's buttons take the
         * DOWNLOADS branch of onOfflineSelectionClick.
         */
        private fun onDownloadsTabClick(fragment: MeNewFragment, view: View) {
            cioEvent("profile_downloads", false)
            fragment.SELECTED_TYPE = "DOWNLOADS"

            // txtTitle and emptyMyPlayListHead exist only after offlineDownloads has run once; on
            // the first visit this block is skipped, and the rebuild below sets both anyway.
            if (fragment::txtTitle.isInitialized && fragment::emptyMyPlayListHead.isInitialized) {
                fragment.txtTitle.text = RemoteStringHelper.getString(
                    fragment.requireContext(), "str_downloads", R.string.str_downloads
                )
                fragment.emptyMyPlayListHead.text = RemoteStringHelper.getString(
                    fragment.requireContext(), "str_downloads", R.string.str_downloads
                )
            }


            fragment.resetViews()
            val typedValue = TypedValue()
            fragment.requireActivity().theme.resolveAttribute(
                R.attr.tab_select_txt_color,
                typedValue,
                true
            )
            fragment.binding.txtDownloads.setTextColor(typedValue.data)
            fragment.binding.txtDownloads.setBackgroundResource(R.drawable.center_rounded_selectable)

            fragment.offlineDownloads()
        }

        /**
         * Shows the HUD, clears the cached section lists and starts a reload, then marks
         * Favourites as selected.
         */
        private fun onFavoritesTabClick(fragment: MeNewFragment, view: View) {
            ProgressHUD.show(fragment.requireActivity())

            fragment.playListHashmapList.clear()
            fragment.myJourneyHashmapList.clear()
            fragment.toolsHashmapList.clear()
            fragment.favoritesHashmapList.clear()

            // Launched in the view's lifecycle scope, so it is cancelled with the view;
            // lifecycleScope dispatches on Main.immediate, so from a click the block runs before
            // the restyling below.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.checkDataLoadFrom()
            }

            fragment.resetViews()
            val typedValue = TypedValue()
            fragment.requireActivity().theme.resolveAttribute(
                R.attr.tab_select_txt_color,
                typedValue,
                true
            )
            fragment.binding.txtFavorites.setTextColor(typedValue.data)
            fragment.binding.txtFavorites.setBackgroundResource(R.drawable.right_rounded_selectable)
        }

        /**
         * Acts only when the hosting activity is Home: it unlocks that activity's drawer and opens
         * it from the start edge. Any exception is printed.
         */
        private fun onDrawerMenuClick(fragment: MeNewFragment, view: View) {
            try {
                if (fragment.activity != null && fragment.activity is Home) {
                    (fragment.activity as Home).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    (fragment.activity as Home).drawerLayout.openDrawer(GravityCompat.START)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Records the event and opens the statistics screen as a new activity.
         */
        private fun onStatsClick(fragment: MeNewFragment, view: View) {
            cioEvent("profile_stats", false)
            fragment.requireActivity().startActivity(
                Intent(
                    fragment.activity,
                    StatsActivity::class.java
                )
            )
        }

        /**
         * Chooses a destination by SELECTED_TYPE: PLAYLISTS opens the playlist list, and
         * FAVOURITES opens the playlist detail screen with the id "FAVOURITES". Any other value,
         * including an empty one, does nothing.
         */
        private fun onOfflineSelectionClick(fragment: MeNewFragment, view: View) {
            when (fragment.SELECTED_TYPE) {
                "PLAYLISTS" -> {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            MyPlayListActivity::class.java
                        )
                    )
                }

                "FAVOURITES" -> {
                    try {
                        L.print("playlist id name FAVOURITES")
                        val intent =
                            Intent(fragment.requireActivity(), PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", "FAVOURITES")
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "DOWNLOADS" -> {
                    // If either offline entitlement id or offering id is missing or empty, the
                    // offline screen opens directly without any entitlement check.
                    if (prefs!!.offlineEntitlementId.isNullOrEmpty() || prefs!!.offlineOfferingId.isNullOrEmpty())
                        fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                    else
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs!!.offlineEntitlementId!!,
                        {
                            // The entitlement answer arrives later, so the fragment may be
                            // detached by then; the guard prevents starting activities from a
                            // fragment that is no longer attached.
                            if (fragment.isAdded && fragment.activity != null) {
                                // true opens the offline screen; false opens the subscription
                                // screen with the stored offering and entitlement ids as extras.
                                if (it) {
                                    fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                                } else {
                                    (fragment.context as Activity).gotoActivity(RevenueCatSubscriptionActivity::class, mapOf("offeringId" to prefs!!.offlineOfferingId, "entitlementId" to prefs!!.offlineEntitlementId))
                                }
                            }
                        }) {
                        }
                }
            }
        }

    }

}
