/*
 * Shows a paged grid of "Chants" items fetched from the server, under a header with search, a
 * drawer menu button, section option pills and sort/filter balloons. onCreateView binds the views,
 * attaches the grid through ExploreListHeaderAdapter with a load-more hook, and then calls
 * checkDataLoadFrom, which requests the first page and asks for the cache version. getData builds
 * a request from its arguments for page 1 and refreshes, while loadMoreData builds the next page
 * from the fields page, optionSelected and filterSection. Those fields are the shared state: each
 * option tap, balloon choice or refresh sets them and resets page to 1 before getData runs. The
 * three inner adapter classes read the fragment's models and fields directly and call back into
 * getData and the dialogs.
 */
package com.milerex.tracker.android.explore

import android.annotation.SuppressLint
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.imageview.ShapeableImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.playlist.loadUserToken
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.visible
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
import java.util.Locale

/**
 * Holds the paging and selection state that getData, loadMoreData and the adapters read and write;
 * none of it survives recreation because nothing is saved to the Bundle.
 */
class NewSacredSoundsFragment : BaseFragment() {

    /**
     * 1-based page number sent as "Page"; refresh, sort, filter and option taps reset it to 1, and
     * only the scroll callback in onCreateView increases it.
     */
    var page=1
    /**
     * Sent unchanged as "Limit" on every first-page and load-more request.
     */
    private var limit=30
    /**
     * Starts as an empty default model; GuidedMeditationAdapter takes its row count from
     * response.sections, so it shows no rows until this is replaced.
     */
    var guidedmeditationmodel=Models.GuidedMeditation()
    /**
     * Flat item list behind GuidedMeditationMusicAdapter, which is the adapter attached to the
     * grid; this class only reads it.
     */
    var guidedmeditationinnermodel:ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel> =ArrayList()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Keeps the scroll callback from starting a second page load while one is pending; this class
     * only ever sets it to true.
     */
    var flagLoading: Boolean = false
    /**
     * Together with endCount this gates paging: the callback loads more only when totalCount is
     * non-zero and above endCount, e.g. 75 and 60 load page+1, 60 and 60 stop, 0 never loads.
     */
    var totalCount: Int = 0
    var endCount: Int = 0
    /**
     * "Sort" makes GuidedMeditationAdapter highlight the sort button; any other value, including
     * the empty start value and "Filter", highlights the filter button.
     */
    var selectedSection=""
    /**
     * Duration type chosen in the filter balloon; loadMoreData and the refresh handlers send it as
     * "DurationType", and sort or option taps clear it so the two choices never combine.
     */
    var filterSection=""
    private var sortSection=""
    /**
     * Current section value; onCreateView seeds it from the "Type" argument, option pills and the
     * sort balloon replace it, and it decides which option pill is drawn as selected.
     */
    var optionSelected=""
    /**
     * Once true, every later request sends "no-cache" instead of "public"; this class never sets
     * it back to false.
     */
    var isForceRefresh:Boolean=false
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerview_guided: RecyclerView
    private lateinit var layoutMenu:RelativeLayout
    private lateinit var lay_container:LinearLayout
    lateinit var recyclerview:RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Lives in the header; tapping it triggers the same forced reload as a swipe.
     */
    lateinit var txtDateTime: TextView
    private lateinit var searchs: TextView
    private lateinit var lay_search: RelativeLayout
    /**
     * Lives in the header, not in a list row, so row binding in GuidedMeditationAdapter toggles
     * one shared empty message.
     */
    private lateinit var txtEmpty: TextView
    lateinit var tv_quotes:AppCompatTextView

    /**
     * Starts the first page load with no loader and no duration filter, then, only when online,
     * fetches the user token on the IO dispatcher and asks for the cache version, handing the
     * reply to SacredSoundsCheckDataCallback together with this fragment.
     */
    private fun checkDataLoadFrom() {
        try{
            getData(false, optionSelected, "")
            // getData runs its own network check first, so this check only decides whether the
            // cache-version request is made.
            if (requireActivity().isNetworkAvailable()) {
                // lifecycleScope cancels the coroutine when the fragment is destroyed, so the
                // token load and enqueue stop with it.
                lifecycleScope.launch {
                    val usertoken = withContext(Dispatchers.IO) {
                        loadUserToken()
                    }
                    // api() may return null; the safe calls then skip the request and the callback
                    // is never created.
                    GetRetrofit.api()?.getCacheVersion(
                        usertoken, getPrefs().cacheVersionName,
                        getPrefs().profileCacheVersionName
                    )?.enqueue(SacredSoundsCheckDataCallback(this@NewSacredSoundsFragment))
                }
            }else{
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            }
        }catch(ex:Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Builds the query from its arguments rather than the fields: selectSortType becomes "Section"
     * and selecctFilterType becomes "DurationType", while page, limit and the cache version come
     * from state. For example, getData(true, "All", "") with page 1 sends Page=1 and no Section or
     * DurationType keys.
     */
    internal fun getData(showLoader: Boolean,selectSortType:String, selecctFilterType: String) {
        try {
            if (requireActivity().isNetworkAvailable()) {
                // The loader is a random quote; on page 1 the grid is also hidden so stale rows
                // are not seen while the reload is in flight.
                if(showLoader) {
                    visible(tv_quotes)
                    if (page==1) {
                        gone(recyclerview_guided)
                    }
                }
                var param= HashMap<String,String>()
                // Empty and "All" in any letter case both mean no section filter, so the key is
                // left out.
                if(selectSortType.isNotEmpty() && !selectSortType.equals("All",true)) {
                    param.put("Section",selectSortType)
                }
                if(selecctFilterType.isNotEmpty()){
                    param.put("DurationType", selecctFilterType)
                }
                param.put("Page",page.toString())
                param.put("Limit",limit.toString())
                // Type is always "Chants"; this and the two flags are fixed for every first-page
                // request.
                param.put("NewVersionFlag","Y")
                param.put("CollectionFlag","Y")
                param.put("Type","Chants")
                param.put("CacheVersion",getPrefs().cacheVersionName)
                // Value of the cache control passed to fetchGuidedMeditations; "public" unless a
                // forced refresh has happened.
                var cacheControl= "public"
                if(isForceRefresh) {
                    cacheControl= "no-cache"
                }
                // The fragment itself is passed so the response handler can update page counts,
                // models and views.
                lifecycleScope.launch {
                    fetchGuidedMeditations(cacheControl, param, this@NewSacredSoundsFragment)
                }
            } else {
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            }
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }
    /**
     * Requests the page already advanced by the scroll callback, taking section and duration from
     * optionSelected and filterSection. Section is added whenever optionSelected is non-empty, so
     * "All" is sent as is here, unlike getData, and CollectionFlag is not added.
     */
    private fun loadMoreData() {
        try{
            if (getmActivity().isNetworkAvailable()) {
                // The progress HUD is shown before the request is launched, even though the
                // coroutine has not started yet.
                ProgressHUD.show(activity)
                var param= HashMap<String,String>()
                if(optionSelected.isNotEmpty()) {
                    param.put("Section",optionSelected)
                }
                if(filterSection.isNotEmpty()){
                    param.put("DurationType", filterSection)
                }
                // page holds the next page number at this point, e.g. 2 after the first scroll to
                // the end.
                param!!.put("Page",page.toString())
                param!!.put("Limit",limit.toString())
                param!!.put("NewVersionFlag","Y")
                param!!.put("Type","Chants")
                param!!.put("CacheVersion",getPrefs().cacheVersionName)
                var cacheControl= "public"
                if(isForceRefresh) {
                    cacheControl= "no-cache"
                }
                lifecycleScope.launch {
                    loadMoreRequest(param, cacheControl, this@NewSacredSoundsFragment)
                }
            }else{
                Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            }
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires the "sacredsounds" event once each time the fragment is created, not on every view
        // creation.
        cioEvent("sacredsounds",true)

    }

    /**
     * Binds the views, wires the listeners and attaches the grid, and only then calls
     * checkDataLoadFrom so that every lateinit view exists before a response can arrive. A failure
     * part way through is printed and the partly wired view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         val view       = inflater!!.inflate(R.layout.fragment_new_guided_meditaions, container, false)
         try {
              recyclerview_guided       =  view.findViewById(R.id.recyclerview_guided)
                     // This FrameLayout is never shown; it only gives the header inflate a parent
                     // for layout params while attachToRoot is false.
                     val rootView = FrameLayout(requireContext())
                     val headerView =
                         inflater!!.inflate(R.layout.layout_new_guided_meditaions_header, rootView, false)
                     layoutMenu = headerView.findViewById(R.id.layoutMenu)
                     searchs = headerView.findViewById(R.id.searchs)
                     searchs.hint = RemoteStringHelper.getString(requireContext(), "str_search", R.string.str_search)
                     tv_quotes = view.findViewById(R.id.tv_quotes)
                     lay_search = headerView.findViewById(R.id.lay_search)
                     lay_container = headerView.findViewById(R.id.lay_container)
                     recyclerview = headerView.findViewById(R.id.recyclerview)
                     txtEmpty = headerView.findViewById(R.id.txtEmpty)
                     tv_quotes!!.text = randomquotes(requireContext())
                     // Three columns, scrolling vertically, used for the music items grid.
                     gridLayoutManager      =  GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

                     // The trailing lambda is the load-more hook handed to
                     // ExploreListHeaderAdapter along with the header view and the music adapter.
                     ExploreListHeaderAdapter.attach(
                         recyclerview_guided,
                         gridLayoutManager,
                         headerView,
                         guidedMeditationMusicAdapter
                     ) {
                         // Requests the next page while more items remain on the server
                         if(totalCount!=0 && !flagLoading && totalCount>endCount){
                             // page is advanced before loadMoreData reads it, and flagLoading is
                             // set first so repeated callbacks during the request fall through the
                             // guard.
                             page+=1
                             flagLoading=true
                             loadMoreData()
                         }
                     }
                     // The search row and the search text both open the same search screen scoped
                     // to "Chants".
                     lay_search.setOnClickListener {
                         startActivity(Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java).putExtra("Type", "Chants"))
                     }
                     searchs.setOnClickListener {
                         startActivity(Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java).putExtra("Type", "Chants"))
                     }
                     // getString with a default returns "" when arguments exist without "Type", so
                     // "All" is used only when there are no arguments at all; both cases send no
                     // Section in getData.
                     optionSelected       =  arguments?.getString("Type","")?:"All"
              // Opens the navigation drawer only when the host activity is Home; it is unlocked
              // first so open() works even if another screen locked it.
              layoutMenu!!.setOnClickListener {
                  try {
                      if (getActivity() != null && getActivity() is Home) {
                          var home_scr = getActivity() as Home
                          home_scr!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                          home_scr!!.drawerLayout.open()
                      }
                  } catch(ex:Exception) {
                      ex.printStackTrace()
                  }
              }
              linearLayoutManager    =  LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
              swipeRefreshLayout     =  view.findViewById(R.id.swipeRefresh)
              // The refresh gesture is allowed only when the grid cannot scroll further up, so
              // pulling down mid-list scrolls the list instead of reloading.
              swipeRefreshLayout!!.setOnChildScrollUpCallback { _, _ ->
                  recyclerview_guided.canScrollVertically(-1)
              }

              txtDateTime            =  headerView.findViewById(R.id.txtDateTime)
              // Keeps the current filterSection but restarts from page 1 with caching bypassed;
              // the refreshing spinner is not stopped here.
              swipeRefreshLayout!!.setOnRefreshListener {
                  // This method performs the actual data-refresh operation.
                  page =  1
                  isForceRefresh = true
                  getData(true, optionSelected, filterSection)
              }
              // Same reload as the swipe, triggered by tapping the date text in the header.
              txtDateTime!!.setOnClickListener {
                  page =  1
                  isForceRefresh = true
                  getData(true, optionSelected, filterSection)
              }
              // Called last so the header views and the layout manager are ready before any data
              // arrives.
              checkDataLoadFrom()
         } catch(ex:Exception) {
              ex.printStackTrace()
         }
         return view
    }

    /**
     * Builds a balloon from dialg_filter with one pill per filter item, tagged with its
     * durationType. Pill taps change only the local choice, the highlight and the count; nothing
     * is requested until "View" is tapped, which calls getData and stores the choice in
     * filterSection.
     */
    private fun showFilterDialog(item:Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel,
                                 tvFilter:TextView){
        try {
            var addSpace=8
            // Places the arrow at 80% of the balloon width, pointing up at the filter button.
            var heightNReadcenter=0.8f
           val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.dialg_filter)
                .setArrowSize(10)
                .setMargin(12)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPosition(heightNReadcenter)
                .setWidthRatio(1f)
                .setCornerRadius(4f)
                .setIconSpace(addSpace)
                .setDismissWhenClicked(false)
                .setDismissWhenTouchOutside(true)
                .setBackgroundColor(requireContext().getColor(R.color.white))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setOverlayShape(BalloonOverlayRoundRect(8f,8f))
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.white_50_trans)
                .setOverlayPadding(1f)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setDismissWhenOverlayClicked(false)
                .build()
           val tvFilterTitle = balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
           val tvMeditateCount = balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
           val tvViewMeditations = balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
           val layCategoryFilter = balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)
           tvViewMeditations.text=RemoteStringHelper.getString(requireContext(),"view",R.string.view)
            tvFilterTitle.text=item.title
            // Local copy that shadows the field of the same name; it starts at the server's
            // selection and only reaches the fragment through the "View" handler.
            var optionSelected=item.optionSelected
            for(i in 0 until item.items.size){
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val maxLengthTV=TextView(requireContext())
                var model=item.items.get(i)
                maxLengthTV.text=model.title
                maxLengthTV.tag=model.durationType
                maxLengthTV.gravity= Gravity.CENTER
                maxLengthTV.setTextColor(requireContext().getColor(R.color.black))
                maxLengthTV.setTextSize(16f)
                maxLengthTV.setPadding(24,16,24,16)
                maxLengthTV.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold))
                params.setMargins(0,0,16,0)
                maxLengthTV.layoutParams=params
                // The pill whose durationType matches the server selection starts highlighted and
                // sets the count; if none matches, the count keeps its layout text.
                if(model.durationType!=item.optionSelected){
                    maxLengthTV.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                }
                else {
                    maxLengthTV.background=requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                    tvMeditateCount.text=model.count
                }
                // Finds the item with this pill's tag, shows its count and records the choice,
                // then redraws every pill by tag. For example, with pills A, B and C, tapping B
                // marks B selected and A and C unselected.
                maxLengthTV!!.setOnClickListener {
                    try {
                        for(j in 0 until item.items.size) {
                            val tag = maxLengthTV.tag
                            if(tag != null && tag == item.items.get(j).durationType) {
                                tvMeditateCount.text = item.items.get(j).count
                                maxLengthTV.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                optionSelected = maxLengthTV.tag.toString()
                                for(k in 0 until layCategoryFilter.childCount) {
                                    val child = layCategoryFilter.getChildAt(k)
                                    val childTag = child.tag
                                    if(childTag != null && childTag == maxLengthTV.tag) {
                                        child.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                    } else {
                                        child.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                    }
                                }
                            }
                        }
                    } catch(ex:Exception) {
                        ex.printStackTrace()
                    }
                }

                layCategoryFilter
                    .addView(maxLengthTV)
            }
           tvViewMeditations.setOnClickListener {
               // The choice goes in as an argument, so assigning filterSection afterwards does not
               // change this request. Later pages read filterSection in loadMoreData. An empty
               // sort value means no Section is sent.
               // The page is reset when "View" is tapped, so the request starts from page 1.
               page = 1
               getData(true, "", optionSelected)
               balloon.dismiss()
               // selectedSection "Filter" makes the next row bind highlight the filter button
               // instead of sort.
               filterSection = optionSelected
               selectedSection = "Filter"
           }

            // The balloon drops below the tapped filter button.
            balloon.showAsDropDown(tvFilter)
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }
    /**
     * Same balloon pattern as showFilterDialog, but pills are tagged with section, and "View"
     * turns the choice into the fragment's optionSelected, clearing any duration filter.
     */
    private fun showSortDialog(item:Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel,
                                 tvSort:TextView){
        try {
            var addSpace=8
            // Arrow at 62% of a balloon 92% as wide as the screen, pointing down.
            var heightNReadcenter=0.62f
            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.dialg_filter)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setPadding(6)
                .setIconSpace(7)
                .setArrowPosition(heightNReadcenter)
                .setWidthRatio(0.92f)
                .setCornerRadius(4f)
                .setDismissWhenClicked(false)
                .setDismissWhenTouchOutside(true)
                .setIconSpace(addSpace)
                .setArrowAlignAnchorPadding(8)

                .setBackgroundColor(requireContext().getColor(R.color.white))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setOverlayShape(BalloonOverlayRoundRect(8f,8f))
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.white_50_trans)
                .setOverlayPadding(1f)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setDismissWhenOverlayClicked(false)
                .build()
            val tvFilterTitle = balloon.getContentView().findViewById<TextView>(R.id.tvFilterTitle)
            var tvMeditateCount = balloon.getContentView().findViewById<TextView>(R.id.tvMeditateCount)
            val tvViewMeditations = balloon.getContentView().findViewById<TextView>(R.id.tvViewMeditations)
            var layOptions = balloon.getContentView().findViewById<LinearLayout>(R.id.layCategoryFilter)
            tvViewMeditations.text=RemoteStringHelper.getString(requireContext(),"view",R.string.view)
            tvFilterTitle.text=item.title

            var optionSelected=item!!.optionSelected
            for(i in 0 until item.items.size){
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val maxLengthTV=TextView(requireContext())
                var model=item.items.get(i)
                maxLengthTV.text=model.title
                maxLengthTV.tag=model.section
                maxLengthTV.gravity= Gravity.CENTER
                maxLengthTV.setTextColor(requireContext().getColor(R.color.black))
                maxLengthTV.setTextSize(16f)
                maxLengthTV.setPadding(24,16,24,16)
                maxLengthTV.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold))
                params.setMargins(0,0,16,0)
                maxLengthTV.layoutParams=params
                // The pill matching the server's sort selection starts highlighted and supplies
                // the count text.
                if(model.section!=item.optionSelected){
                    maxLengthTV.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                }
                else {
                    maxLengthTV.background=requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                    tvMeditateCount.text=model.count
                }
                // Same selection logic as the filter pills, matching on section instead of
                // durationType.
                maxLengthTV!!.setOnClickListener {
                    try {
                        for(j in 0 until item.items.size) {
                            val tag = maxLengthTV.tag
                            if(tag != null && tag == item.items.get(j).section) {
                                tvMeditateCount.text = item.items.get(j).count
                                maxLengthTV.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                optionSelected = maxLengthTV.tag.toString()
                                for(k in 0 until layOptions.childCount) {
                                    val child = layOptions.getChildAt(k)
                                    val childTag = child.tag
                                    if(childTag != null && childTag == maxLengthTV.tag) {
                                        child.background = requireActivity().getDrawable(R.drawable.selected_filter_bg_dialog)
                                    } else {
                                        child.background = requireActivity().getDrawable(R.drawable.unselected_filter_bg_dialog)
                                    }
                                }
                            }
                        }
                    } catch(ex:Exception) {
                        ex.printStackTrace()
                    }
                }
                layOptions
                    .addView(maxLengthTV)
            }
            // All fields are set before getData so that later loadMoreData pages use the new
            // section and no DurationType; page is reset so the reload starts at 1.
            tvViewMeditations.setOnClickListener {
                selectedSection = "Sort"
                sortSection = optionSelected
                this@NewSacredSoundsFragment.optionSelected = optionSelected
                filterSection = ""
                page = 1
                balloon.dismiss()
                getData(true, optionSelected, "")
            }
            balloon.showAsDropDown(tvSort)
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }


    /**
     * One row per section in guidedmeditationmodel. "CHANTS" and "GUIDEDMUSIC" rows, in any case,
     * show the sort, filter and option controls and drive the empty message; other rows show a
     * horizontal inner list instead.
     */
    inner class GuidedMeditationAdapter: RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation, parent, false))
        }

        override fun getItemCount(): Int {
            return guidedmeditationmodel.response.sections.size
        }
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                var model = guidedmeditationmodel.response.sections.get(position)
                holder.txt_title.text=model.title
                // An empty description hides the line, so the row collapses instead of keeping a
                // blank space.
                if(model.desciption.length>0) {
                    holder.txt_description.text=model.desciption
                    visible(holder.txt_description)
                } else {
                    gone(holder.txt_description)
                }
                holder.tv_sort.text=RemoteStringHelper.getString(requireContext(),"str_sort",R.string.str_sort)
                // The highlight is re-derived from selectedSection on each bind, so reused holders
                // match the last committed choice.
                if(selectedSection.equals("Sort")) {
                    holder.tv_sort.background=requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                } else{
                    holder.tv_sort.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background=requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }

                // Highlights sort right away, before a choice is made; the next bind restores the
                // colours from selectedSection.
                holder.tv_sort.setOnClickListener {
                    showSortDialog(model.sortTypes, holder.tv_sort)
                    holder.tv_sort.background=requireActivity().getDrawable(R.drawable.selected_filter_bg)
                    holder.tv_filter.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                }
                holder.tv_filter.text=model.filterTypes.menuTitle
                holder.tv_filter!!.setOnClickListener {
                    showFilterDialog(model.filterTypes, holder.tv_filter)
                    holder.tv_sort.background=requireActivity().getDrawable(R.drawable.unselected_filter_bg)
                    holder.tv_filter.background=requireActivity().getDrawable(R.drawable.selected_filter_bg)
                }
                val recyclerInner = holder.recycler_inner
                recyclerInner.setHasFixedSize(true)
                // All inner lists share one view pool so horizontal rows reuse item views between
                // them.
                recyclerInner.setRecycledViewPool(innerRecycledViewPool)
                // Matched without regard to case; any other type takes the inner-list branch
                // below.
                if(model.type.equals("CHANTS",true) || model.type.equals("GUIDEDMUSIC",true)) {
                    gone(holder.txt_title)
                    visible(holder.lay_filter_category)
                    // Each button appears only when its section has choices, so an empty list
                    // hides the balloon trigger.
                    if(model.sortTypes.items.size>0) {
                        visible(holder.tv_sort)
                    } else {
                        gone(holder.tv_sort)
                    }
                    if(model.filterTypes.items.size>0) {
                        visible(holder.tv_filter)
                    } else {
                        gone(holder.tv_filter)
                    }
                    // Holders are reused, so old pills are cleared first; without this, each bind
                    // would append another full set.
                    holder.lay_options.removeAllViews()
                    if(model.options.size>0) {
                        for(i in 0 until model.options.size) {
                            var option = model.options.get(i)
                            val maxLengthTV=TextView(requireContext())
                            maxLengthTV.text = option.title
                            maxLengthTV.tag = option.section
                            maxLengthTV.gravity= Gravity.CENTER
                            maxLengthTV.setTextColor(
                                getAttributeColor(
                                    requireActivity(),
                                    R.attr.title_text_color
                                )
                            )
                            maxLengthTV.setTextSize(16f)
                            maxLengthTV.setPadding(24,16,24,16)
                            maxLengthTV.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfpro_bold))
                            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(0,0,16,0)
                            maxLengthTV.layoutParams=params
                            // Compares with the fragment field, so the pill for the current
                            // section is drawn with the tab-selected background and text colour.
                            if(option.section == optionSelected) {
                                maxLengthTV.background=requireActivity().getDrawable(R.drawable.select_button_tab)
                                maxLengthTV.setTextColor(getAttributeColor(requireActivity(), R.attr.tab_select_txt_color))
                            } else {
                                maxLengthTV.background=requireActivity().getDrawable(R.drawable.trans_bg)
                            }
                            // Switches section: page back to 1, duration filter cleared, field
                            // updated, then an analytics event and a reload. For a section
                            // "Mantra" the event is "sacredsounds_mantra"; a null section gives
                            // "sacredsounds_".
                            maxLengthTV.setOnClickListener {
                                try {
                                    page = 1
                                    filterSection = ""
                                    optionSelected = maxLengthTV.tag.toString()
                                    val section = option.section?.lowercase(Locale.ROOT) ?: ""
                                    cioEvent("sacredsounds_" + section, false)
                                    getData(true, maxLengthTV.tag.toString(), filterSection)
                                } catch(ex:Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            holder.lay_options
                                .addView(maxLengthTV)
                        }
                    }
                } else {
                    // Non-filter sections get a horizontal list of their own items, typed by the
                    // section type, and return early so the empty-message logic below is skipped.
                    recyclerInner.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerInner.adapter      =  GuidedMeditationInnerAdapter(
                        model.items as ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>,
                        model.type
                    )
                    gone(holder.lay_filter_category)
                    return
                }

                // Empty items show the server's showEmptyText in the shared header text view; a
                // non-empty row hides it again.
                var size=model.items.size
                if(size>0) {
                    visible(holder.lay_item)
                    gone(txtEmpty)
                } else {
                    txtEmpty.text=guidedmeditationmodel.response.showEmptyText
                    visible(txtEmpty)
                }
            }catch(ex:Exception){
                ex.printStackTrace()
            }
        }

        /**
         * Looks up each child view once per holder so binds do no findViewById calls.
         */
        inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
            val txt_title           =   v.findViewById<TextView>(R.id.tvTitle)
            val txt_description     =   v.findViewById<TextView>(R.id.tvDescription)
            val lay_filter_category =   v.findViewById<LinearLayout>(R.id.lay_filter_category)
            val recycler_inner      =   v.findViewById<RecyclerView>(R.id.recycler_inner)
            val tv_sort             =   v.findViewById<TextView>(R.id.tvSort)
            val tv_filter           =   v.findViewById<TextView>(R.id.tvFilter)
            val lay_options         =   v.findViewById<LinearLayout>(R.id.layOptions)
            val lay_item            =   v.findViewById<LinearLayout>(R.id.lay_item)
        }
    }
    /**
     * Declared before the adapters so it is initialised first in property order.
     */
    private val innerRecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Row adapter for sections; the grid in onCreateView is attached to the music adapter below.
     */
    internal val guidedMeditationAdapter       = GuidedMeditationAdapter()
    val guidedMeditationMusicAdapter = GuidedMeditationMusicAdapter()
    /**
     * Grid cells for the flat item list, always in the meditation style; tapping a cell opens
     * SongDetailsActivity for that item.
     */
    inner class GuidedMeditationMusicAdapter: RecyclerView.Adapter<GuidedMeditationMusicAdapter.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false))
        }

        override fun getItemCount(): Int {
            return guidedmeditationinnermodel.size
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                var model = guidedmeditationinnermodel.get(position)
                holder.tv_mins.text=model.durationTxt
                load(holder.img_meditations, model.image)
                // The shared inner layout has three variants; this adapter always shows the
                // meditation one and hides the other two.
                gone(holder.img_for_u)
                gone(holder.lay_category)
                visible(holder.lay_meditations)
                // Only an exact "Y" shows the title and optional cover name; any other value hides
                // the title.
                if(model.textDisplay.equals("Y")) {
                    holder.tv_meditation_title.text = model.coverName
                    visible(holder.tv_meditation_title)
                    if (model.name.length > 0) {
                        holder.tv_cover_name.text = model.name
                        visible(holder.tv_cover_name)
                    } else {
                        gone(holder.tv_cover_name)
                    }
                } else {
                    gone(holder.tv_meditation_title)
                }
                // The lock appears only for newly added items when the user has not purchased;
                // e.g. "Y" with purchaseFlag false shows it, and "Y" with true hides it.
                if(model.newSongAddedFlag.equals("Y")) {
                    if(!getPrefs().purchaseFlag) {
                        visible(holder.img_lock)
                    } else {
                        gone(holder.img_lock)
                    }
                } else {
                    gone(holder.img_lock)
                }
                holder.itemView.setOnClickListener {
                    val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", model.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    startActivity(intent)
                }
            }catch(ex:Exception){
                ex.printStackTrace()
            }
        }

        inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
            val img_for_u           =   v.findViewById<ImageView>(R.id.imgForU)
            val lay_category        =   v.findViewById<RelativeLayout>(R.id.layCategory)
            val lay_meditations     =   v.findViewById<RelativeLayout>(R.id.lay_meditations)
            val img_category        =   v.findViewById<ImageView>(R.id.img_category)
            val img_meditations     =   v.findViewById<RoundedImageView>(R.id.imgMeditations)
            val tv_meditation_title =   v.findViewById<TextView>(R.id.tvMeditationTitle)
            val tv_cover_name       =   v.findViewById<TextView>(R.id.tvCoverName)
            val tv_mins             =   v.findViewById<TextView>(R.id.tvMins)
            val tv_cate_title       =   v.findViewById<TextView>(R.id.tvCateTitle)
            val img_lock            =   v.findViewById<ImageView>(R.id.img_lock)
        }
    }


    /**
     * Horizontal items for a single section. load_type picks the cell variant, and each item's
     * subType picks the screen that opens on tap.
     */
    inner class GuidedMeditationInnerAdapter(items_List: ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel>, type:String): RecyclerView.Adapter<GuidedMeditationInnerAdapter.ViewHolder>(){
        private var itemsList = items_List
        private var load_type = type
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_guided_meditation_inner, parent, false))
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                var model = itemsList.get(position)
                // "Collection" and "Category" match exact case only, while CHANTS and GUIDEDMUSIC
                // ignore case; any other type falls back to the image-only cell.
                if(load_type.equals("Collection")) {
                    gone(holder.lay_meditations)
                    gone(holder.lay_category)
                    visible(holder.img_for_u)
                    load(holder.img_for_u, model.image)
                } else if(load_type.equals("Category")) {
                    gone(holder.img_for_u)
                    gone(holder.lay_meditations)
                    visible(holder.lay_category)
                    load(holder.img_category, model.image)
                    holder.tv_cate_title.text = model.title
                } else if(load_type.equals("CHANTS",true) || load_type.equals("GUIDEDMUSIC",true)) {
                    holder.tv_mins.text     =   model.durationTxt
                    load(holder.img_meditations, model.image)
                    holder.tv_meditation_title.text = model.coverName
                    gone(holder.img_for_u)
                    visible(holder.lay_meditations)
                    if(model.name.length>0) {
                        holder.tv_cover_name.text   =   model.name
                        visible(holder.tv_cover_name)
                    } else {
                        gone(holder.tv_cover_name)
                    }
                } else {
                    gone(holder.lay_meditations)
                    gone(holder.lay_category)
                    visible(holder.img_for_u)
                    load(holder.img_for_u, model.image)
                }
                // Sends the item's own event name, if any, in lowercase with Locale.ROOT so the
                // name does not change with the device language, then opens a screen based on
                // subType; a subType that matches no branch does nothing.
                holder.itemView.setOnClickListener {
                    try {
                        val eventName = model.eventName
                        if(!eventName.isNullOrEmpty()) {
                            cioEvent(eventName.lowercase(Locale.ROOT), false)
                        }
                        // Exact-case "Collection" opens the collection screen; the playlist branch
                        // sends the same four extras to a different activity.
                        if(model.subType.equals("Collection")) {
                            val intent = Intent(requireContext(), CollectionDetailsActivity::class.java)
                            intent.putExtra("PlaylistId", model.id)
                            intent.putExtra("Name", model.name)
                            intent.putExtra("TotalDuration", model.duration)
                            intent.putExtra("ColorCode", model.colorCode)
                            startActivity(intent)
                        } else if(model.subType.equals("PLAYLIST", true) || model.subType.equals("PLAYLISTS", true)) {
                            val intent = Intent(requireContext(), PlaylistDetailActivity::class.java)
                            intent.putExtra("PlaylistId", model.id)
                            intent.putExtra("Name", model.name)
                            intent.putExtra("TotalDuration", model.duration)
                            intent.putExtra("ColorCode", model.colorCode)
                            startActivity(intent)
                        } else if(model.subType.equals("GUIDEDMUSIC", true)) {
                            val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            startActivity(intent)
                        } else if(model.subType.equals("WISDOM", true)) {
                            // Wisdom items pass their id under "song_id" rather than "MusicId".
                            val intent = Intent(requireContext(), NewWisdomDetailActivity::class.java)
                            intent.putExtra("song_id", model.id)
                            startActivity(intent)
                        } else if(model.subType.equals("Music", true)) {
                            val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            startActivity(intent)
                        } else if(model.subType.equals("CHANTS", true)) {
                            val intent = Intent(requireContext(), SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            startActivity(intent)
                        } else if(model.subType.equals("MUDRAS", true)) {
                            // Mudras reuse the "MusicId" key for the mudra id.
                            val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            startActivity(intent)
                        } else if(model.subType.equals("MUDRAS", true)) {
                            val intent = Intent(requireContext(), MudrasDetailActivity::class.java)
                            intent.putExtra("MusicId", model.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            startActivity(intent)
                        } else if(model.subType.equals("Category", true)) {
                            // A category opens the search screen scoped to "Chants", pre-filtered
                            // by the item's section and titled with its title.
                            val intent = Intent(requireContext(), NewGuidedMeditationSearchActivity::class.java)
                            intent.putExtra("Type", "Chants")
                            intent.putExtra("Category", model.section)
                            intent.putExtra("CategoryTitle", model.title)
                            startActivity(intent)
                        }
                    } catch(ex:Exception) {
                        ex.printStackTrace()
                    }
                }
            }catch(ex:Exception){
                ex.printStackTrace()
            }
        }

        /**
         * Same layout as the music adapter's holder, but the image here is typed as
         * ShapeableImageView.
         */
        inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
            val img_for_u           =   v.findViewById<ShapeableImageView>(R.id.imgForU)
            val lay_category        =   v.findViewById<RelativeLayout>(R.id.layCategory)
            val lay_meditations     =   v.findViewById<RelativeLayout>(R.id.lay_meditations)
            val img_category        =   v.findViewById<ImageView>(R.id.img_category)
            val img_meditations     =   v.findViewById<RoundedImageView>(R.id.imgMeditations)
            val tv_meditation_title =   v.findViewById<TextView>(R.id.tvMeditationTitle)
            val tv_cover_name       =   v.findViewById<TextView>(R.id.tvCoverName)
            val tv_mins             =   v.findViewById<TextView>(R.id.tvMins)
            val tv_cate_title       =   v.findViewById<TextView>(R.id.tvCateTitle)
        }

    }
}
