/*
 * Shows a two-column grid of collections from a paged API, with a full-width header row at adapter
 * position 0 whose back arrow calls the back dispatcher. loadData resets all paging state and
 * fetches page 1, turning the response's banner images into rows placed ahead of the collection
 * rows. When the last item becomes visible, the scroll listener calls getMoreCollection for the
 * next page. Both loaders append to cModels.response.users, which LeaderAdapter reads directly,
 * offset by one for the header. flagLoading and page gate paging, and releasePageRequest undoes
 * the page step when a request fails.
 */
package com.milerex.tracker.android.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewCollectionBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.SearchPlayListModel
import com.milerex.tracker.android.utils.Models.SearchPlayListModel.responseModel.UsersModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCollectionActivity:BaseActivity() {

    private lateinit var binding: ActivityNewCollectionBinding
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Set only from the IsOpenFromPush extra in onCreate; it decides whether back relaunches Home
     * or just finishes.
     */
    var isOpenFromPush: Boolean = false

    /**
     * Server-reported collection total, parsed from response.count. While it is 0, either before
     * the first page or after an empty one, the scroll listener never requests more.
     */
    var totalCount= 0
    /**
     * True while a next-page request is outstanding, so repeated onScrolled calls at the end of
     * the list don't send duplicate requests; cleared on success or by releasePageRequest.
     */
    var flagLoading: Boolean = false
    /**
     * 1-based page number sent to the API; raised before getMoreCollection runs and lowered again
     * by releasePageRequest on failure.
     */
    var page= 1
    /**
     * Number of banner-derived rows at the head of the users list; loadData sets it and the scroll
     * listener subtracts it.
     */
    private var bannerCount = 0
    /**
     * Page size, sent to the API as a string.
     */
    val limit = 15
    /**
     * Holds every row the adapter shows; loadData replaces it with a fresh instance before
     * fetching page 1.
     */
    var cModels: SearchPlayListModel = SearchPlayListModel()
    val fadapter = LeaderAdapter()

    override fun onBackPressedCompat() {
        if(isOpenFromPush){
            val homeIntent = Intent(this, Home::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task, so Home starts as the
            // new root instead of returning to this screen.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.putExtra("navigate_to", "show_home")
            startActivity(homeIntent)
            finish()
        }
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNewCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After enableEdgeToEdge the content would draw under the system bars, so the root gets
        // top and bottom padding equal to their insets; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
            )
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        cioEvent("collections",true)

        if (intent.hasExtra("IsOpenFromPush")) {
            val typee: String? = intent.getStringExtra("IsOpenFromPush")
            // The nullable equals returns false for a missing value, so only a "true" string in
            // any letter case sets the flag.
            if (typee.equals("true", ignoreCase = true)) {
                isOpenFromPush = true
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // The header row at position 0 spans the full width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position < 1) {
                    return gridLayoutManager.spanCount
                }
                else return 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager

        // scheduleLayoutAnimation in loadData replays this animation when the first page arrives.
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(this,
            R.anim.layout_animation)
        binding.recyclerView.layoutAnimation = controller
        binding.recyclerView.adapter = fadapter

        // Without a network no request is sent and the list shows only the header. totalCount
        // stays 0, so scrolling never pages either.
        if (isNetworkAvailable(this@NewCollectionActivity)) {
            loadData()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The last item is attached when the first visible position plus the number of
                // attached children equals itemCount, which includes the header. Example: 19
                // items, first visible 13, 6 children gives 19.
                val visibleItemCount = gridLayoutManager.childCount
                val totalItemCount = gridLayoutManager.itemCount
                val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                if ((visibleItemCount + pastVisibleItems) == totalItemCount) {
                    if(totalItemCount!=0 && totalCount!=0 && !flagLoading){
                        // The users list also holds the banner rows added in loadData, so they
                        // are left out of this comparison with the server total.
                        if(totalCount > cModels.response.users.size - bannerCount) {
                            // With 3 banners and a first page of 15 rows, the list size is 18 and
                            // 18 − 3 = 15. If totalCount is 40, page 2 is requested. The flag is
                            // set first so scroll events during the request are ignored.
                            flagLoading = true
                            page++
                            getMoreCollection()
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches the next page and appends it. The token comes from prefs.userToken, while loadData
     * fetches it through UserTokenHelper.
     */
    private fun getMoreCollection(){
        if (isNetworkAvailable(this)) {
            val apiServices = GetRetrofit.api()
            val call: Call<SearchPlayListModel>? = apiServices?.SelectPlayListForShortCutAPI(page.toString(),
                limit.toString(),"COLLECTIONS",prefs.userToken,"")

            if (call != null) {
                call.enqueue(object : Callback<SearchPlayListModel> {
                    override fun onFailure(call: Call<SearchPlayListModel>, t: Throwable) {
                        // A transport failure restores the page number and loading flag without
                        // telling the user; every other failure path below also shows a toast.
                        releasePageRequest()
                    }

                    override fun onResponse(
                        call: Call<SearchPlayListModel>,
                        response: Response<SearchPlayListModel>
                    ) {
                        if (response.isSuccessful) {
                            val body: SearchPlayListModel? = response.body()
                            if (body != null) {
                                if (body.response.success.equals("Y")) {
                                    // The size before appending fixes where the new rows start in
                                    // the adapter.
                                    val preSize = cModels.response.users.size
                                    cModels.response.users.addAll(body.response.users)
                                    flagLoading = false
                                    // If count doesn't parse as an integer, the previous total is
                                    // kept.
                                    totalCount = body.response.count.toIntOrNull() ?: totalCount
                                    // Positions shift by one for the header. Example: 18 existing
                                    // rows and 15 new ones are inserted at adapter positions 19 to
                                    // 33.
                                    fadapter.notifyItemRangeInserted(1 + preSize, body.response.users.size)

                                } else {
                                    releasePageRequest()
                                    this@NewCollectionActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewCollectionActivity,
                                            "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            } else {
                                releasePageRequest()
                                this@NewCollectionActivity.toast(
                                    RemoteStringHelper.getString(
                                        this@NewCollectionActivity,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        } else {
                            releasePageRequest()
                            this@NewCollectionActivity.toast(
                                RemoteStringHelper.getString(
                                    this@NewCollectionActivity,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    }
                })
            }
        } else {
            releasePageRequest()
            this.toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Resets paging state and loads page 1. The progress HUD shown here is hidden by both
     * callbacks.
     */
    private fun loadData() {
        ProgressHUD.show(this@NewCollectionActivity)
        page = 1
        cModels = SearchPlayListModel()
        totalCount= 0
        bannerCount = 0
        flagLoading = false

        // The token is fetched on the IO dispatcher and the coroutine resumes on the main thread
        // to enqueue. Retrofit delivers the callbacks on the main thread on Android, so they may
        // touch views and the adapter.
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val apiServices = GetRetrofit.api()
            val call: Call<SearchPlayListModel>? = apiServices?.SelectPlayListForShortCutAPI(page.toString(),
                limit.toString(),"COLLECTIONS",userToken,"")

            if (call != null) {
                call.enqueue(object : Callback<SearchPlayListModel> {
                    override fun onFailure(call: Call<SearchPlayListModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<SearchPlayListModel>,
                        response: Response<SearchPlayListModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val body: SearchPlayListModel? = response.body()
                            if (body != null) {
                                if (body.response.success.equals("Y")) {
                                    // An empty first page only shows a toast; totalCount stays 0,
                                    // so paging stays off.
                                    if(body.response.users.size==0) this@NewCollectionActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewCollectionActivity,
                                            "str_No_Records",
                                            R.string.str_No_Records)
                                    )
                                    else {
                                        totalCount = body.response.count.toIntOrNull() ?: totalCount
                                        val preSize = cModels.response.users.size
                                        // Banners are shown as collection rows ahead of the users
                                        for (i in 0..body.response.bannersImages.size - 1) {
                                            val model = body.response.bannersImages[i]
                                            // Each banner becomes a row. detailsId serves as the
                                            // row id and the banner image as the thumbnail; the
                                            // empty description and the "N" flag keep the lock
                                            // icon hidden.
                                            val userModel = UsersModel()
                                            userModel.id = model.detailsId
                                            userModel.name = model.title
                                            userModel.image = model.image
                                            userModel.thumbnailImage = model.image
                                            userModel.description = ""
                                            userModel.newSongAddedFlag = "N"
                                            cModels.response.users.add(userModel)
                                        }
                                        // Recorded so the scroll listener compares only real
                                        // collection rows against totalCount.
                                        bannerCount = body.response.bannersImages.size
                                        cModels.response.users.addAll(body.response.users)
                                        binding.recyclerView.scheduleLayoutAnimation()
                                        // preSize is 0 here because cModels was just reset, so
                                        // every row is inserted from position 1. Example: 3
                                        // banners and 15 users fill positions 1 to 18.
                                        fadapter.notifyItemRangeInserted(1 + preSize, cModels.response.users.size - preSize)
                                    }
                                } else {
                                    this@NewCollectionActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewCollectionActivity,
                                            "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            } else {
                                this@NewCollectionActivity.toast(
                                    RemoteStringHelper.getString(
                                        this@NewCollectionActivity,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        } else {
                            this@NewCollectionActivity.toast(
                                RemoteStringHelper.getString(
                                    this@NewCollectionActivity,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Undoes the step taken before a next-page request so the same page is retried on the next
     * scroll to the end; page never drops below 1.
     */
    private fun releasePageRequest() {
        flagLoading = false
        if (page > 1) page--
    }

    /**
     * Reads cModels live rather than keeping its own copy, so callers must append to the list
     * before notifying insertions.
     */
    inner class LeaderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            // View type 0 is the single header at position 0; type 1 is every collection row.
            if (position < 1) return 0
            else return 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if(viewType==0){
                val v = inflater.inflate(R.layout.new_collection_header_item, parent, false)
                return HeaderViewHolder(v)
            }
            else {
                val v = inflater.inflate(R.layout.new_collection_row_item, parent, false)
                return ViewHolder(v)
            }
        }

        override fun getItemCount(): Int {
            // One extra slot for the header, so an empty list still shows the header.
            return cModels.response.users.size+1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header holder has no data to bind; its click handler is set once when it is
            // created.
            if (holder is ViewHolder) {
                // Adapter positions are one ahead of list indices because of the header.
                val model = cModels.response.users[position-1]
                holder.image.load(model.thumbnailImage)
                holder.name.text = model.name
                holder.description.text = model.description

                // The lock shows only for rows flagged "Y" when prefs.purchaseFlag is false; it is
                // hidden for "N" and for "Y" when a purchase is recorded.
                if(model.newSongAddedFlag=="N") holder.imageLock.visibility = View.GONE
                else if(model.newSongAddedFlag=="Y" && prefs.purchaseFlag) holder.imageLock.visibility = View.GONE
                else if(model.newSongAddedFlag=="Y" && !prefs.purchaseFlag) holder.imageLock.visibility = View.VISIBLE

                // Opens the details screen with this row's id, name, duration and colour code as
                // extras; banner rows pass their detailsId as PlaylistId.
                holder.itemView.setOnClickListener {
                    val intent = Intent(this@NewCollectionActivity, CollectionDetailsActivity::class.java)
                    intent.putExtra("PlaylistId",model.id)
                    intent.putExtra("Name",model.name)
                    intent.putExtra("TotalDuration",model.totalDuration)
                    intent.putExtra("ColorCode",model.colorCode)
                    this@NewCollectionActivity.startActivity(intent)
                }
            }
        }

        /**
         * Sends the header's back arrow through the activity's back dispatcher rather than calling
         * finish directly.
         */
        inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            init {
                val imgBack: ImageView = v.findViewById(R.id.imgBack)
                imgBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        /**
         * Looks up the row's views once per holder so onBindViewHolder doesn't repeat findViewById
         * on recycling.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val image: RoundedImageView = v.findViewById(R.id.imgBg)
            val imageLock: ImageView = v.findViewById(R.id.imgLock)
            val name: TextView = v.findViewById(R.id.txtHeader)
            val description: TextView = v.findViewById(R.id.txtDescription)
        }


    }

}
