/*
 * Lists audio items (chants, music or guided meditation) in a three-column grid, fetched page by
 * page from a Retrofit API, with a search box and section labels that restart the listing. The
 * kind of item comes from the "Type" extra or, when launched by an ACTION_VIEW deep link, from the
 * link host. loadData resets the paging state and increments loadGeneration, so responses from
 * superseded requests are dropped. A scroll listener calls loadMoreData once the last row is
 * visible and the server's TotalCount exceeds the rows held; releasePageRequest steps the page
 * back when that fails. GuidedMeditationAdapter reads its rows straight from guidedmodel, so every
 * replacement or append is followed by a notify call. Rows open a playlist or song screen through
 * BannerClick or TopChantImageClick.
 */
package com.milerex.tracker.android.explore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityGuidedMeditationsBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.isIndianUser
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Paging and filter state sits in instance fields that the scroll listener, the network callbacks
 * and the inner adapters all read directly. Any change to page, flagLoading, totalCount or
 * guidedmodel has to keep loadData, loadMoreData and the scroll listener consistent with each
 * other.
 */
class GuidedMeditationActivity : BaseActivity() {

    /**
     * Each label click replaces this with a new three-column grid. The scroll listener reads the
     * field each time it fires, not a captured copy, so it always measures the manager currently
     * attached.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * The HORIZONTAL instance created first in onCreate is replaced a few lines later. Only the
     * second instance is attached to hrRecyclerView.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var adapinflater: LayoutInflater

    /**
     * Set from the "Type" extra or from the deep-link host. It must hold a value before loadData,
     * the title block in onCreate or MyAdapter reads it. Otherwise Kotlin throws
     * UninitializedPropertyAccessException for a lateinit property.
     */
    lateinit var type: String
    /**
     * Sent as the section argument of every list request. Search and the "All" label reset it to
     * "All". Other labels replace it with their own "Section" value.
     */
    lateinit var Section: String
    /**
     * One third of the screen width in pixels, used as the maximum height of every item image. For
     * example, a 1080-pixel-wide display gives 360.
     */
    private var setContentHeight: Int = 0

    private lateinit var binding: ActivityGuidedMeditationsBinding

    /**
     * The row source for MyAdapter; each map is read by keys such as "MusicCategory", "Name", "Id"
     * and "Image". onCreate creates it empty.
     */
    lateinit var songList: ArrayList<HashMap<String, String>>
    /**
     * True only when the activity is started with ACTION_VIEW (case-insensitive) and a data URI.
     * It routes the first load through openDeepLink and makes back navigation restart Home.
     */
    private var isOpenedFromPush: Boolean = false

    private var getPlayListDetais: AsyncTask<String, Void, Boolean>? = null

    //Search Variables

    private var totalCount = 0
    /**
     * Holds the "SelectType" extra, or an empty string without it. The value "New" changes how
     * LabelAdapter picks the highlighted label.
     */
    lateinit var selecttype: String
    /**
     * Sent as the subtype argument. The "chants" deep link sets it to "Chants" and a label click
     * sets it to that label's "SubType"; search and the "All" label clear it.
     */
    var subtype = ""
    /**
     * The trimmed search text. loadMoreData sends the same keyword, so later pages keep the filter
     * of the first page.
     */
    private var keyword = ""
    private var searchModels: Models.SearchSongModel.responseModel.RemindersModel =
        Models.SearchSongModel.responseModel.RemindersModel()
    private var search_Models: Models.SearchSongModel =
        Models.SearchSongModel()
    /**
     * A 1-based page number. loadData forces it to 1, the scroll listener increments it before
     * loadMoreData, and releasePageRequest decrements it again after a failed page.
     */
    var page = 1
    /**
     * True while a next-page request is in flight. It stops further scroll events from requesting
     * the same page twice.
     */
    private var flagLoading = false

    /**
     * Page size, sent as a string. For example, with TotalCount 40 the pages hold 15, 15 and 10
     * rows, and no fourth request is made because 40 rows are then held.
     */
    var limit = 15
    /**
     * The only adapter built here that reads guidedmodel. Search and label clicks reattach it
     * because getSongs can replace the grid's adapter with a SongAdapter.
     */
    private val chantsAdapter = GuidedMeditationAdapter()

    /**
     * All rows loaded so far: loadData replaces it and loadMoreData appends to its reminders list.
     * The grid adapter reads it at bind time.
     */
    private var guidedmodel: Models.GuidedMusicModel = Models.GuidedMusicModel()
    /**
     * loadData increments this counter and each callback compares it with its captured value. For
     * example, typing "a" then "ab" starts generations 1 and 2; if the reply for "a" arrives
     * later, 1 != 2 and it is ignored.
     */
    private var loadGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing puts content behind the system bars. The listener below therefore
        // pads the root top and bottom by the bar heights, leaving left and right at 0.
        enableEdgeToEdge()
        binding = ActivityGuidedMeditationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        linearLayoutManager = LinearLayoutManager(App.APP_CONTEXT, LinearLayoutManager.HORIZONTAL, false)
        adapinflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // selectedItem lives in the companion object, so it outlives any single activity instance.
        // It is reset here so a previous screen's label choice is not carried over.
        selectedItem="All"
        Section="All"

        // Without this extra, type stays unset unless a deep-link host sets it.
        if (intent.hasExtra("Type")) {
            type = intent.getStringExtra("Type")!!
        }

        // The incoming SelectType also becomes the first Section sent to the server.
        if (intent.hasExtra("SelectType")) {
            selecttype = intent.getStringExtra("SelectType")!!
            Section = selecttype
        } else {
            selecttype = ""
        }

        if (intent != null) {
            if (intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }
        songList = ArrayList()

        // The grid manager and adapter are attached before any load starts, so the first response
        // has a list to fill.
        gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerViewGuidedMusic!!.layoutManager = gridLayoutManager
        binding.recyclerViewGuidedMusic!!.adapter = chantsAdapter
        // Infinite scroll works by requesting the next page once the last loaded row is on screen.
        binding.recyclerViewGuidedMusic!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = gridLayoutManager.getChildCount()
                val totalItemCount = gridLayoutManager.getItemCount()
                val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()

                // Checks whether the last item is on screen. For example, with 15 items, the first
                // visible at position 9 and 6 children laid out, 9 + 6 = 15 matches the total.
                if ((visibleItemCount + pastVisibleItems) == totalItemCount) {
                    // A page is requested only when rows exist, the server total is known, no page
                    // is in flight and fewer rows are held than the total. For example, TotalCount
                    // 40 with 30 held asks for page 3.
                    if (totalItemCount != 0 && totalCount != 0 && !flagLoading && totalCount > guidedmodel.response!!.reminders.size)  {
                        // The flag is set before the request so the further onScrolled calls of
                        // the same fling cannot start a second request.
                        flagLoading = true
                        page = page + 1
                        loadMoreData()
                    }
                }
            }
        })

        binding.hrRecyclerView!!.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hrRecyclerView!!.layoutManager = linearLayoutManager
        binding.searchs.hint=RemoteStringHelper.getString(this,"str_search",R.string.str_search)

        // Pressing the keyboard's Done action reruns the search from page 1 under Section "All"
        // with the progress HUD. Returning true marks the action as handled.
        binding.searchs.setOnEditorActionListener { _, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                keyword = binding.searchs.text.toString().trim()
                page = 1
                Section = "All"
                subtype=""
                // The adapter is reattached in case getSongs had swapped in a SongAdapter;
                // otherwise loadData's results would not be drawn.
                binding.recyclerViewGuidedMusic.removeAllViews()
                binding.recyclerViewGuidedMusic.adapter=chantsAdapter
                loadData(subtype)
                true
            } else {
                false
            }
        }
        binding.searchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // This runs on every edit, so each keystroke starts a new loadData without the HUD.
            // loadGeneration keeps only the newest reply. An emptied box reloads the unfiltered
            // list with keyword "".
            override fun afterTextChanged(editable: Editable) {
                // Resets the label highlight to "All" because typing always searches across all
                // sections.
                selectedItem="All"
                if (editable.toString().trim().length > 0) {
                    keyword = editable.toString().trim()
                    page = 1
                    Section="All"
                    subtype=""
                    binding.recyclerViewGuidedMusic.removeAllViews()
                    binding.recyclerViewGuidedMusic.adapter=chantsAdapter
                    loadData(subtype,false)
                } else {
                    keyword = ""
                    page = 1
                    Section="All"
                    subtype=""
                    binding!!.recyclerViewGuidedMusic.removeAllViews()
                    binding.recyclerViewGuidedMusic.adapter=chantsAdapter
                    loadData(subtype,false)
                }


            }
        })

        // Back presses go through the activity's back dispatcher, the same path the system back
        // gesture uses.
        binding!!.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Display width is read once. setContentHeight, a third of it, matches the three-column
        // grid.
        val metricsB = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metricsB)

        setContentHeight = metricsB.widthPixels / 3
        // A deep link leaves the first load to openDeepLink, which also picks type. A normal
        // launch loads at once when the network is available and otherwise only shows a toast.
        if (isOpenedFromPush) {
            openDeepLink(intent.data!!)
        } else {
            if (isNetworkAvailable(this)) {
               loadData(subtype)
            } else {
                Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            }
        }

        // The title and icon follow type. This runs after openDeepLink, so a deep-link host's type
        // is already in place. Chants use the "_us" title when isIndianUser is false and the local
        // currency is USD, ignoring case.
        if (type=="Chants"){
            if (!isIndianUser()&& prefs.localCurrencyType.equals("USD",true)){
                binding.txtFeatureTitle.text= RemoteStringHelper.getString(this,"str_sacred_sounds_us",R.string.str_sacred_sounds_us)
            }else binding.txtFeatureTitle.text= RemoteStringHelper.getString(this,"str_sacred_sounds",R.string.str_sacred_sounds)
            binding.imgFeatureIcon.setImageDrawable(this.getDrawable(R.drawable.ic_sacred_sound))
        }else if (type=="Music"){
            binding.txtFeatureTitle.text= RemoteStringHelper.getString(this,"str_music",R.string.str_music)
            binding.imgFeatureIcon.setImageDrawable(this.getDrawable(R.drawable.ic_music))
        }else{
            binding.txtFeatureTitle.text= RemoteStringHelper.getString(this,"guided_meditation",R.string.guided_meditation)
            binding.imgFeatureIcon.setImageDrawable(this.getDrawable(R.drawable.ic_guided_meditation))
        }
    }

    /**
     * The host picks type: "chants" also sets subtype to "Chants", while "guided" and "music" load
     * with an empty subtype. Any other host starts no request, and the network check is repeated
     * for each host.
     */
    private fun openDeepLink(deepLink: Uri) {
        val path = deepLink.path
        DebugLog.print(":// depplink $deepLink")
        // Path and host must both be present
        path!!
        val host = deepLink.host
        deepLink.host!!
        when (host) {
            "chants" -> {
                type = "Chants"
                if (isNetworkAvailable(this)) {
                    subtype = "Chants"
                    loadData(subtype)
                } else {
                    Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
                }
            }
            "guided" -> {
                type = "GuidedMusic"
                if (isNetworkAvailable(this)) {
                    loadData("")
                } else {
                    Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
                }
            }
            "music" -> {
                type = "Music"
                if (isNetworkAvailable(this)) {
                    loadData("")
                } else {
                    Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Always restarts from page 1 and clears the held rows, the total and the loading flag. Any
     * response to an earlier request that arrives afterwards is ignored.
     */
    fun loadData(subtype:String,isLoaderNeeded: Boolean=true) {
        // The HUD is shown only when asked for. The text watcher passes false, so typing does not
        // block the screen.
        if (isLoaderNeeded) ProgressHUD.show(this)
        page=1
        guidedmodel= Models.GuidedMusicModel()
        totalCount=0
        flagLoading=false
        // The pre-increment stores the new generation both in the field and in this request's
        // local copy, which the callbacks compare against.
        val generation = ++loadGeneration
        GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(type,subtype,"Y", prefs.userToken,"Y",page.toString(),keyword,limit.toString(),Section,"")?.enqueue(object :
            Callback<Models.GuidedMusicModel> {
            override fun onResponse(call: Call<Models.GuidedMusicModel>, response: Response<Models.GuidedMusicModel>) {
                // The HUD is hidden before the generation check. A superseded request still closes
                // the HUD it opened.
                if (isLoaderNeeded) ProgressHUD.hide()
                if (generation != loadGeneration) return
                if (response.isSuccessful) {
                    val reminderModel = response.body()
                    // Only a body whose response.success equals "Y" replaces the rows. Any other
                    // successful body clears the list and shows the empty view.
                    if (reminderModel != null && reminderModel.response!!.success.equals("Y")) {
                        // The empty view becomes visible when the reply carries no reminders and
                        // is hidden otherwise.
                        binding.relIsEmpty.setisEmpty(reminderModel.response?.reminders?.size!!)
                        guidedmodel= Models.GuidedMusicModel()
                        guidedmodel.response= Models.GuidedMusicModel.responseModel()
                        guidedmodel = reminderModel
                        // The server total is read from the first row's TotalCount. The scroll
                        // listener later compares it with the number of rows held.
                        totalCount = reminderModel.response?.reminders!!.get(0).TotalCount!!.toInt()
                        // The whole list was swapped, so a full refresh is needed rather than a
                        // ranged insert.
                        chantsAdapter.notifyDataSetChanged()
                        flagLoading = false
                        // A 100-pixel bottom padding is set when rows exist and removed on an
                        // empty result.
                        binding.recyclerViewGuidedMusic.setPadding(0, 0, 0, 100)
                    }else{
                        binding.recyclerViewGuidedMusic.setPadding(0, 0, 0, 0)
                        guidedmodel.response = Models.GuidedMusicModel.responseModel()
                        binding.relIsEmpty.setisEmpty(0)
                        chantsAdapter.notifyDataSetChanged()
                    }
                }
            }

            // A network failure for the current request empties the grid, shows the empty view and
            // shows the no-connection toast.
            override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {

                if (isLoaderNeeded) ProgressHUD.hide()
                if (generation != loadGeneration) return
                guidedmodel.response = Models.GuidedMusicModel.responseModel()
                binding.relIsEmpty.setisEmpty(0)
                chantsAdapter.notifyDataSetChanged()
                Toast.makeText(this@GuidedMeditationActivity, RemoteStringHelper.getString(this@GuidedMeditationActivity, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Appends the page currently in `page` to the held rows. Offline, and after a failed or
     * unsuccessful response, flagLoading is cleared and the page stepped back, so the next scroll
     * asks for the same page again.
     */
    private fun loadMoreData() {
        if(isNetworkAvailable(this)){
            // The generation is captured without incrementing it. A loadData started while this
            // page is in flight makes this page stale, so it is dropped instead of being appended
            // to the new list.
            val generation = loadGeneration
            GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(type,subtype,"Y", prefs.userToken,"Y",page.toString(),keyword,limit.toString(),Section,"")?.enqueue(object :
                Callback<Models.GuidedMusicModel> {
                override fun onResponse(call: Call<Models.GuidedMusicModel>, response: Response<Models.GuidedMusicModel>) {
                    if (generation != loadGeneration) return
                    if (response.isSuccessful) {
                        val reminderModel = response.body()
                        if (reminderModel != null && reminderModel.response!!.success.equals("Y")) {
                            // The old row count becomes the insert start. For example, 15 held
                            // plus 15 received notifies positions 15 to 29 without redrawing the
                            // first 15.
                            val fromLastPosition = guidedmodel.response!!.reminders.size
                            guidedmodel.response?.reminders?.addAll(reminderModel.response?.reminders!!)
                            flagLoading = false
                            chantsAdapter.notifyItemRangeInserted(fromLastPosition, reminderModel.response?.reminders!!.size)
                            // Returning here skips releasePageRequest, so the incremented page
                            // stays as the last page fetched.
                            return
                        }
                    }
                    // Reached for an HTTP error, a null body or a success value other than "Y". In
                    // each case the page is handed back so it can be asked for again.
                    releasePageRequest()
                }

                override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                    // A stale failure leaves page and flagLoading alone, because loadData has
                    // already reset both for the newer request.
                    if (generation == loadGeneration) releasePageRequest()
                }
            })
        } else releasePageRequest()

    }

    /**
     * Page never drops below 1. For example, a failed page 3 returns page to 2, and the next
     * scroll to the end asks for 3 again.
     */
    private fun releasePageRequest() {
        flagLoading = false
        if (page > 1) page = page - 1
    }

    /**
     * Shows search results from getSongs. Each row is one value from the flattened reminders
     * lists, and the click action comes from the caller.
     */
    inner class SongAdapter(
        val items: List<Models.SearchSongModel.responseModel.RemindersModel.ValuesModel>,
        val listener: (Models.SearchSongModel.responseModel.RemindersModel.ValuesModel) -> Unit
    ) :
        RecyclerView.Adapter<SongAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.row_guide_music))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position], listener)

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(
                item: Models.SearchSongModel.responseModel.RemindersModel.ValuesModel,
                listener: (Models.SearchSongModel.responseModel.RemindersModel.ValuesModel) -> Unit
            ) = with(itemView) {

                // The lock icon is hidden when NewSongAddedFlag is "N" or the user has
                // purchaseFlag set. It shows only for a flagged song and a user without a
                // purchase.
                if (item.NewSongAddedFlag == "N") {
                    itemView.findViewById<ImageView>(R.id.img_lock).visibility = View.GONE
                } else {
                    if (prefs.purchaseFlag) {
                        itemView.findViewById<ImageView>(R.id.img_lock).visibility = View.GONE
                    } else {
                        itemView.findViewById<ImageView>(R.id.img_lock).visibility = View.VISIBLE

                    }
                }
                itemView.findViewById<TextView>(R.id.txt_title).text = item.Name
                // The title text is filled and then hidden, so only the duration line is shown
                // under the image.
                itemView.findViewById<TextView>(R.id.txt_title).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.subtitle_name).text = item.Duration + " " + RemoteStringHelper.getString(context,"str_mins",R.string.str_mins)

                // An empty image string gets the placeholder drawable instead of a Picasso
                // request.
                if (item.Image ==  "") {
                    itemView.findViewById<RoundedImageView>(R.id.imgItem).setImageResource(R.drawable.chants_ph)
                }else {

                    // An exception thrown while building the image request is only printed.
                    // Binding goes on and the click listener is still set.
                    try {
                        Picasso.get().load(item.Image).fit().centerInside().into(itemView.findViewById<ImageView>(R.id.imgItem))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                itemView.setOnClickListener { listener(item) }
            }
        }
    }

    /**
     * Uses a separate search endpoint and, on success, replaces the grid's adapter with a
     * SongAdapter over every value of every reminder. A tap on a song flagged new shows a locked
     * toast unless purchaseFlag is set; otherwise the song screen opens. A failure only hides the
     * HUD.
     */
    private fun getSongs(isLoaderNeeded: Boolean=true) {
        if (isNetworkAvailable(this)) {
            searchModels = Models.SearchSongModel.responseModel.RemindersModel()
            if (isLoaderNeeded) ProgressHUD.show(this@GuidedMeditationActivity)
            GetRetrofit.api()?.SearchSongAPI(prefs.userToken, keyword)?.enqueue(object :
                Callback<Models.SearchSongModel> {
                override fun onFailure(call: Call<Models.SearchSongModel>, t: Throwable) {
                    if (isLoaderNeeded) ProgressHUD.hide()
                }

                override fun onResponse(call: Call<Models.SearchSongModel>, response: Response<Models.SearchSongModel>) {
                    if (isLoaderNeeded) ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val reminderModel = response.body()?.response
                        if (reminderModel != null && reminderModel.success == "Y") {

                            search_Models = response.body()!!

                            binding.recyclerViewGuidedMusic.setAdapter(SongAdapter(
                                search_Models.response!!.reminders.flatMap { it.values }) { param ->
                                if (param.NewSongAddedFlag == "Y" && !prefs.purchaseFlag) {
                                    toast(this@GuidedMeditationActivity, RemoteStringHelper.getString(this@GuidedMeditationActivity, "this_locked", R.string.This_Locked))
                                } else {
                                    startActivity(Intent(this@GuidedMeditationActivity, SongDetailsActivity::class.java)
                                        .putExtra("MusicId", param.Id))
                                }
                            })

                        } else {
                            // A reply whose success is not "Y" shows the server's msg, or an empty
                            // toast when msg is null.
                            toast(this@GuidedMeditationActivity, reminderModel?.msg ?: "")
                        }
                    }
                }
            })
        }else{
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Rows come from lst_menus, which must be assigned before this adapter is asked for its count.
     * Each map is read by the keys "Type", "Value", "Section", "Id" and "SubType".
     */
    var labelAdapter = LabelAdapter()
    lateinit var lst_menus: ArrayList<HashMap<String, String>>

    inner class LabelAdapter : RecyclerView.Adapter<LabelAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var type: TextView? = null

            init {
                type = view.findViewById(R.id.txt_name) as TextView?
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_guided_music_label, parent, false)
            return ViewHolder(itemView)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val lst_menus_get = lst_menus[position]
            holder.type!!.text = lst_menus_get["Type"]
            // With selecttype "New", binding a row from the "New" section makes that row both
            // selectedItem and the current Section. Its highlight test therefore always passes and
            // it is drawn orange. Rows from other sections get no style set in this branch.
            if (selecttype.equals("New")) {
                if (lst_menus_get["Section"].equals("New")){
                    selectedItem = lst_menus_get["Type"]!!
                    Section = lst_menus_get["Section"]!!
                    if (lst_menus_get["Type"].equals(selectedItem) || lst_menus_get["Value"].equals(selectedItem)) {
                        holder.type!!.setBackgroundResource(R.drawable.orange_rounded_bg)
                        holder.type!!.setTextColor(resources.getColor(R.color.white))
                    } else {
                        holder.type!!.setBackgroundResource(R.drawable.white_rounded_bg)
                        holder.type!!.setTextColor(resources.getColor(R.color.appMainColor))
                    }
                }
            }else {
                // Otherwise a row is highlighted when its Type or its Value matches selectedItem.
                if (lst_menus_get["Type"].equals(selectedItem) || lst_menus_get["Value"].equals(selectedItem)) {
                    holder.type!!.setBackgroundResource(R.drawable.orange_rounded_bg)
                    holder.type!!.setTextColor(resources.getColor(R.color.white))
                } else {
                    holder.type!!.setBackgroundResource(R.drawable.white_rounded_bg)
                    holder.type!!.setTextColor(resources.getColor(R.color.appMainColor))
                }
            }


            // A click records the row's Type as selectedItem and redraws all labels so only it is
            // highlighted. It rebuilds the grid manager, reattaches the grid adapter and reloads
            // from page 1.
            holder.type!!.setOnClickListener {
                selectedItem = lst_menus_get["Type"]!!
                // The "All" row clears Section and subtype and reloads without checking the
                // network; loadData's failure path reports a missing connection.
                if (lst_menus_get["Type"].equals("All") || lst_menus_get["Value"].equals("All")){
                    holder.type!!.setBackgroundResource(R.drawable.orange_rounded_bg)
                    holder.type!!.setTextColor(resources.getColor(R.color.white))
                    gridLayoutManager = GridLayoutManager(this@GuidedMeditationActivity, 3, RecyclerView.VERTICAL, false)
                    binding!!.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
                    binding.recyclerViewGuidedMusic.adapter=chantsAdapter
                    labelAdapter.notifyDataSetChanged()
                    Section = "All"
                    subtype=""
                    loadData(subtype)
                }else{
                    page=1
                    gridLayoutManager = GridLayoutManager(this@GuidedMeditationActivity, 3, RecyclerView.VERTICAL, false)
                    binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
                    binding.recyclerViewGuidedMusic.adapter=chantsAdapter
                    labelAdapter.notifyDataSetChanged()
                    // Other rows reload only when online. Offline the grid is reset but keeps the
                    // old filter and data.
                    if (isNetworkAvailable(this@GuidedMeditationActivity)){
                        new_id = lst_menus_get["Id"]!!
                        Section = lst_menus_get["Section"]!!
                        // A missing "SubType" key makes the non-null assertion throw. The
                        // exception is printed and subtype keeps its previous value.
                        try {
                            subtype = lst_menus_get["SubType"]!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        loadData(subtype)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return lst_menus.size
        }
    }
    /**
     * Companion fields are shared by every instance of this activity and last as long as the
     * process, not just one screen.
     */
    companion object {
        var collectionsSongsDetails = ArrayList<HashMap<String, String>>()

        /**
         * Receives the "Id" of the last label clicked.
         */
        private lateinit var new_id: String

        private lateinit var popular_id: String

        lateinit var collectioin_flag: String
        lateinit var newsong_add_flag: String
        internal var copyPlaylistFlag: String? = ""

        /**
         * The label highlighted in LabelAdapter. onCreate and every text change reset it to "All".
         */
        private var selectedItem = "All"
    }

    /**
     * Opens the song screen with the id, the lock flag and ISFROM_MEDITATE set to true. The lock
     * state is passed on to that screen, not checked here.
     */
    internal inner class TopChantImageClick(internal var ID: String, internal var lockFlag: String) : View.OnClickListener {
        override fun onClick(view: View) {

            val songactivity = Intent(this@GuidedMeditationActivity, SongDetailsActivity::class.java)
            songactivity.putExtra("MusicId", ID)
            songactivity.putExtra("lockFlag", lockFlag)
            songactivity.putExtra("ISFROM_MEDITATE", true)
            startActivity(songactivity)
        }
    }

    /**
     * Inside onClick, type is this class's own property, not the activity's. "PLAYLISTS" opens the
     * playlist screen with fromExplorePlayList; any other value opens the song screen. The grid
     * adapter passes BannerType here and MyAdapter passes MusicCategory.
     */
    inner class BannerClick(internal var ID: String, internal var type: String) : View.OnClickListener {
        override fun onClick(view: View) {

            if (type == "PLAYLISTS") {
                val playlistactivity = Intent(this@GuidedMeditationActivity, PlaylistDetailActivity::class.java)
                playlistactivity.putExtra("PlaylistId", ID)
                playlistactivity.putExtra("fromExplorePlayList", true)
                startActivity(playlistactivity)
            } else {
                val playlistactivity = Intent(this@GuidedMeditationActivity, SongDetailsActivity::class.java)
                playlistactivity.putExtra("MusicId", ID)
                playlistactivity.putExtra("ISFROM_MEDITATE", true)
                startActivity(playlistactivity)
            }

        }
    }

    /**
     * Binds maps from songList. MusicCategory "N" shows a plain item with a lock icon and title;
     * any other value shows a banner. The subtitle is hidden for Chants only in the banner branch,
     * judged by the activity's type.
     */
    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var img_lock: ImageView? = null
            var imageItem: RoundedImageView? = null
            var name: TextView? = null
            var subtitle: TextView? = null

            var banner_c: RelativeLayout? = null
            var normal_c: RelativeLayout? = null


            var bannerImage: ImageView? = null
            var bannerName: TextView? = null

            init {

                banner_c = view.findViewById(R.id.banner_c) as RelativeLayout?
                normal_c = view.findViewById(R.id.normal_c) as RelativeLayout?

                img_lock = view.findViewById(R.id.img_lock) as ImageView?
                imageItem = view.findViewById(R.id.imgItem) as RoundedImageView?
                name = view.findViewById(R.id.txt_title) as TextView?
                subtitle = view.findViewById(R.id.subtitle_name) as TextView?

                bannerImage = view.findViewById(R.id.curved_playlist) as ImageView?
                bannerName = view.findViewById(R.id.curved_playlist_name) as TextView?
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_guide_music, parent, false)
            return ViewHolder(itemView)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val songList_get = songList[position]

            // A missing "MusicCategory" key yields null, which is not "N", so such a row is drawn
            // as a banner.
            if (songList_get["MusicCategory"]=="N"){
                holder.banner_c!!.setVisibility(View.GONE)
                holder.normal_c!!.setVisibility(View.VISIBLE)
                if(songList_get["NewSongAddedFlag"]=="N"){
                    holder.img_lock!!.setVisibility(View.GONE)
                }else{
                    if (prefs.purchaseFlag){
                        holder.img_lock!!.setVisibility(View.GONE)
                    }else{
                        holder.img_lock!!.setVisibility(View.VISIBLE)

                    }
                }
                holder.name!!.text = songList_get["Name"]
                holder.subtitle!!.text = songList_get["DurationTxt"]
                holder.imageItem!!.maxHeight = setContentHeight

                holder.imageItem!!.setOnClickListener(TopChantImageClick(songList_get["Id"]!!,songList_get["NewSongAddedFlag"]!!))
                if (songList_get["Image"] ==  "") {
                    holder.imageItem!!.setImageResource(R.drawable.chants_ph)

                }else {

                    try {
                        Picasso.get().load(songList_get["Image"]).fit().centerInside().into(holder.imageItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }else {
                holder.banner_c!!.setVisibility(View.VISIBLE)
                holder.normal_c!!.setVisibility(View.GONE)
                holder.bannerImage!!.maxHeight = setContentHeight

                holder.bannerName!!.text = songList_get["Name"]
                holder.bannerImage!!.setOnClickListener(BannerClick(songList_get["Id"]!!, songList_get["MusicCategory"]!!))
                holder.subtitle!!.text = songList_get["DurationTxt"]

                if(songList_get["Image"] ==  "") {
                    holder.bannerImage!!.setImageResource(R.drawable.chants_ph)
                }else {

                    try {
                        Picasso.get().load(songList_get["Image"]).fit().centerInside().into(holder.bannerImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (type.equals("Chants",true)){
                    holder.subtitle!!.gone()
                }else {
                    holder.subtitle!!.visible()

                }
            }

        }

        override fun getItemCount(): Int {
            return songList!!.size
        }
    }

    /**
     * Binds rows straight from guidedmodel. BannerType other than "N" draws a banner, and "N"
     * draws a plain item with the lock icon. Names are hidden in both layouts. The subtitle is
     * cleared and hidden when the row's own Type is "Chants", ignoring case.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var img_lock: ImageView? = null
            var imageItem: RoundedImageView? = null
            var name: TextView? = null
            var subtitle: TextView? = null

            var banner_c: RelativeLayout? = null
            var normal_c: RelativeLayout? = null


            var bannerImage: ImageView? = null
            var bannerName: TextView? = null

            init {

                banner_c = view.findViewById(R.id.banner_c) as RelativeLayout?
                normal_c = view.findViewById(R.id.normal_c) as RelativeLayout?

                img_lock = view.findViewById(R.id.img_lock) as ImageView?
                imageItem = view.findViewById(R.id.imgItem) as RoundedImageView?
                name = view.findViewById(R.id.txt_title) as TextView?
                subtitle = view.findViewById(R.id.subtitle_name) as TextView?

                bannerImage = view.findViewById(R.id.curved_playlist) as ImageView?
                bannerName = view.findViewById(R.id.curved_playlist_name) as TextView?
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_guide_music, parent, false)
            return ViewHolder(itemView)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are read at bind time, not copied, so guidedmodel must already hold the new
            // rows when the adapter is notified.
            val songList_get = guidedmodel.response?.reminders?.get(position)
            if (songList_get!!.BannerType!="N"){
                holder.banner_c!!.setVisibility(View.VISIBLE)
                holder.normal_c!!.setVisibility(View.GONE)
                holder.bannerImage!!.maxHeight = setContentHeight

                holder.bannerName!!.text = songList_get.Name
                holder.bannerName!!.visibility = View.GONE
                // A banner click passes BannerType as the type that BannerClick checks for
                // "PLAYLISTS".
                holder.bannerImage!!.setOnClickListener(BannerClick(songList_get.Id!!,songList_get.BannerType!!))
                if (songList_get.Type.equals("Chants",true)){
                    holder.subtitle!!.text=""
                    holder.subtitle!!.gone()
                }else {
                    holder.subtitle!!.text = songList_get?.DurationTxt
                    holder.subtitle!!.visible()
                }

                if(songList_get.Image ==  "") {
                    holder.bannerImage!!.setImageResource(R.drawable.chants_ph)
                }else {

                    try {
                        Picasso.get().load(songList_get.Image).fit().centerInside().into(holder.bannerImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }else{
                holder.banner_c!!.setVisibility(View.GONE)
                holder.normal_c!!.setVisibility(View.VISIBLE)
                // A row that is flagged new gets the lock icon unless the user has purchaseFlag
                // set.
                if(songList_get.NewSongAddedFlag=="N"){
                    holder.img_lock!!.setVisibility(View.GONE)
                }else{
                    if (prefs.purchaseFlag){
                        holder.img_lock!!.setVisibility(View.GONE)
                    }else{
                        holder.img_lock!!.setVisibility(View.VISIBLE)

                    }
                }
                holder.name!!.text = songList_get.Name
                holder.name!!.visibility = View.GONE
                holder.subtitle!!.text = songList_get.DurationTxt
                holder.imageItem!!.maxHeight = setContentHeight
                if (songList_get.Type.equals("Chants",true)){
                    holder.subtitle!!.text=""
                    holder.subtitle!!.gone()
                }else {
                    holder.subtitle!!.text = songList_get?.DurationTxt
                    holder.subtitle!!.visible()
                }
                // The plain-item tap passes the row's NewSongAddedFlag on as the lockFlag extra of
                // the song screen.
                holder.imageItem!!.setOnClickListener(TopChantImageClick(songList_get.Id!!,songList_get.NewSongAddedFlag!!))
                if (songList_get.Image ==  "") {
                    holder.imageItem!!.setImageResource(R.drawable.chants_ph)

                }else {

                    try {
                        Picasso.get().load(songList_get.Image).fit().centerInside().into(holder.imageItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            // The count comes from the same list that onBindViewHolder indexes, so appends in
            // loadMoreData and the ranged insert stay in step.
            return guidedmodel.response?.reminders!!.size
        }
    }
    /**
     * After a deep-link launch, back starts Home with FLAG_ACTIVITY_NEW_TASK and
     * FLAG_ACTIVITY_CLEAR_TASK, so Home begins a fresh task, and passes navigate_to="show_home".
     * Otherwise the activity only finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush){
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        }else
            finish()
    }
}

/** The empty-state view shows only when the list it stands for has no rows. */
private fun View.setisEmpty(count: Int) {
    // For example, a reply with 15 reminders hides the view and one with 0 shows it.
    visibility = if (count == 0) View.VISIBLE else View.GONE
}
