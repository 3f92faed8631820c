/*
 * Shows a guided-meditation browser: a three-column grid of music items under a header that holds
 * search, the section rows with sort and filter controls, and an empty-state label, with a random
 * quote shown while loading. onCreateView wires the views and calls checkDataLoadFrom, which loads
 * page 1 at once and reloads it uncached when the server's cache version differs from the stored
 * one. getData fetches a page and fills two shared lists: guidedmeditationmodel feeds the header
 * rows and guidedmeditationinnermodel feeds the grid. loadMoreData appends further pages, guarded
 * by page and flagLoading. Section chips, sort and filter dialogs, pull-to-refresh and a return
 * from verification each reset page to 1 before calling getData.
 */
package com.milerex.tracker.android.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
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
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.GuidedMeditationRefreshStore
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.verification.VerificationActivity
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that owns the request state (page, filters, cache flag) and three adapters, all inner
 * classes, so their binds read and write that state directly.
 */
class NewGuidedMeditationFragment : BaseFragment() {
    /**
     * Whole parsed response from the latest successful getData. The header adapter reads
     * response.sections and response.showEmptyText from it. loadMoreData never replaces it.
     */
    var guidedmeditationmodel = Models.GuidedMeditation()
    /**
     * Items of the first section, backing the grid adapter. Page 1 replaces the reference and
     * later pages append to it. The adapter reads this field on every bind, so a new reference is
     * picked up after notifyDataSetChanged.
     */
    var guidedmeditationinnermodel =
        ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>()

    /**
     * Header adapter. getData sets it on the header's recyclerview after each successful response.
     */
    val guidedMeditationAdapter = GuidedMeditationAdapter()
    /**
     * Grid adapter, handed to ExploreListHeaderAdapter.attach together with the header view in
     * onCreateView.
     */
    val guidedMeditationMusicAdapter = GuidedMeditationMusicAdapter()

    /**
     * Set true by the end-of-list callback just before loadMoreData runs. Every completion path of
     * that request sets it back to false. While it is true, further end-of-list callbacks start no
     * new request.
     */
    var flagLoading = false
    /**
     * Size of the last non-empty page that getData received, for example 30 for a full page. The
     * end-of-list callback will not load more while it is 0.
     */
    var totalCount = 0
    /**
     * The end-of-list callback loads more only while totalCount is greater than this value.
     */
    var endCount = 0

    /**
     * Three-column vertical grid manager, created in onCreateView and passed to attach.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Main grid from the fragment layout. getData hides it during a page-1 load that shows the
     * loader, and whenever the result has no items.
     */
    private lateinit var recyclerview_guided: RecyclerView

    private lateinit var layoutMenu: RelativeLayout
    private lateinit var searchs: TextView
    private lateinit var tv_quotes: AppCompatTextView
    private lateinit var lay_search: RelativeLayout
    private lateinit var lay_container: LinearLayout
    /**
     * Header list of section rows. Each successful getData gives it linearLayoutManager and
     * guidedMeditationAdapter.
     */
    private lateinit var recyclerview: RecyclerView

    /**
     * Vertical manager created once in onCreateView and reused by the header list on every rebind.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var txtDateTime: TextView
    /**
     * Empty-state label inside the header. getData fills it from showEmptyText and shows it only
     * when that text is not blank.
     */
    private lateinit var txtEmpty: TextView


    // Pagination & Filtering logic
    var page: Int = 1
    /**
     * Sent as Limit next to Page. For example, Page=3 with Limit=30 asks for the third block of
     * thirty.
     */
    var limit: Int = 30
    /**
     * "Sort" makes the row bind highlight the sort tab. Any other value, including the initial "",
     * highlights the filter tab. Only the dialogs' View buttons change it.
     */
    var selectedSection: String = ""
    /**
     * Duration type last applied through the filter dialog. Refreshes send it as DurationType, and
     * so do next pages. A chip tap or the sort dialog's View clears it.
     */
    var filterSection: String = ""
    /**
     * Section that loadMoreData sends as Section. Chip taps and the sort dialog set it, and the
     * filter dialog clears it. A value of "Sort" is never sent.
     */
    private var sortSection: String = ""
    /**
     * Section of the current chip, first taken from the "Type" argument. Refreshes, the cache
     * check and the verification return pass it to getData as the sort type. The row bind
     * highlights the chip whose section equals it.
     */
    var optionSelected: String = ""
    /**
     * While true, getData sends "no-cache" instead of "public", and both loaders pass it to
     * GetRetrofit.api. The ForceRefresh argument, the global store flag, both refresh gestures, a
     * cache-version mismatch and a successful verification set it.
     */
    var isForceRefresh: Boolean = false


    /**
     * Registered as a field initializer, so registration happens while the fragment is created, as
     * registerForActivityResult requires before the fragment is started. Both item adapters launch
     * it for locked items.
     */
    private val verificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                // Restarts at page 1, uncached, with the current section and no duration filter.
                // Lock icons and click routing are then bound again from a fresh response.
                page = 1
                isForceRefresh = true

                getData(
                    showLoader = true,
                    selectSortType = optionSelected,
                    selecctFilterType = ""
                )

            }
        }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment creation with the name "guidedmeditation" and true. Chip taps
        // call it with "guidedmeditation_<section>" and false.
        cioEvent("guidedmeditation", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The try covers all setup. On an exception the trace is printed and the inflated view is
        // still returned, with whatever was wired up to that point.
        val view = inflater.inflate(R.layout.fragment_new_guided_meditaions, container, false)
        try {
            recyclerview_guided = view.findViewById(R.id.recyclerview_guided)


            // The header is inflated against a throwaway FrameLayout with attachToRoot false. Its
            // root layout params then resolve for a FrameLayout without the header being attached
            // anywhere, and it is handed to attach below.
            val headerView = inflater.inflate(
                R.layout.layout_new_guided_meditaions_header,
                FrameLayout(requireContext()),
                false
            )
            layoutMenu = headerView.findViewById(R.id.layoutMenu)
            searchs = headerView.findViewById(R.id.searchs)
            searchs.hint = RemoteStringHelper.getString(requireContext(), "str_search", R.string.str_search)

            // The quote comes from the fragment layout, not the header, so it stays visible while
            // getData hides the grid that carries the header.
            tv_quotes = view.findViewById(R.id.tv_quotes)
            lay_search = headerView.findViewById(R.id.lay_search)
            lay_container = headerView.findViewById(R.id.lay_container)
            recyclerview = headerView.findViewById(R.id.recyclerview)
            txtEmpty = headerView.findViewById(R.id.txtEmpty)

            // The random quote is the loading placeholder. getData shows it when a loader is
            // requested and hides it on any response or failure.
            var text = randomquotes(requireContext())
            tv_quotes.text = text

            // Three columns, vertical, not reversed.
            gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            // Gets the grid, its manager, the header view, the grid adapter and an end-of-list
            // callback. Example: totalCount 30, endCount 0 and flagLoading false moves page from 1
            // to 2 and calls loadMoreData. Before any non-empty page has arrived, totalCount is 0
            // and nothing is loaded.
            ExploreListHeaderAdapter.attach(
                recyclerview_guided,
                gridLayoutManager,
                headerView,
                guidedMeditationMusicAdapter
            ) {
                // Loads the next page when the end of the list is reached
                if (totalCount != 0 && !flagLoading && totalCount > endCount) {
                    // page is advanced before the request. loadMoreData steps it back on failure,
                    // and drops the response if page has moved again meanwhile.
                    page++
                    flagLoading = true
                    loadMoreData()
                }
            }

            // The search row and the search text both open the same search screen with Type
            // "GuidedMusic".
            lay_search.setOnClickListener {
                startActivity(
                    Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java)
                        .putExtra("Type", "GuidedMusic")
                )
            }
            searchs.setOnClickListener {
                startActivity(
                    Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java)
                        .putExtra("Type", "GuidedMusic")
                )
            }

            linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)


            // Works only when the host is Home. Lock mode 0 is DrawerLayout's unlocked mode, so
            // the drawer is unlocked first and then opened.
            layoutMenu.setOnClickListener {
                try {
                    if (activity != null && activity is Home) {
                        (activity as Home).drawerLayout.setDrawerLockMode(0)
                        (activity as Home).drawerLayout.open()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // With no arguments this gives "All". With arguments but no "Type" key it gives "".
            // getData sends no Section in either case.
            optionSelected = arguments?.getString("Type", "") ?: "All"

            swipeRefreshLayout = view.findViewById(R.id.swipeRefresh)
            // The refresh gesture starts only when the grid cannot scroll further up, that is,
            // when canScrollVertically(-1) is false at the top. A pull in the middle of the list
            // scrolls it instead.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                recyclerview_guided.canScrollVertically(-1)
            }
            txtDateTime = headerView.findViewById(R.id.txtDateTime)
            // Both the pull gesture and a tap on the date restart at page 1, uncached, with the
            // current section and duration filter.
            swipeRefreshLayout.setOnRefreshListener {
                page = 1
                isForceRefresh = true
                getData(true, optionSelected, filterSection)
            }

            txtDateTime.setOnClickListener {
                page = 1
                isForceRefresh = true
                getData(true, optionSelected, filterSection)
            }

// ---- READ FORCE REFRESH FLAG ----
            val forceRefresh =
                arguments?.getBoolean("ForceRefresh", false) ?: false

            // The argument can only raise the flag, never lower it. It defaults to false when
            // absent.
            if (forceRefresh) {
                isForceRefresh = true
            }
// Check global guided refresh flag
            if (GuidedMeditationRefreshStore.shouldRefresh) {
                // The store flag is cleared as soon as it is read, so one raise forces exactly one
                // creation of this fragment to load uncached.
                GuidedMeditationRefreshStore.shouldRefresh = false
                isForceRefresh = true
            }

            // Runs after both flags are read, so the first request already uses "no-cache" when
            // either one was raised.
            checkDataLoadFrom()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    //--------------Code Based on Server/Local side Data Loading
    private fun checkDataLoadFrom() {
        // First loads page 1 immediately with the current flags. Then, when online, asks for cache
        // versions and, on a guidedMeditation mismatch, loads page 1 again uncached.
        try {
            // No loader here, so the quote is not forced on and the grid is not hidden. The
            // duration filter is empty on this first load.
            getData(showLoader = false, selectSortType = optionSelected,"")
            if (isNetworkAvailable(requireActivity())) {
                lifecycleScope.launch {
                    // The user token is read on the IO dispatcher. The call is then built and
                    // enqueued back in the coroutine.
                    val userToken = withContext(Dispatchers.IO) { prefs.userToken }
                    val call =
                        GetRetrofit.api()
                            ?.getCacheVersion(userToken,prefs.cacheVersionName,prefs.profileCacheVersionName)
                    call?.enqueue(object : Callback<Models.CacheModel> {

                        override fun onResponse(
                            call: Call<Models.CacheModel>, response: Response<Models.CacheModel>
                        ) {

                            try {
                                if (response.code() == 200 && response.body() != null) {
                                    // The body is re-serialized with Gson into a JSONObject so
                                    // each nesting level can be tested with isNull. A missing or
                                    // null key at any level ends the check silently.
                                    val res = JSONObject(Gson().toJson(response.body()))
                                    if (!res.isNull("response")) {
                                        val responses: JSONObject = res.getJSONObject("response")
                                        if (!responses.isNull("cacheVersion")) {
                                            val cacheVersion = responses.getJSONObject("cacheVersion")
                                            if (!cacheVersion.isNull("guidedMeditation")) {
                                                val serverVersion = cacheVersion.getString("guidedMeditation")
                                                val localVersion = prefs.cacheVersionName
                                                // Example: stored "12" and server "13" give a second
                                                // uncached load of the current section with no
                                                // duration filter. Equal strings do nothing further.
                                                if (serverVersion != localVersion) {
                                                    isForceRefresh = true

                                                    // Call API with no-cache to bypass OkHttp's aggressive cache when data changes!
                                                    getData(true, optionSelected, "")
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        // A failed version check is ignored, and the first load stands.
                        override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {}


                    })
                }
            } else{
                // Offline, this toast appears. The getData call above has already shown its own
                // offline toast.
                Toast.makeText(
                    requireContext(),
                    RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //--------------Call With All Parameter
    private fun getData(
        showLoader: Boolean, selectSortType: String, selecctFilterType: String
    ) {
        // Builds the query from page, the sort type as Section and the filter as DurationType. On
        // success, page 1 replaces the grid items and any later page appends to them, and the
        // header rows are rebound. Offline, it shows only a toast and changes no state.
        if (isNetworkAvailable(requireActivity())) {
            // Later pages keep the grid visible. Only a page-1 load that shows the loader hides it
            // behind the quote.
            if (showLoader) {
                tv_quotes.visible()
                if (page == 1) recyclerview_guided.gone()
            }

            val map = HashMap<String, String>().apply {
                // The check ignores case. Example: "All", "all" or "" send no Section, while "X"
                // sends Section=X.
                if (selectSortType.isNotEmpty()) {
                    if (!selectSortType.equals(
                            "All", true
                        )
                    ) put("Section", selectSortType)
                }
                // An empty filter sends no DurationType at all, rather than an empty value.
                if (selecctFilterType.isNotEmpty()) put("DurationType", selecctFilterType)
                // Page and Limit are always sent, followed by the four fixed flags.
                put("Page", page.toString())
                put("Limit", limit.toString())
                put("NewVersionFlag", "Y")
                put("CollectionFlag", "Y")
                put("Type", "GuidedMusic")
                put("CourseRequiredFlag", "Y")
            }
            // Passed as the request's third argument. It is "public" unless isForceRefresh is set,
            // and then it is "no-cache".
            var cachControl = "public"
            if (isForceRefresh) {
                cachControl = "no-cache"
            }
            // Every getData request carries the stored cache version as CacheVersion.
            map["CacheVersion"] = prefs.cacheVersionName

            lifecycleScope.launch {
                // A copy of the map is made on the IO dispatcher. Only the copy is passed to the
                // request.
                val params = withContext(Dispatchers.IO) { HashMap(map) }
                // The API is obtained with the tag "guided" and the force flag. Both the api and
                // the returned call are dereferenced with !!.
                val api = GetRetrofit.api("guided", isForceRefresh)
                api!!.getGuidedMeditationList(null, params, cachControl)!!.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>, response: Response<ResponseBody?>
                    ) {

                        try {
                            // The response is dropped when the fragment no longer has a view, so
                            // detached views are not touched.
                            if (view == null) return
                            // Every outcome below first hides the quote and stops the refresh
                            // spinner.
                            tv_quotes.gone()
                            swipeRefreshLayout.isRefreshing = false
                            // On a non-2xx status the grid is shown again with the items it
                            // already held.
                            if (!response.isSuccessful) {
                                recyclerview_guided.visible()
                                return
                            }

                            // A null body makes !! throw. The catch below prints it, and the grid
                            // keeps its previous visibility.
                            val res = JSONObject(response.body()!!.string())

                            // Without a "response" object, nothing changes apart from the quote
                            // and the spinner.
                            val responseObj = res.optJSONObject("response") ?: return

                            val gson = Gson()

                            // Only parse whole object once for metadata like showEmptyText
                            guidedmeditationmodel = gson.fromJson(
                                res.toString(),
                                Models.GuidedMeditation::class.java
                            )
                            // The header list is rebound on every successful response, so sort and
                            // filter tabs, chips and empty labels reflect the new model.
                            recyclerview.layoutManager = linearLayoutManager
                            recyclerview.adapter = guidedMeditationAdapter

                            // Extract Music section
                            val sectionsArr = responseObj.optJSONArray("Sections") ?: run {
                                // With no Sections, the grid is emptied whatever the page is, and
                                // the empty label is shown only if its text is not blank.
                                guidedmeditationinnermodel.clear()
                                guidedMeditationMusicAdapter.notifyDataSetChanged()
                                recyclerview_guided.gone()
                                // Show only empty label if "Sections" key missing
                                txtEmpty.text = guidedmeditationmodel.response.showEmptyText
                                if (txtEmpty.text.trim() != "")
                                    txtEmpty.visible()
                                return
                            }

                            // Only the first section fills the grid. The header still shows every
                            // section through guidedmeditationmodel.
                            val sectionObj = sectionsArr.optJSONObject(0) ?: run {
                                guidedmeditationinnermodel.clear()
                                guidedMeditationMusicAdapter.notifyDataSetChanged()
                                recyclerview_guided.gone()
                                // Show "no data yet" label when music section is empty
                                txtEmpty.text = guidedmeditationmodel.response.showEmptyText
                                if (txtEmpty.text.trim() != "")
                                    txtEmpty.visible()
                                return
                            }

                            // A first section without Items is handled the same way as a missing
                            // section.
                            val itemsArr = sectionObj.optJSONArray("Items") ?: run {
                                guidedmeditationinnermodel.clear()
                                guidedMeditationMusicAdapter.notifyDataSetChanged()
                                recyclerview_guided.gone()
                                // Show "no data yet" label when Items is empty
                                txtEmpty.text = guidedmeditationmodel.response.showEmptyText
                                if (txtEmpty.text.trim() != "")
                                    txtEmpty.visible()
                                return
                            }

                            // Parse only the items list (lightweight operation for large arrays!)
                            val type = object : com.google.gson.reflect.TypeToken<ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>>() {}.type
                            // Gson returns null for a JSON null, and an empty list is used then.
                            val itemsList = gson.fromJson<ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>>(itemsArr.toString(), type) ?: arrayListOf()

                            val length = itemsList.size
                            // An empty page 1 clears the grid and shows the label. An empty later
                            // page changes nothing: the items stay and totalCount keeps its last
                            // value.
                            if (length == 0) {
                                if (page == 1) {
                                    guidedmeditationinnermodel.clear()
                                    guidedMeditationMusicAdapter.notifyDataSetChanged()
                                    recyclerview_guided.gone()
                                    // Show "no data yet" label when Items is empty
                                    txtEmpty.text = guidedmeditationmodel.response.showEmptyText
                                    if (txtEmpty.text.trim() != "")
                                        txtEmpty.visible()
                                }
                            } else {
                                recyclerview_guided.visible()
                                if (page == 1) {
                                    // Page 1 swaps in the parsed list as the new backing list. Any
                                    // later page is appended to the current one.
                                    guidedmeditationinnermodel = itemsList
                                } else {
                                    guidedmeditationinnermodel.addAll(itemsList)
                                }
                                guidedMeditationMusicAdapter.notifyDataSetChanged()
                                // Holds the size of this page only, for example 30 for a full page
                                // or 12 for a short one. The end-of-list callback reads it.
                                totalCount = itemsList.size
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A transport failure stops the spinner, hides the quote and shows the grid.
                    // page and both lists are left as they were.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        swipeRefreshLayout.isRefreshing = false
                        tv_quotes.gone()
                        recyclerview_guided.visible()
                    }
                })
            }
        } else {
            Toast.makeText(
                requireContext(),
                RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    //--------------Loading More Data
    private fun loadMoreData() {
        try {
            // Fetches the page that the end-of-list callback already advanced to, and appends it
            // to the grid. Any exit without success clears flagLoading and steps page back by one,
            // never below 1.
            if (isNetworkAvailable(getmActivity())) {

                val map = HashMap<String, String>()
                // Captured before the coroutine starts, so the response can be checked against the
                // page that was actually asked for.
                val requestedPage = page
                lifecycleScope.launch {
                    map.apply {
                        // Section comes from sortSection here, not optionSelected. An empty value
                        // or "Sort" sends no Section.
                        if (sortSection.isNotEmpty() && sortSection != "Sort") {
                            put("Section", sortSection)
                        }
                        if (filterSection.isNotEmpty()) put("DurationType", filterSection)
                        // The map is filled inside the coroutine, so Page is the value of page at
                        // that moment.
                        put("Page", page.toString())
                        put("Limit", limit.toString())
                        put("NewVersionFlag", "Y")
                        put("CollectionFlag", "Y")
                        put("Type", "GuidedMusic")
                    }
                    // Cache control is always "public" here. The force flag reaches only
                    // GetRetrofit.api.
                    var cachControl = "public"
                    val params = withContext(Dispatchers.IO) { HashMap(map) }
                    val api = GetRetrofit.api("guided", isForceRefresh)
                    api?.getGuidedMeditationList(null, params, cachControl)?.enqueue(object : Callback<ResponseBody?> {
                        override fun onResponse(
                            call: Call<ResponseBody?>, response: Response<ResponseBody?>
                        ) {

                            try {
                                // With no view, the request is released and page is left as it is.
                                if (view == null) {
                                    flagLoading = false
                                    return
                                }
                                // If page changed while this request was in flight, for example a
                                // refresh reset it to 1 while page 3 was pending, the result is
                                // dropped. Old items are then not appended to the new list.
                                if (requestedPage != page) {
                                    flagLoading = false
                                    return
                                }
                                // A non-2xx status skips everything inside and reaches the release
                                // block below, which steps page back.
                                if (response.isSuccessful) {
                                    // A null body makes JSONObject throw, and the page is
                                    // released after the catch below.
                                    val res = JSONObject(response.body()?.string())

                                    // A missing "response" object also reaches the release block,
                                    // with the same step back.
                                    if (!res.isNull("response")) {
                                        val responseObj = res.getJSONObject("response")
                                        // Faster, safe loading of items array
                                        val sectionsArr = responseObj.optJSONArray("Sections")
                                        // Missing Sections, a missing first section or missing
                                        // Items release the flag but keep page. Example: page
                                        // stays at 4, and the next callback asks for 5.
                                        if (sectionsArr == null) {
                                            flagLoading = false
                                            return
                                        }

                                        val sectionObj = sectionsArr.optJSONObject(0)
                                        if (sectionObj == null) {
                                            flagLoading = false
                                            return
                                        }

                                        val itemsArr = sectionObj.optJSONArray("Items")
                                        if (itemsArr == null) {
                                            flagLoading = false
                                            return
                                        }

                                        val gson = Gson()
                                        val type = object : com.google.gson.reflect.TypeToken<ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>>() {}.type
                                        val list = gson.fromJson<ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>>(itemsArr.toString(), type) ?: arrayListOf()

                                        val length = list.size
                                        // An empty page releases the flag, keeps page and leaves
                                        // the list unchanged.
                                        if (length == 0) {
                                            flagLoading = false
                                        } else {
                                            // Appended to whatever list the last page-1 load
                                            // installed.
                                            guidedmeditationinnermodel.addAll(list)
                                            guidedMeditationMusicAdapter.notifyDataSetChanged()
                                            flagLoading = false
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // A failed or non-success page is released and stepped back, so the
                            // next scroll asks for it again.
                            if (flagLoading) {
                                flagLoading = false
                                // Example: a failed page 3 makes page 2 again, so the next
                                // end-of-list callback asks for 3 once more. page 1 is never
                                // stepped below 1.
                                if (page > 1) page--
                            }
                        }

                        // A transport failure releases the flag and steps page back, like the
                        // release block above.
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            flagLoading = false
                            if (page > 1) page--
                        }
                    })
                }
            } else {
                // Offline, the request is released at once and page is stepped back. Example: the
                // callback had moved it from 2 to 3, and it returns to 2.
                flagLoading = false
                if (page > 1) page--
                Toast.makeText(
                    requireContext(),
                    RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds one header row per entry of guidedmeditationmodel.response.sections. CHANTS and
     * GUIDEDMUSIC rows show the sort and filter tabs and the section chips. Any other type shows
     * its items in a horizontal inner list.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // position indexes the sections list directly. getItemCount returns the same
                // list's size.
                val item =
                    guidedmeditationmodel.response.sections[position]
                holder.txt_title.text = item.title
                if (item.desciption.isNotEmpty()) {
                    holder.txt_description.text = item.desciption
                    holder.txt_description.visible()
                } else {
                    holder.txt_description.gone()
                }
                holder.tv_sort.text = RemoteStringHelper.getString(requireContext(), "str_sort", R.string.str_sort)
                // Example: after the sort dialog's View, selectedSection is "Sort" and the sort
                // tab is highlighted. The initial "" or "Filter" highlights the filter tab.
                if (selectedSection == "Sort") {
                    holder.tv_sort.background =
                        requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background =
                        requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                } else {
                    holder.tv_sort.background =
                        requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background =
                        requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }

                // A tap opens the dialog and swaps the tab highlight at once. selectedSection
                // changes only when the dialog's View is pressed, so the next bind can restore the
                // old highlight.
                holder.tv_sort.setOnClickListener {
                    showSortDialog(item.sortTypes, holder.tv_sort)
                    holder.tv_sort.background =
                        requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background =
                        requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                }
                // The filter tab's label comes from the section's filterTypes.menuTitle. The sort
                // tab uses a fixed string.
                holder.tv_filter.text = item.filterTypes.menuTitle
                holder.tv_filter.setOnClickListener {
                    showFilterDialog(item.filterTypes, holder.tv_filter)
                    holder.tv_sort.background =
                        requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background =
                        requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }

                holder.recycler_inner.setHasFixedSize(true)
                // Clears the inner list's child views before this row is bound again.
                holder.recycler_inner.removeAllViews()
                // The type check ignores case. These rows hide their title and show the filter
                // category bar.
                if (item.type.equals("CHANTS", true) || item.type.equals("GUIDEDMUSIC", true)) {
                    holder.txt_title.gone()
                    holder.lay_filter_category.visible()
                    // Each tab shows only when its dialog would have at least one option.
                    if (item.sortTypes.items.size > 0) {
                        holder.tv_sort.visible()
                    } else {
                        holder.tv_sort.gone()
                    }
                    if (item.filterTypes.items.size > 0) {
                        holder.tv_filter.visible()
                    } else {
                        holder.tv_filter.gone()
                    }

                    if (item.options.size > 0) {
                        // One chip per option, tagged with its section, is added to lay_options.
                        for (opt in 0 until item.options.size) {
                            val item_options = item.options[opt]
                            val optionView = TextView(requireContext()).apply {
                                text = item_options.title
                                tag = item_options.section
                                gravity = android.view.Gravity.CENTER
                                setTextColor(getAttributeColor(requireActivity(), R.attr.title_text_color))
                                textSize = 16f
                                setPadding(24, 16, 24, 16)
                                typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(0, 0, 16, 0)
                                layoutParams = params

                                // The chip whose section equals the fragment's optionSelected gets
                                // the selected background and tab text color. Every other chip
                                // gets a transparent background.
                                if (item_options.section == optionSelected) {
                                    background =
                                        requireActivity().getDrawable(R.drawable.select_button_tab)
                                    setTextColor(getAttributeColor(requireActivity(), R.attr.tab_select_txt_color))
                                } else {
                                    background =
                                        requireActivity().getDrawable(R.drawable.trans_bg)
                                }
                                // A chip restarts at page 1 and clears the duration filter. Its
                                // tag, the section, is sent as the sort type and is kept in
                                // optionSelected and sortSection.
                                setOnClickListener {
                                    page = 1
                                    filterSection = ""
                                    optionSelected = tag.toString()
                                    sortSection = tag.toString()
                                    // The event name uses the lowercased section. Example: a
                                    // section "Sleep" gives "guidedmeditation_sleep".
                                    val section = item_options.section.lowercase()
                                    cioEvent("guidedmeditation_$section", false)
                                    getData(true, tag.toString(), filterSection)
                                }
                            }
                            holder.lay_options.addView(optionView)
                        }
                    }



                    // A row with items shows lay_item and hides the shared empty label. A row
                    // without items shows showEmptyText even when it is blank.
                    if (item.items.size > 0) {
                        holder.lay_item.visible()
                        txtEmpty.gone()
                    } else {
                        txtEmpty.text = guidedmeditationmodel.response.showEmptyText
                        txtEmpty.visible()
                    }

                } else {

                    // Other row types get a horizontal inner list of their own items, with the row
                    // type as the load type.
                    holder.recycler_inner.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    holder.recycler_inner.adapter =
                        GuidedMeditationInnerAdapter(
                            item.items as ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>,
                            item.type
                        )
                    holder.lay_filter_category.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return guidedmeditationmodel.response.sections.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txt_title: TextView = v.findViewById(R.id.tvTitle)
            val txt_description: TextView = v.findViewById(R.id.tvDescription)
            val lay_filter_category: LinearLayout = v.findViewById(R.id.lay_filter_category)
            val recycler_inner: RecyclerView = v.findViewById(R.id.recycler_inner)
            val tv_sort: TextView = v.findViewById(R.id.tvSort)
            val tv_filter: TextView = v.findViewById(R.id.tvFilter)
            val lay_options: LinearLayout = v.findViewById(R.id.layOptions)
            val lay_item: LinearLayout = v.findViewById(R.id.lay_item)

        }
    }

    /**
     * Renders one section's items horizontally. load_type picks the cell layout and subType picks
     * the tap target.
     */
    inner class GuidedMeditationInnerAdapter(
        items_List: ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>, type: String
    ) : RecyclerView.Adapter<GuidedMeditationInnerAdapter.ViewHolder>() {
        private var itemsList: ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>? = items_List
        private var load_type: String = type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = itemsList!![position]
                // Matches "Collection", "Category" and "GUIDEDMUSIC" exactly, with case. Any other
                // type uses the same image-only layout as Collection.
                if (load_type == "Collection") {
                    holder.lay_meditations.gone()
                    holder.lay_category.gone()
                    holder.rl_for_u.visible()

                    holder.img_for_u.load(item.image)
                } else if (load_type == "Category") {
                    holder.rl_for_u.gone()
                    holder.lay_meditations.gone()
                    holder.lay_category.visible()

                    holder.img_category.load(item.image)
                    holder.tv_cate_title.text = item.title
                } else if (load_type == "GUIDEDMUSIC") {

                    holder.tv_mins.text = item.durationTxt
                    holder.img_meditations.load(item.image)
                    holder.tv_meditation_title.text = item.name
                    holder.rl_for_u.gone()
                    holder.lay_meditations.visible()
                    if (item.coverName.isNotEmpty()) {
                        holder.tv_cover_name.text = item.coverName
                        holder.tv_cover_name.visible()
                    } else {
                        holder.tv_cover_name.gone()
                    }

                } else {
                    holder.lay_meditations.gone()
                    holder.lay_category.gone()
                    holder.rl_for_u.visible()

                    holder.img_for_u.load(item.image)
                }
                // A lock icon shows only for a locked item whose layout is visible. A locked
                // Category cell therefore shows no lock, because both layouts with an icon are
                // hidden.
                val isLockItem = item.isLocked.equals("Y", true)

                if (isLockItem && holder.lay_meditations.visibility == View.VISIBLE) {
                    holder.img_lock.visible()
                } else {
                    holder.img_lock.gone()
                }
                if (isLockItem && holder.rl_for_u.visibility == View.VISIBLE) {
                    holder.img_lock_for_u.visible()
                } else {
                    holder.img_lock_for_u.gone()
                }
                // The event fires first when eventName is set. A locked item opens verification
                // with its id. Otherwise subType, compared without case, picks the screen, and an
                // unmatched subType opens nothing.
                holder.itemView.setOnClickListener {
                    if (item.eventName.isNotEmpty()) {
                        cioEvent(item.eventName.lowercase(), false)
                    }
                    if (isLockItem) {
                        verificationLauncher.launch(
                            VerificationActivity.createIntent(requireContext(), item.id)
                        )
                    } else if (item.subType.equals("Collection", true)) {
                        // Collection and playlist screens both receive PlaylistId, Name,
                        // TotalDuration and ColorCode from the item.
                        val intent = Intent(requireContext(), CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", item.id)
                        intent.putExtra("Name", item.name)
                        intent.putExtra("TotalDuration", item.duration)
                        intent.putExtra("ColorCode", item.colorCode)
                        startActivity(intent)
                    } else if (item.subType.equals("PLAYLIST", true) || item.subType.equals("PLAYLISTS", true)) {
                        val intent = Intent(requireContext(), PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", item.id)
                        intent.putExtra("Name", item.name)
                        intent.putExtra("TotalDuration", item.duration)
                        intent.putExtra("ColorCode", item.colorCode)
                        startActivity(intent)
                    } else if (item.subType.equals("GUIDEDMUSIC", true)) {
                        // GUIDEDMUSIC, Music and CHANTS all open the song details screen with
                        // MusicId and ISFROM_MEDITATE true.
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (item.subType.equals("WISDOM", true)) {
                        // The wisdom screen takes the id under the key "song_id".
                        val intent = Intent(requireContext(), NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", item.id)
                        startActivity(intent)
                    } else if (item.subType.equals("Music", true)) {
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (item.subType.equals("CHANTS", true)) {
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (item.subType.equals("MUDRAS", true)) {
                        val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (item.subType.equals("MUDRAS", true)) {
                        val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else if (item.subType.equals("Category", true)) {
                        // A Category opens search filtered to the item's section, with its title
                        // as the heading.
                        val intent = Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java)
                        intent.putExtra("Type", "GuidedMusic")
                        intent.putExtra("Category", item.section)
                        intent.putExtra("CategoryTitle", item.title)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            // Matches the list passed in at construction.
            return itemsList!!.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val rl_for_u: RelativeLayout = v.findViewById(R.id.rlForU)
            val img_for_u: ShapeableImageView = v.findViewById(R.id.imgForU)
            val img_lock_for_u: ImageView = v.findViewById(R.id.imgLockForU)
            val lay_category: RelativeLayout = v.findViewById(R.id.layCategory)
            val lay_meditations: RelativeLayout = v.findViewById(R.id.lay_meditations)
            val img_category: ImageView = v.findViewById(R.id.img_category)
            val img_meditations: RoundedImageView = v.findViewById(R.id.imgMeditations)
            val tv_meditation_title: TextView = v.findViewById(R.id.tvMeditationTitle)
            val tv_cover_name: TextView = v.findViewById(R.id.tvCoverName)
            val tv_mins: TextView = v.findViewById(R.id.tvMins)
            val tv_cate_title: TextView = v.findViewById(R.id.tvCateTitle)
            val img_lock: ImageView = v.findViewById(R.id.img_lock)

        }
    }
    /**
     * Binds grid cells from guidedmeditationinnermodel, always in the meditation layout, whatever
     * the item type.
     */
    inner class GuidedMeditationMusicAdapter : RecyclerView.Adapter<GuidedMeditationMusicAdapter.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = guidedmeditationinnermodel[position]
                holder.tv_mins.text = item.durationTxt

                // The title shows only when textDisplay is exactly "Y".
                if (item.textDisplay == "Y") {
                    holder.tv_meditation_title.text = item.name
                    holder.tv_meditation_title.visible()
                } else {
                    holder.tv_meditation_title.gone()
                }
                // Lock icon cases: a locked item shows it; an unlocked item with newSongAddedFlag
                // "Y" and no purchaseFlag shows it; every other item hides it. A tap checks only
                // isLocked, so the second case still opens details.
                val isLockItem = item.isLocked.equals("Y", true)

                if (isLockItem) {
                    holder.img_lock.visible()
                } else {

                    if (item.newSongAddedFlag == "Y") {

                        if (!prefs.purchaseFlag) {

                            holder.img_lock.visible()
                        } else {

                            holder.img_lock.gone()
                        }

                    } else {

                        holder.img_lock.gone()
                    }

                }


                // The image-only and category layouts are hidden, and only the meditation layout
                // is shown.
                holder.img_meditations.load(item.image)
                holder.rl_for_u.gone()
                holder.lay_category.gone()
                holder.lay_meditations.visible()

                if (item.coverName.isNotEmpty()) {
                    holder.tv_cover_name.text = item.coverName
                    holder.tv_cover_name.visible()
                } else {
                    holder.tv_cover_name.gone()
                }
                // "Collection" is matched with case and the other types without case. Any type not
                // listed, such as Music or CHANTS, falls through to the song details screen.
                holder.itemView.setOnClickListener {
                    if (item.eventName.isNotEmpty()) {
                        // The event is sent with just the name here, while the other adapter also
                        // passes false.
                        cioEvent(item.eventName.lowercase())
                    }
                    if (isLockItem) {
                        verificationLauncher.launch(
                            VerificationActivity.createIntent(requireContext(), item.id)
                        )
                    } else if (item.type == "Collection") {
                        val intent = Intent(requireContext(), CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", item.id)
                        intent.putExtra("Name", item.name)
                        intent.putExtra("TotalDuration", item.duration)
                        intent.putExtra("ColorCode", item.colorCode)
                        startActivity(intent)
                    } else if (item.type.equals("PLAYLIST", true) || item.type.equals("PLAYLISTS", true)) {
                        val intent = Intent(requireContext(), PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", item.id)
                        intent.putExtra("Name", item.name)
                        intent.putExtra("TotalDuration", item.duration)
                        intent.putExtra("ColorCode", item.colorCode)
                        startActivity(intent)
                    } else if (item.type.equals("WISDOM", true)) {
                        val intent = Intent(requireContext(), NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", item.id)
                        startActivity(intent)
                    } else if (item.type.equals("MUDRAS", true)) {
                        val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return guidedmeditationinnermodel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val rl_for_u: RelativeLayout = v.findViewById(R.id.rlForU)
            val img_for_u: ShapeableImageView = v.findViewById(R.id.imgForU)
            val lay_category: RelativeLayout = v.findViewById(R.id.layCategory)
            val lay_meditations: RelativeLayout = v.findViewById(R.id.lay_meditations)
            val img_category: ImageView = v.findViewById(R.id.img_category)
            val img_meditations: RoundedImageView = v.findViewById(R.id.imgMeditations)
            val tv_mins: TextView = v.findViewById(R.id.tvMins)
            val tv_meditation_title: TextView = v.findViewById(R.id.tvMeditationTitle)
            val tv_cover_name: TextView = v.findViewById(R.id.tvCoverName)
            val tv_cate_title: TextView = v.findViewById(R.id.tvCateTitle)
            val img_lock: ImageView = v.findViewById(R.id.img_lock)

        }
    }

    /**
     * Builds a balloon from dialg_filter with one chip per duration type, anchored under the
     * filter tab. The choice is held locally until View applies it through getData.
     */
    private fun showFilterDialog(item: Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel, tvFilter: TextView) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.dialg_filter)
                .setArrowSize(10)
                .setMargin(12)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPosition(0.8f).setWidthRatio(1.0f)
                .setCornerRadius(4f)
                .setIconSpace(8)
                .setDismissWhenClicked(false)
                .setDismissWhenTouchOutside(true)
                .setBackgroundColor(requireContext().getColor(R.color.white))
                .setOverlayShape(BalloonOverlayRoundRect(8F, 8F))
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.white_50_trans)
                .setOverlayPadding(1F)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setDismissWhenOverlayClicked(false)
                .build()

            val tv_filter_title =
                balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
            val tv_meditate_count =
                balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
            val tv_view_meditations =
                balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
            val lay_category_filter =
                balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)
            tv_view_meditations.text = RemoteStringHelper.getString(requireContext(), "view", R.string.view)
            tv_filter_title.text = item.title
            // This local copy shadows the fragment's optionSelected. The chip listeners and the
            // View listener share it, so the fragment field stays untouched.
            var optionSelected = item.optionSelected
            for (i in 0 until item.items.size) {
                val item_options = item.items[i]
                val optionView = TextView(requireContext()).apply {
                    text = item_options.title
                    tag = item_options.durationType
                    gravity = android.view.Gravity.CENTER
                    setTextColor(requireContext().getColor(R.color.black))
                    textSize = 16f
                    setPadding(24, 16, 24, 16)
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 16, 0)
                    layoutParams = params

                    // The preselected chip gets the selected background and fills the count label
                    // with its count.
                    if (item_options.durationType == item.optionSelected) {
                        background =
                            requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                        tv_meditate_count.text = item_options.count
                    } else {
                        background =
                            requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                    }

                    setOnClickListener {
                        // Looks up the tapped tag for its count, then recolors every chip in the
                        // container by tag equality. Only chips with the tapped tag keep the
                        // selected background.
                        for (j in 0 until item.items.size) {
                            if (tag == item.items[j].durationType) {
                                tv_meditate_count.text = item.items[j].count
                                background =
                                    requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                optionSelected = tag.toString()
                                for (k in 0 until lay_category_filter.childCount) {
                                    val childAt = lay_category_filter.getChildAt(k)
                                    if (childAt.tag == tag) {
                                        childAt.background =
                                            requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                    } else {
                                        childAt.background =
                                            requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                    }
                                }
                            }
                        }
                    }

                }
                lay_category_filter.addView(optionView)
            }
            // Sends an empty sort type, so no Section, and the chosen duration. getData reads its
            // arguments, so setting filterSection afterwards still reaches later pages.
            // sortSection is cleared, so next pages omit Section.
            tv_view_meditations.setOnClickListener {
                page = 1
                getData(true, "", optionSelected)
                balloon.dismiss()
                filterSection = optionSelected
                sortSection = ""
                selectedSection = "Filter"
            }

            // The balloon opens below the filter tab it was called from.
            balloon.showAsDropDown(tvFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same balloon setup as the filter dialog, but the arrow sits at the bottom. Chips are tagged
     * with sections instead of duration types.
     */
    private fun showSortDialog(item: Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel, tvSort: TextView) {
        try {
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.dialg_filter)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPadding(6)
                .setIconSpace(7)
                .setArrowPosition(0.62f).setWidthRatio(0.92f)
                .setCornerRadius(4f)
                .setDismissWhenClicked(false)
                .setDismissWhenTouchOutside(true)
                .setIconSpace(8)
                .setArrowAlignAnchorPadding(8)
                .setBackgroundColor(requireContext().getColor(R.color.white))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setOverlayShape(BalloonOverlayRoundRect(8F, 8F))
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.white_50_trans)
                .setOverlayPadding(1F)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setDismissWhenOverlayClicked(false)
                .build()


            val tv_filter_title =
                balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
            val tv_meditate_count =
                balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
            val tv_view_meditations =
                balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
            val lay_category_filter =
                balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)
            tv_view_meditations.text = RemoteStringHelper.getString(requireContext(), "view", R.string.view)
            tv_filter_title.text = item.title
            // Local copy shadowing the fragment field. Applying a sort therefore leaves the
            // fragment's optionSelected, and with it the chip highlight, unchanged.
            var optionSelected = item.optionSelected
            for (i in 0 until item.items.size) {
                val item_options = item.items[i]
                val optionView = TextView(requireContext()).apply {
                    text = item_options.title
                    tag = item_options.section
                    gravity = android.view.Gravity.CENTER
                    setTextColor(requireContext().getColor(R.color.black))
                    textSize = 16f
                    setPadding(24, 16, 24, 16)
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 16, 0)
                    layoutParams = params

                    if (item_options.section == item.optionSelected) {
                        background =
                            requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                        // The preselected section's count fills the label as the dialog opens.
                        tv_meditate_count.text = item_options.count
                    } else {
                        background =
                            requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                    }

                    setOnClickListener {
                        for (j in 0 until item.items.size) {
                            // A chip tap works like the filter dialog's, matching on section
                            // instead of duration type.
                            if (tag == item.items[j].section) {
                                tv_meditate_count.text = item.items[j].count
                                background =
                                    requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                optionSelected = tag.toString()
                                for (k in 0 until lay_category_filter.childCount) {
                                    val childAt = lay_category_filter.getChildAt(k)
                                    if (childAt.tag == tag) {
                                        childAt.background =
                                            requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                    } else {
                                        childAt.background =
                                            requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                    }
                                }
                            }
                        }
                    }
                }
                lay_category_filter.addView(optionView)
            }
            // Applies the chosen section with the duration filter cleared. Example: choosing "All"
            // sends no Section, because getData drops it. sortSection keeps the choice for next
            // pages, while refreshes still use the fragment's optionSelected.
            tv_view_meditations.setOnClickListener {
                selectedSection = "Sort"
                filterSection = ""
                sortSection = optionSelected
                page = 1
                balloon.dismiss()
                getData(true, optionSelected, "")
            }
            // The balloon opens anchored to the sort tab.
            balloon.showAsDropDown(tvSort)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
