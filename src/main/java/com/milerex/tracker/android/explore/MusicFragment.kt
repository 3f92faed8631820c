/*
 * Shows a music catalogue as one scrolling screen: a header with section rows, option tabs and
 * sort and filter popups, above a three-column grid of tracks loaded page by page from the server.
 * checkDataLoadFrom starts with a normal cached load through getData, then asks for the cache
 * version and, on any successful reply, loads again with caching bypassed. getData clears and
 * refills the shared item list guidedmeditationinnermodel from the CHANTS and GUIDEDMUSIC sections
 * and rebinds the header, while loadMoreData appends later pages to the same list. Paging state
 * (page, flagLoading, totalCount, endCount) and the query choices (optionSelected, filterSection)
 * are fields shared by the request methods, the popups, the adapters and the companion callbacks,
 * which receive the fragment as an argument.
 */
package com.milerex.tracker.android.explore

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.Models.GuidedMeditation
import com.milerex.tracker.android.utils.Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel
import com.milerex.tracker.android.utils.Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel
import com.milerex.tracker.android.utils.Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both header adapters and the grid adapter read the fields below, so the views assigned in
 * onCreateView must exist before any request callback runs, because those callbacks touch
 * swipeRefreshLayout and recyclerview.
 */
class MusicFragment : BaseFragment() {
    /**
     * Last full response stored by getData; GuidedMeditationAdapter takes its row count and row
     * data from its sections, and loadMoreData never replaces it, so the section rows keep the
     * data of the most recent getData.
     */
    var guidedmeditationmodel: GuidedMeditation = GuidedMeditation()
    /**
     * Flat list of grid items read by GuidedMeditationMusicAdapter; getData clears and refills it
     * on a 200 reply, loadMoreData only appends to it.
     */
    var guidedmeditationinnermodel: ArrayList<ItemsModel> = ArrayList<ItemsModel>()

    /**
     * Outer list holding the header and the music grid; canChildScrollUp also reads its scroll
     * position to decide whether pull-to-refresh may start.
     */
    private lateinit var recyclerview_guided: RecyclerView
    private lateinit var searchs: TextView

    private lateinit var lay_container: LinearLayout
    private lateinit var lay_search: RelativeLayout

    /**
     * List inside the header that shows one row per response section; its layout manager and
     * adapter are assigned only after the first successful getData.
     */
    private lateinit var recyclerview: RecyclerView
    /**
     * Header text shown when a CHANTS or GUIDEDMUSIC section has no items; it is shared by all
     * rows, so the last such row bound decides its state.
     */
    private lateinit var txtEmpty: TextView

    /**
     * Vertical manager for the header's section list.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Three-column vertical grid used for the outer list.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Total item count reported by the server; onLoadMore pages only while it is non-zero and
     * larger than endCount, and it keeps its old value when the reply's count is not a number.
     */
    var totalCount: Int = 0
    /**
     * Page size sent as the Limit parameter on every request.
     */
    private var limit: Int = 30
    /**
     * One-based page number sent as Page; onLoadMore raises it, refresh, tab taps and popup chip
     * taps set it back to 1, and a failed later page steps it back by one.
     */
    var page: Int = 1
    /**
     * When true, the next request passes "no-cache" instead of "public" as its cache control;
     * every response, failure and caught exception clears it again.
     */
    var isForceRefresh: Boolean = false
    /**
     * Size of the flat item list after the last successful load, compared with totalCount to
     * decide whether more pages exist.
     */
    var endCount: Int = 0
    /**
     * Set by onLoadMore before a page request and cleared by every outcome of loadMoreData, so
     * only one extra page is in flight at a time.
     */
    var flagLoading: Boolean = false

    /**
     * Either "Sort" or "Filter", set when a popup's confirm button is pressed;
     * GuidedMeditationAdapter uses it to highlight one of the two buttons, and any other value,
     * including the initial empty one, highlights Filter.
     */
    var selectedSection: String = ""
        private set
    /**
     * Section key chosen in the sort popup.
     */
    private var sortSection: String = ""
    /**
     * Duration type chosen in the filter popup; loadMoreData sends it as DurationType, and tapping
     * an option tab clears it.
     */
    var filterSection: String = ""
    /**
     * Section key currently active; it is sent as Section and decides which option tab is
     * highlighted.
     */
    var optionSelected: String = ""

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var txtDateTime: TextView

    val guidedMeditationAdapter: GuidedMeditationAdapter = GuidedMeditationAdapter()

    val guidedMeditationMusicAdapter: GuidedMeditationMusicAdapter = GuidedMeditationMusicAdapter()
    /**
     * Shared by every horizontal list in the section rows, so inner item views can be reused
     * across rows instead of each row keeping its own pool.
     */
    private val innerRecycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out.javaClass
    }

    /**
     * Inflates the root layout and a separate header, wires every listener, attaches the header
     * and grid adapter to the outer list and then starts loading; an exception during wiring is
     * printed and the root view is still returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_music_list, container, false)

        try {
            recyclerview_guided = rootView.findViewById<RecyclerView>(R.id.recyclerviewGuided)

            // The throwaway FrameLayout only gives the inflater a parent for layout parameters;
            // with attachToRoot false the header is never added to it.
            val parent = FrameLayout(requireContext())
            val headerView = inflater.inflate(R.layout.layout_music_list_header, parent, false)
            searchs = headerView.findViewById(R.id.searchs)
            searchs.hint = RemoteStringHelper.getString(requireContext(), "str_search", R.string.str_search)
            lay_search = headerView.findViewById(R.id.lay_search)
            lay_container = headerView.findViewById(R.id.lay_container)
            recyclerview = headerView.findViewById(R.id.recyclerview)
            txtEmpty = headerView.findViewById(R.id.txtEmpty)
            gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

            // The search button and the search bar open the same search screen through the
            // companion handlers.
            lay_search.setOnClickListener { v -> onSearchButtonClick(this, v) }
            searchs.setOnClickListener { v -> onSearchBarClick(this, v) }

            linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // The header view sits above the music grid; the callback pages in more items
            ExploreListHeaderAdapter.attach(
                recyclerview_guided,
                gridLayoutManager,
                headerView,
                guidedMeditationMusicAdapter
            ) { onLoadMore(this) }

            // When arguments exist but hold no "Type", the default "" is returned rather than
            // "All"; "All" is used only when there are no arguments, and getData leaves Section
            // out for both "" and "All".
            optionSelected = arguments?.getString("Type", "") ?: "All"

            swipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // Pull-to-refresh is held back while the outer list can still scroll up, so a swipe
            // down in the middle of the grid scrolls instead of refreshing.
            swipeRefreshLayout.setOnChildScrollUpCallback { parent, child -> canChildScrollUp(this, parent, child) }
            txtDateTime = headerView.findViewById(R.id.txtDateTime)
            // A pull resets to page 1 and forces an uncached reload of the current section.
            swipeRefreshLayout.setOnRefreshListener {
                onRefreshData(this)
            }

            txtDateTime.setOnClickListener { v -> onRefreshClick(this, v) }

            // Called last, after every view field has been assigned, because the request callbacks
            // write to those views.
            checkDataLoadFrom()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rootView
    }

    /**
     * Loads the current section at once with normal caching, then, when online, asks the server
     * for the cache version using the stored version names; a successful non-null reply triggers a
     * second getData with isForceRefresh set, so the list is fetched again with caching bypassed.
     */
    private fun checkDataLoadFrom() {
        getData(false, optionSelected, "")
        if (isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch {
                // The stored token is read on Dispatchers.IO, and the request is then queued back
                // on the lifecycleScope coroutine.
                val userToken = withContext(Dispatchers.IO) {
                    prefs.userToken
                }

                val api = GetRetrofit.api()
                // When GetRetrofit.api() returns null the safe calls skip the version check and
                // nothing further happens.
                api?.getCacheVersion(
                    userToken,
                    prefs.cacheVersionName,
                    prefs.profileCacheVersionName
                )?.enqueue(
                    object :
                        Callback<Models.CacheModel> {
                        override fun onResponse(
                            call: Call<Models.CacheModel>,
                            response: Response<Models.CacheModel>
                        ) {
                            try {
                                // Only success and a non-null body matter here; the version data
                                // itself is not read.
                                if (response.isSuccessful && response.body() != null) {
                                    // Set before the call so getData picks "no-cache"; page is
                                    // left as it is.
                                    isForceRefresh = true
                                    getData(false, optionSelected, "")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A failed version check is only printed; the first cached load stays on
                        // screen.
                        override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                )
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
     * Builds the list query from the given section and duration type and, on a 200 reply, replaces
     * the flat item list and rebinds both the section rows and the grid. Both string arguments
     * must be non-null, since the !! checks throw before any request is built; showLoader decides
     * only whether the progress HUD appears.
     */
    fun getData(showLoader: Boolean, selectSortType: String?, selecctFilterType: String?) {
        // Returns early when the fragment is detached, because requireActivity and requireContext
        // would throw below.
        if (getActivity() == null) return

        if (isNetworkAvailable(requireActivity())) {
            if (showLoader) ProgressHUD.show(getActivity())
            val params = HashMap<String, String>()
            // Section is added only for a non-empty value other than "All" in any letter case; for
            // example "X" sends Section=X, while "" or "all" sends no Section.
            if (selectSortType!!.length > 0 && !selectSortType.equals("All", true)) params.put(
                "Section",
                selectSortType + ""
            )
            // DurationType is added only for a non-empty value; the sort popup passes "" here, and
            // the filter popup passes "" as the sort, which leaves Section out.
            if (selecctFilterType!!.length > 0) params.put("DurationType", selecctFilterType + "")
            // The current page is sent as is, because getData never resets it; callers that want a
            // fresh first page set page to 1 before calling.
            params.put("Page", page.toString() + "")
            params.put("Limit", limit.toString() + "")
            params.put("NewVersionFlag", "Y")
            params.put("Type", "Music")
            params.put("CacheVersion", prefs.cacheVersionName)
            // Chosen before the coroutine starts, so a later change to isForceRefresh does not
            // affect this request.
            var cacheControl = "public"
            if (isForceRefresh) cacheControl = "no-cache"
            lifecycleScope.launch {
                try {
                    val userToken =
                        withContext(Dispatchers.IO) {
                            prefs.userToken
                        }

                    val api = GetRetrofit.api()
                    // A null api or call throws on the !! checks and lands in the outer catch,
                    // which hides the HUD and stops the refresh spinner.
                    val call = api!!.getGuidedMeditationList(userToken, params, cacheControl)
                    call!!.enqueue(
                        object :
                            Callback<ResponseBody?> {
                            override fun
                                    onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                // The HUD, force flag and spinner are reset before parsing, so
                                // they are cleared even when the status is not 200 or parsing
                                // throws.
                                ProgressHUD.hide()
                                isForceRefresh = false
                                swipeRefreshLayout.isRefreshing = false
                                try {
                                    if (response.code() == 200) {
                                        // Clearing happens only on a 200 reply, so a failed reload
                                        // leaves the previous items on screen.
                                        guidedmeditationinnermodel.clear()
                                        // An absent body throws on the !! check and is caught
                                        // below; Gson then maps the text onto GuidedMeditation.
                                        val json = (response.body())!!.string() + ""
                                        val gson = Gson()
                                        val guidedModel: GuidedMeditation =
                                            gson.fromJson(
                                                json,
                                                GuidedMeditation::class.java
                                            )
                                        guidedmeditationmodel = guidedModel
                                        // A count of "120" gives 120, while a non-numeric count
                                        // such as "" keeps the previous totalCount.
                                        totalCount = guidedModel.response.count.toIntOrNull() ?: totalCount

                                        // Only CHANTS and GUIDEDMUSIC sections, matched in any
                                        // letter case, feed the grid; every other section stays
                                        // only in guidedmeditationmodel and is shown as a
                                        // horizontal row by GuidedMeditationAdapter.
                                        for (i in 0..<guidedModel.response.sections.size) {
                                            val mainModel = guidedModel.response.sections[i]
                                            if (mainModel.type.equals("CHANTS", true) || mainModel.type.equals("GUIDEDMUSIC", true)) {
                                                guidedmeditationinnermodel.addAll(mainModel.items)
                                            }
                                        }
                                        endCount = guidedmeditationinnermodel.size

                                        // The header list is wired on each successful load, then
                                        // both adapters are told the whole data set changed, since
                                        // rows and grid items may all differ.
                                        recyclerview.layoutManager = linearLayoutManager
                                        recyclerview.adapter = guidedMeditationAdapter
                                        guidedMeditationAdapter.notifyDataSetChanged()
                                        guidedMeditationMusicAdapter.notifyDataSetChanged()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // On failure no data changes; only the HUD, force flag and spinner are
                            // reset.
                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                ProgressHUD.hide()
                                isForceRefresh = false
                                swipeRefreshLayout.isRefreshing = false
                            }
                        })
                } catch (e: Exception) {
                    ProgressHUD.hide()
                    isForceRefresh = false
                    swipeRefreshLayout.isRefreshing = false
                    e.printStackTrace()
                }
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
     * Requests the next page after onLoadMore has raised page and set flagLoading, and appends the
     * CHANTS and GUIDEDMUSIC items of the reply to the flat list. Section comes from
     * optionSelected whenever it is non-empty, the value "All" included, and DurationType from
     * filterSection; the progress HUD is always shown.
     */
    private fun loadMoreData() {
        if (isNetworkAvailable(requireActivity())) {
            ProgressHUD.show(getActivity())
            val params = HashMap<String, String>()
            if (optionSelected.length > 0) params.put("Section", optionSelected + "")
            if (filterSection.length > 0) params.put("DurationType", filterSection + "")
            params.put("Page", page.toString() + "")
            params.put("Limit", limit.toString() + "")
            params.put("NewVersionFlag", "Y")
            params.put("Type", "Music")
            params.put("CacheVersion", prefs.cacheVersionName)
            var cacheControl = "public"
            if (isForceRefresh) cacheControl = "no-cache"
            lifecycleScope.launch {
                try {
                    val userToken =
                        withContext(Dispatchers.IO) {
                            prefs.userToken
                        }

                    val api = GetRetrofit.api()
                    val call = api!!.getGuidedMeditationList(userToken, params, cacheControl)
                    call!!.enqueue(
                        object :
                            Callback<ResponseBody?> {
                            override fun
                                    onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                ProgressHUD.hide()
                                isForceRefresh = false
                                // flagLoading is reset on every outcome, including failure and
                                // exceptions, so a failed page does not block further paging. A
                                // page that was not added is stepped back, so the next scroll asks
                                // for it again.
                                flagLoading = false
                                try {
                                    // For example, a failed request for page 3 sets page back to
                                    // 2, so the next onLoadMore asks for page 3 again; page 1 is
                                    // never lowered.
                                    if (response.code() != 200 && page > 1) page--
                                    if (response.code() == 200) {
                                        // guidedmeditationmodel is not replaced here, so the
                                        // section rows keep the data of the last getData and only
                                        // the grid is notified.
                                        val json = (response.body())!!.string() + ""
                                        val gson = Gson()
                                        val guidedModel: GuidedMeditation =
                                            gson.fromJson(
                                                json,
                                                GuidedMeditation::class.java
                                            )
                                        totalCount = guidedModel.response.count.toIntOrNull() ?: totalCount

                                        for (i in 0..<guidedModel.response.sections.size) {
                                            val mainModel = guidedModel.response.sections[i]
                                            if (mainModel.type.equals("CHANTS", true) || mainModel.type.equals("GUIDEDMUSIC", true)) {
                                                guidedmeditationinnermodel.addAll(mainModel.items)
                                            }
                                        }
                                        // For example, with totalCount 75 and Limit 30, pages 1, 2
                                        // and 3 bring endCount to 30, 60 and 75, and at 75
                                        // onLoadMore stops asking for more.
                                        endCount = guidedmeditationinnermodel.size
                                        guidedMeditationMusicAdapter.notifyDataSetChanged()
                                    }
                                } catch (e: Exception) {
                                    // A parse failure is treated like a failed page and steps the
                                    // page back.
                                    if (page > 1) page--
                                    e.printStackTrace()
                                }
                            }

                            // A network failure resets the loading state and steps the page back
                            // the same way.
                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                ProgressHUD.hide()
                                isForceRefresh = false
                                flagLoading = false
                                if (page > 1) page--
                            }
                        })
                } catch (e: Exception) {
                    ProgressHUD.hide()
                    isForceRefresh = false
                    flagLoading = false
                    if (page > 1) page--
                    e.printStackTrace()
                }
            }
        } else {
            // Offline, no request is made: loading state and page are rolled back at once and a
            // message is shown.
            flagLoading = false
            if (page > 1) page--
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
     * Opens a popup under the filter button with one chip per duration type from filterTypesModel;
     * tapping a chip changes the highlight, count text and local choice, and only the confirm
     * button runs getData with that duration type and records it in filterSection with
     * selectedSection "Filter". getData builds its query from its arguments, so setting
     * filterSection after the call does not change that request.
     */
    private fun showFilterDialog(filterTypesModel: FilterTypesModel, tv_filter: TextView) {
        try {
            // initialize balloon instance.
            val balloon =
                Balloon.Builder(requireContext())
                    .setLayout(R.layout.dialg_filter)
                    .setArrowSize(10)
                    .setMargin(12)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPosition(0.8f)
                    .setWidthRatio(1.0f)
                    .setCornerRadius(4f)
                    .setIconSpace(8)
                    .setDismissWhenClicked(false)
                    .setDismissWhenTouchOutside(true)
                    .setBackgroundColor(requireContext().getColor(R.color.white))
                    .setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
                    .setIsVisibleOverlay(true)
                    .setOverlayColorResource(R.color.white_50_trans)
                    .setOverlayPadding(1f)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setDismissWhenOverlayClicked(false)
                    .build()

            // The popup layout dialg_filter is shared with the sort popup, so both look up the
            // same title, count, confirm and chip container views.
            val tv_filter_title = balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
            val tv_meditate_count = balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
            val tv_view_meditations = balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
            val lay_category_filter = balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)

            tv_view_meditations.text = RemoteStringHelper.getString(requireContext(), "view", R.string.view)

            tv_filter_title.text = filterTypesModel.title

            // Local copy of the preselected duration type that shadows the fragment field; the
            // chip listeners and the confirm listener capture and update this copy only.
            var optionSelected = filterTypesModel.optionSelected
            for (i in 0..<filterTypesModel.items.size) {
                val item = filterTypesModel.items[i]
                val tv = TextView(requireContext())
                tv.text = item.title
                // The tag holds the duration type, which is how the click handler below finds the
                // matching item and chip.
                tv.tag = item.durationType
                tv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                tv.setTextColor(requireContext().getColor(R.color.black))
                tv.textSize = 16f
                tv.setPadding(24, 16, 24, 16)
                tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 16, 0)
                tv.layoutParams = layoutParams
                // The chip whose duration type equals the model's preselected value starts
                // highlighted and fills the count text; when none matches, the count keeps the
                // layout's own text.
                if (item.durationType != filterTypesModel.optionSelected) {
                    tv.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                } else {
                    tv.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                    tv_meditate_count.text = item.count
                }
                // On tap, the loop finds the item whose duration type equals this chip's tag,
                // shows its count and stores the tag as the choice, then repaints every chip:
                // those with an equal tag become selected and the rest unselected.
                tv.setOnClickListener {
                    for (j in 0..<filterTypesModel.items.size) {
                        if (tv.tag == filterTypesModel.items[j].durationType) {
                            tv_meditate_count.text = filterTypesModel.items[j].count
                            tv.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                            optionSelected = tv.tag.toString()
                            for (k in 0..<lay_category_filter.childCount) {
                                val child = lay_category_filter.getChildAt(k)
                                if (child.tag == tv.tag) {
                                    // Page goes back to 1 so the request made by the confirm
                                    // button starts from the first page.
                                    page = 1
                                    child.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                } else {
                                    child.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                }
                            }
                        }
                    }
                }
                lay_category_filter.addView(tv)
            }
            tv_view_meditations.setOnClickListener {
                getData(true, "", optionSelected)
                balloon.dismiss()
                filterSection = optionSelected
                selectedSection = "Filter"
            }
            // Anchored below the filter button, matching the arrow on the popup's top edge.
            balloon.showAsDropDown(tv_filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a popup above the sort button listing one chip per section key from sortTypesModel,
     * with the same chip behaviour as the filter popup; its confirm button stores the choice in
     * sortSection and in the fragment's optionSelected, then calls getData with an empty duration
     * type.
     */
    private fun showSortDialog(sortTypesModel: SortTypesModel, tv_sort: TextView) {
        try {
            val balloon =
                Balloon.Builder(requireContext())
                    .setLayout(R.layout.dialg_filter)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setPadding(6)
                    .setIconSpace(7)
                    .setArrowPosition(0.62f)
                    .setWidthRatio(0.92f)
                    .setCornerRadius(4f)
                    .setDismissWhenClicked(false)
                    .setDismissWhenTouchOutside(true)
                    .setIconSpace(8)
                    .setArrowAlignAnchorPadding(8)
                    .setBackgroundColor(requireContext().getColor(R.color.white))
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
                    .setIsVisibleOverlay(true)
                    .setOverlayColorResource(R.color.white_50_trans)
                    .setOverlayPadding(1f)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setDismissWhenOverlayClicked(false)
                    .build()

            val tv_filter_title = balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
            val tv_meditate_count = balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
            val tv_view_meditations = balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
            val lay_category_filter = balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)

            tv_view_meditations.text = RemoteStringHelper.getString(requireContext(), "view", R.string.view)

            tv_filter_title.text = sortTypesModel.title

            // Local choice that shadows the fragment field of the same name until the confirm
            // button copies it across.
            var optionSelected = sortTypesModel.optionSelected
            for (i in 0..<sortTypesModel.items.size) {
                val item = sortTypesModel.items[i]
                val tv = TextView(requireContext())
                tv.text = item.title
                // The tag holds the section key used for matching chips and items.
                tv.tag = item.section
                tv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                tv.setTextColor(requireContext().getColor(R.color.black))
                tv.textSize = 16f
                tv.setPadding(24, 16, 24, 16)
                tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 16, 0)
                tv.layoutParams = layoutParams
                // The chip whose section equals the model's preselected section starts highlighted
                // and sets the count text.
                if (item.section != sortTypesModel.optionSelected) {
                    tv.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                } else {
                    tv.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                    tv_meditate_count.text = item.count
                }
                tv.setOnClickListener {
                    for (j in 0..<sortTypesModel.items.size) {
                        if (tv.tag == sortTypesModel.items[j].section) {
                            tv_meditate_count.text = sortTypesModel.items[j].count
                            tv.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                            optionSelected = tv.tag.toString()
                            for (k in 0..<lay_category_filter.childCount) {
                                val child = lay_category_filter.getChildAt(k)
                                if (child.tag == tv.tag) {
                                    // Resets to the first page so the confirmed sort reloads from
                                    // page 1.
                                    page = 1
                                    child.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                } else {
                                    child.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                }
                            }
                        }
                    }
                }
                lay_category_filter.addView(tv)
            }
            tv_view_meditations.setOnClickListener {
                selectedSection = "Sort"
                sortSection = optionSelected
                // this@MusicFragment is needed because the local optionSelected hides the field;
                // copying it makes later refreshes, tabs and page loads use the sorted section.
                this@MusicFragment.optionSelected = optionSelected
                balloon.dismiss()
                getData(true, optionSelected, "")
            }
            balloon.showAsDropDown(tv_sort)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds one row per response section; CHANTS and GUIDEDMUSIC rows carry the option tabs, sort
     * and filter buttons and the empty text while their items go to the outer grid, and every
     * other section shows its items in a horizontal GuidedMeditationInnerAdapter list.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation, parent, false)
            return ViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            try {
                // Positions index the response sections directly, matching getItemCount.
                val model = guidedmeditationmodel.response.sections[pos]

                holder.txt_title.text = model.title
                // An empty description hides its text view instead of leaving a blank line.
                if (model.desciption.length > 0) {
                    holder.txt_description.text = model.desciption + ""
                    holder.txt_description.visible()
                } else {
                    holder.txt_description.gone()
                }

                // Only "Sort" highlights the sort button; every other value, including the initial
                // "", highlights the filter button.
                if (selectedSection.equals("Sort")) {
                    holder.tv_sort.background = requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                } else {
                    holder.tv_sort.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background = requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }

                // The highlight moves as soon as the popup opens, before any choice is confirmed;
                // selectedSection itself changes only on the popup's confirm button.
                holder.tv_sort.setOnClickListener {
                    showSortDialog(model.sortTypes, holder.tv_sort)
                    holder.tv_sort.background = requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                }

                holder.tv_sort.text = RemoteStringHelper.getString(requireContext(), "str_sort", R.string.str_sort)
                holder.tv_filter.text = model.filterTypes.menuTitle + ""

                holder.tv_filter.setOnClickListener {
                    showFilterDialog(model.filterTypes, holder.tv_filter)
                    holder.tv_sort.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background = requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }

                // Fixed size lets RecyclerView skip re-measuring the inner list when its contents
                // change, and the shared pool lets rows reuse item views.
                holder.recycler_inner.setHasFixedSize(true)
                holder.recycler_inner.setRecycledViewPool(innerRecycledViewPool)

                // For the grid's own sections the inner list gets no adapter, since the outer grid
                // already shows their items, and the title gives way to the tab and button bar.
                if (model.type.equals("CHANTS", true) || model.type.equals("GUIDEDMUSIC", true)) {
                    holder.txt_title.gone()
                    holder.recycler_inner.adapter = null
                    holder.lay_filter_category.visible()

                    // Each button is hidden when its popup would have no entries.
                    if (model.sortTypes.items.size > 0) holder.tv_sort.visible()
                    else holder.tv_sort.gone()

                    if (model.filterTypes.items.size > 0) holder.tv_filter.visible()
                    else holder.tv_filter.gone()

                    // Clearing first keeps a recycled row from stacking a second set of tabs on
                    // re-bind.
                    holder.lay_options.removeAllViews()
                    if (model.options.size > 0) {
                        for (i in 0..<model.options.size) {
                            val item = model.options[i]
                            val tv = TextView(requireContext())
                            tv.text = item.title + ""
                            tv.tag = item.section + ""
                            tv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

                            tv.setTextColor(getAttributeColor(requireActivity(), R.attr.title_text_color))
                            tv.textSize = 16f
                            tv.setPadding(24, 16, 24, 16)
                            tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.setMargins(0, 0, 16, 0)
                            tv.layoutParams = layoutParams

                            // The tab whose section equals the fragment's optionSelected is
                            // highlighted; for example, with optionSelected "All" the tab tagged
                            // "All" gets the selected background and text colour.
                            if (item.section == optionSelected) {
                                tv.background = requireActivity().getDrawable(R.drawable.select_button_tab)
                                tv.setTextColor(
                                    getAttributeColor(
                                        requireActivity(),
                                        R.attr.tab_select_txt_color
                                    )
                                )
                            } else {
                                tv.background = requireActivity().getDrawable(R.drawable.trans_bg)
                            }
                            // A tab tap starts over: page 1, no duration filter, the tab's section
                            // becomes optionSelected, and getData reloads with it, so the tag
                            // "All" sends no Section.
                            tv.setOnClickListener {
                                page = 1
                                filterSection = ""
                                optionSelected = tv.tag.toString()
                                getData(true, tv.tag.toString(), filterSection)
                            }
                            holder.lay_options.addView(tv)
                        }
                    }

                    // Items present show the item area and hide the shared empty text; no items
                    // show the response's showEmptyText instead.
                    if (model.items.size > 0) {
                        holder.lay_item.visible()
                        txtEmpty.gone()
                    } else {
                        txtEmpty.setText(guidedmeditationmodel.response.showEmptyText + "")
                        txtEmpty.visible()
                    }
                } else {
                    // Other sections get a new horizontal manager and a new inner adapter on every
                    // bind, with the section type choosing the card layout.
                    holder.recycler_inner.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    holder.recycler_inner.adapter = GuidedMeditationInnerAdapter(model.items as ArrayList<ItemsModel>, model.type + "")
                    holder.txt_title.visible()
                    holder.lay_filter_category.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return guidedmeditationmodel.response.sections.size
        }

        /**
         * Holds the views of one section row, looked up once per created holder.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txt_title: TextView = v.findViewById<TextView>(R.id.tvTitle)
            val txt_description: TextView = v.findViewById<TextView>(R.id.tvDescription)
            val lay_filter_category: LinearLayout = v.findViewById<LinearLayout>(R.id.lay_filter_category)
            val recycler_inner: RecyclerView = v.findViewById<RecyclerView>(R.id.recycler_inner)
            val tv_sort: TextView = v.findViewById<TextView>(R.id.tvSort)
            val tv_filter: TextView = v.findViewById<TextView>(R.id.tvFilter)
            val lay_options: LinearLayout = v.findViewById<LinearLayout>(R.id.layOptions)

            val lay_item: LinearLayout = v.findViewById<LinearLayout>(R.id.lay_item)
        }
    }

    /**
     * Binds one section's items in a horizontal row; load_type chooses the card: "Collection" and
     * any unmatched type show the plain image card, "Category" the image with a title, and
     * "GUIDEDMUSIC" the music card with duration, name and cover name. These type checks are
     * case-sensitive, so "collection" falls through to the final branch, which shows the same
     * image card.
     */
    inner class GuidedMeditationInnerAdapter(items_List: ArrayList<ItemsModel>, type: String) :
        RecyclerView.Adapter<GuidedMeditationInnerAdapter.ViewHolder>() {
        private var itemsList: ArrayList<ItemsModel>? = items_List
        private var load_type: String = type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false)
            return ViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            try {
                val model = itemsList!!.get(pos)
                if (load_type.equals("Collection")) {
                    holder.rl_for_u.visible()
                    holder.img_for_u.visible()
                    holder.lay_meditations.gone()
                    holder.lay_category.gone()
                    holder.img_for_u.load(model.image + "")
                } else if (load_type.equals("Category")) {
                    holder.rl_for_u.gone()
                    holder.lay_meditations.gone()
                    holder.lay_category.visible()
                    holder.img_category.load(model.image + "")
                    holder.tv_cate_title.text = model.title + ""
                } else if (load_type.equals("GUIDEDMUSIC")) {
                    holder.rl_for_u.gone()
                    holder.lay_category.gone()
                    holder.lay_meditations.visible()

                    holder.tv_mins.text = model.durationTxt + ""
                    holder.img_meditations.load(model.image + "")
                    holder.tv_meditation_title.text = model.name + ""
                    // An empty cover name hides its label.
                    if (model.coverName.length > 0) {
                        holder.tv_cover_name.text = model.coverName + ""
                        holder.tv_cover_name.visible()
                    } else holder.tv_cover_name.gone()
                } else {
                    holder.rl_for_u.visible()
                    holder.img_for_u.visible()
                    holder.lay_meditations.gone()
                    holder.lay_category.gone()
                    holder.img_for_u.load(model.image + "")
                }

                // The tap target is chosen by the item's subType, not the row type; "Collection"
                // is matched case-sensitively and the rest in any case, and a subType matching no
                // branch makes the tap do nothing.
                holder.itemView.setOnClickListener {
                    if (model.subType.equals("Collection")) {
                        val intent = Intent(requireContext(), CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", model.id)
                        intent.putExtra("Name", model.name)
                        intent.putExtra("TotalDuration", model.duration)
                        intent.putExtra("ColorCode", model.colorCode)
                        startActivity(intent)
                    } else if (model.subType.equals("PLAYLIST", true) || model.subType.equals("PLAYLISTS", true)) {
                        // PLAYLIST and PLAYLISTS open the playlist screen with the same extras the
                        // collection screen receives.
                        val intent = Intent(requireContext(), PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", model.id)
                        intent.putExtra("Name", model.name)
                        intent.putExtra("TotalDuration", model.duration)
                        intent.putExtra("ColorCode", model.colorCode)
                        startActivity(intent)
                    } else if (model.subType.equals("GUIDEDMUSIC", true)) {
                        // GUIDEDMUSIC, Music and CHANTS items all open the song screen with
                        // MusicId and ISFROM_MEDITATE set.
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", model.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (model.subType.equals("WISDOM", true)) {
                        val intent = Intent(requireContext(), NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", model.id)
                        startActivity(intent)
                    } else if (model.subType.equals("Music", true)) {
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", model.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (model.subType.equals("CHANTS", true)) {
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", model.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (model.subType.equals("MUDRAS", true)) {
                        val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", model.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (model.subType.equals("MUDRAS", true)) {
                        val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", model.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (model.subType.equals("Category", true)) {
                        // A category opens the search screen narrowed to that category's section,
                        // with its title passed for display.
                        val intent = Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java)
                        intent.putExtra("Type", "Music")
                        intent.putExtra("Category", model.section)
                        intent.putExtra("CategoryTitle", model.title)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * itemsList is set from the constructor argument and never cleared here, so the !! check
         * holds for every adapter built in this file.
         */
        override fun getItemCount(): Int {
            return itemsList!!.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val rl_for_u: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlForU)
            val img_for_u: ShapeableImageView = v.findViewById<ShapeableImageView>(R.id.imgForU)
            val lay_category: RelativeLayout = v.findViewById<RelativeLayout>(R.id.layCategory)
            val lay_meditations: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_meditations)
            val img_category: ImageView = v.findViewById<ImageView>(R.id.img_category)
            val img_meditations: RoundedImageView = v.findViewById<RoundedImageView>(R.id.imgMeditations)
            val tv_meditation_title: TextView = v.findViewById<TextView>(R.id.tvMeditationTitle)
            val tv_cover_name: TextView = v.findViewById<TextView>(R.id.tvCoverName)
            val tv_mins: TextView = v.findViewById<TextView>(R.id.tvMins)
            val tv_cate_title: TextView = v.findViewById<TextView>(R.id.tvCateTitle)
        }
    }

    /**
     * Binds the outer grid from the flat item list; every item uses the music card, and every tap
     * opens the song screen for that item's id.
     */
    inner class GuidedMeditationMusicAdapter : RecyclerView.Adapter<GuidedMeditationMusicAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false)
            return ViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            try {
                val model = guidedmeditationinnermodel.get(pos)

                holder.tv_mins.text = model.durationTxt + ""

                // The name is shown only when textDisplay is exactly "Y"; any other value,
                // including a lowercase "y", hides it.
                if (model.textDisplay.equals("Y")) {
                    holder.tv_meditation_title.text = model.name + ""
                    holder.tv_meditation_title.visible()
                } else holder.tv_meditation_title.gone()

                holder.img_meditations.load(model.image + "")


                // The music card is the only one of the shared layout's three card areas shown in
                // the grid.
                holder.rl_for_u.gone()
                holder.lay_category.gone()
                holder.lay_meditations.visible()

                if (model.coverName.length > 0) {
                    holder.tv_cover_name.text = model.coverName + ""
                    holder.tv_cover_name.visible()
                } else {
                    holder.tv_cover_name.gone()
                }
                // The lock icon appears only for items flagged "Y" as newly added when
                // prefs.purchaseFlag is false; every other case hides it, which also clears a lock
                // left on a recycled holder.
                if (model.newSongAddedFlag.equals("Y")) {
                    if (!prefs.purchaseFlag) {
                        holder.img_lock.visible()
                    } else holder.img_lock.gone()
                } else holder.img_lock.gone()

                holder.itemView.setOnClickListener {
                    val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", model.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reads the shared list directly, so the adapter must be notified after each clear or
         * append, as getData and loadMoreData do.
         */
        override fun getItemCount(): Int {
            return guidedmeditationinnermodel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val rl_for_u: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlForU)
            val img_for_u: ShapeableImageView = v.findViewById<ShapeableImageView>(R.id.imgForU)
            val lay_category: RelativeLayout = v.findViewById<RelativeLayout>(R.id.layCategory)
            val lay_meditations: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_meditations)
            val img_category: ImageView = v.findViewById<ImageView>(R.id.img_category)
            val img_meditations: RoundedImageView = v.findViewById<RoundedImageView>(R.id.imgMeditations)
            val tv_mins: TextView = v.findViewById<TextView>(R.id.tvMins)
            val tv_meditation_title: TextView = v.findViewById<TextView>(R.id.tvMeditationTitle)
            val tv_cover_name: TextView = v.findViewById<TextView>(R.id.tvCoverName)
            val tv_cate_title: TextView = v.findViewById<TextView>(R.id.tvCateTitle)
            val img_lock: ImageView = v.findViewById<ImageView>(R.id.img_lock)
        }
    }

    /**
     * Handlers for the lambdas wired in onCreateView; each takes the fragment as mainHost, and
     * being private they are reached only from this class.
     */
    companion object {
        private fun canChildScrollUp(
            mainHost: MusicFragment,
            parent: SwipeRefreshLayout,
            child: View?
        ): Boolean {
            // Direction -1 asks whether the outer list can still scroll up; while it can,
            // pull-to-refresh stays off, and the parent and child arguments are not used.
            return mainHost.recyclerview_guided.canScrollVertically(-1)
        }

        /**
         * Pull-to-refresh reloads page 1 of the current section with caching bypassed; getData
         * gets "" for the filter, so DurationType is left out of this request.
         */
        private fun onRefreshData(mainHost: MusicFragment) {
            mainHost.page = 1
            mainHost.isForceRefresh = true
            mainHost.getData(true, mainHost.optionSelected, "")
        }

        /**
         * Tapping the header date text does exactly what a pull-to-refresh does.
         */
        private fun onRefreshClick(
            mainHost: MusicFragment,
            view: View?
        ) {
            mainHost.page = 1
            mainHost.isForceRefresh = true
            mainHost.getData(true, mainHost.optionSelected, "")
        }

        /**
         * Opens the search screen limited to music.
         */
        private fun onSearchButtonClick(
            mainHost: MusicFragment,
            view: View?
        ) {
            mainHost.startActivity(
                Intent(mainHost.requireContext(), NewGuidedMeditationSearchActivity::class.java)
                    .putExtra("Type", "Music")
            )
        }

        private fun onSearchBarClick(
            mainHost: MusicFragment,
            view: View?
        ) {
            mainHost.startActivity(
                Intent(mainHost.requireContext(), NewGuidedMeditationSearchActivity::class.java)
                    .putExtra("Type", "Music")
            )
        }

        /**
         * Asks for another page only when the total is known and non-zero, no page is in flight,
         * and fewer items are loaded than the total; for example, totalCount 75 and endCount 60
         * move page from 2 to 3 and call loadMoreData, while endCount 75 does nothing. Setting
         * flagLoading before the request blocks repeated scroll callbacks until loadMoreData
         * clears it.
         */
        private fun onLoadMore(mainHost: MusicFragment) {
            if (mainHost.totalCount != 0 && !mainHost.flagLoading && mainHost.totalCount > mainHost.endCount) {
                mainHost.page = mainHost.page + 1
                mainHost.flagLoading = true
                mainHost.loadMoreData()
            }
        }
    }
}
