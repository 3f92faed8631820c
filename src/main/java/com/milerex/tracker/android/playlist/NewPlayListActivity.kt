/*
 * Shows a two-column grid of playlist tiles, fetched page by page from the `getPlayList` API, and
 * opens the matching screen when a tile is tapped. `loadData` resets the paging state and fetches
 * page 1. It puts the server's banner entries in front as extra tiles, then the categories. A
 * scroll listener calls `getMorePlayLists` for each later page, and the appended results go into
 * the same `cModels` list. `LeaderAdapter` reads that list directly, so every change to it is
 * followed by `notifyDataSetChanged`. `page` and `flagLoading` are shared across these callbacks,
 * and `releasePageRequest` undoes a page step that failed.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.milerex.tracker.android.achievements.RetrofitLogAdapter
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewPlayListBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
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

/**
 * Back behaviour depends on whether the screen was opened from a push. Edge-to-edge padding comes
 * from `onApplyInsets` in the companion object.
 */
class NewPlayListActivity : BaseActivity() {
    private lateinit var binding: ActivityNewPlayListBinding
    /**
     * Set only from the `IsOpenFromPush` intent extra. It decides whether back goes to `Home` on a
     * new task or does the default pop.
     */
    private var isOpenFromPush = false
    /**
     * Item count reported by the server. While it is 0, which holds before the first successful
     * response and after an empty first page, the scroll listener never asks for more pages.
     */
    private var totalCount = 0
    /**
     * Number of banner tiles put in front on page 1, so the paging check can compare only real
     * playlists against `totalCount`.
     */
    private var bannerCount = 0
    /**
     * 1-based page number sent to the API. The scroll listener increments it before
     * `getMorePlayLists`, and `releasePageRequest` steps it back on failure.
     */
    var page = 1
    val limit = 15
    /**
     * Single backing list for the adapter. Appends and resets happen only in this class, although
     * other code can read it.
     */
    var cModels = Models.NewPlayListModel()
        private set
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * True while a next-page request is in flight, so repeated scroll events at the bottom start
     * at most one request.
     */
    private var flagLoading = false
    /**
     * Created eagerly so it can be attached in `onCreate` before any data arrives. It renders
     * whatever `cModels` holds at bind time.
     */
    private val fadapter = LeaderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityNewPlayListBinding.inflate(layoutInflater)
            enableEdgeToEdge()
            setContentView(binding.root)
            // Insets are applied to `parentLayout`, which pairs with `enableEdgeToEdge` so content
            // is padded away from the status and navigation bars.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.parentLayout
            ) { view: View, inset: WindowInsetsCompat -> onApplyInsets(view, inset) }

            cioEvent("sidebar_playlist", true)


            // The extra is read as a String. Only a case-insensitive "true" sets the flag, and a
            // missing or other value leaves it false.
            if (intent.hasExtra("IsOpenFromPush")) {
                val openFromPush = intent.getStringExtra("IsOpenFromPush")
                if (openFromPush.equals("true", ignoreCase = true)) {
                    isOpenFromPush = true
                }
            }

            binding.recyclerView.setHasFixedSize(true)
            gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = fadapter
            // With no network, nothing is fetched and no message is shown. The grid stays empty
            // and `totalCount` stays 0, so scrolling never triggers paging either.
            if (isNetworkAvailable(this)) {
                loadData()
            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount
                    val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                    // True when the last item is on screen. For example, with 17 items, 6 children
                    // visible and the first visible at position 11, 6 + 11 = 17, so a load is
                    // considered.
                    if ((visibleItemCount + pastVisibleItems) == totalItemCount) {
                        if (totalItemCount != 0 && totalCount != 0 && !flagLoading) {
                            // totalCount is the server's count, while categories.size also
                            // includes the banner tiles added on the first page, so those are left
                            // out here. Paging stops once the loaded playlists reach or pass that
                            // count.
                            if (totalCount > cModels.response.categories.size - bannerCount) {
                                // Set before the request so the next `onScrolled` call, which can
                                // come immediately, is blocked by the `!flagLoading` check.
                                flagLoading = true
                                page++
                                getMorePlayLists()
                            }
                        }
                    }
                }
            })

            binding.imgBack.setOnClickListener { onBackPressed() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches page 1 and rebuilds the list from scratch. The state reset below must come before
     * the request, because its callback appends to `cModels`.
     */
    private fun loadData() {
        ProgressHUD.show(this)
        page = 1
        cModels = Models.NewPlayListModel()
        totalCount = 0
        bannerCount = 0
        flagLoading = false

        // The token is resolved on the IO dispatcher, then the Retrofit call is enqueued. Its
        // callbacks run on the main thread, so they can touch views and the adapter.
        lifecycleScope.launch {
            // Resolve the user token off the main thread
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            val service = GetRetrofit.api()
            // If `GetRetrofit.api()` returns null, no call is made, and the progress HUD shown
            // above is never hidden by this method.
            val call = service?.getPlayList(page.toString(), limit.toString(), "PLAYLISTS", token)

            call?.enqueue(object : Callback<Models.NewPlayListModel> {
                override fun onResponse(
                    call: Call<Models.NewPlayListModel>,
                    response: Response<Models.NewPlayListModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            if (res.response.success == "Y") {
                                // An empty first page shows "no records" and returns before
                                // `totalCount` is set. Banners are then not added either, and
                                // paging stays disabled.
                                if (res.response.categories.size == 0) {
                                    this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.str_No_Records))
                                    return
                                }
                                // A count the server sends that does not parse as an integer keeps
                                // the previous value, which is 0 after the reset in `loadData`.
                                totalCount = res.response.count.toIntOrNull() ?: totalCount
                                val listAnimation: LayoutAnimationController =
                                    AnimationUtils.loadLayoutAnimation(
                                        this@NewPlayListActivity,
                                        R.anim.layout_animation
                                    )

                                // Banners become the first tiles. Their `type` goes into
                                // `detailsId`, which the adapter tests for "MY_PLAYLISTS" and
                                // "CREATE_PLAYLISTS" to choose a special icon and click target.
                                // Their `count` text is shown as the description.
                                bannerCount = res.response.bannersImages.size
                                for (i in 0 until res.response.bannersImages.size) {
                                    val item =
                                        Models.NewPlayListModel.ResponseModel.CategoryModel()
                                    item.detailsId = res.response.bannersImages[i].type
                                    item.title = res.response.bannersImages[i].title
                                    item.image = res.response.bannersImages[i].image
                                    item.durationTxt = res.response.bannersImages[i].count
                                    item.newSongAddedFlag = "N"
                                    cModels.response.categories.add(item)
                                }

                                binding.recyclerView.layoutAnimation = listAnimation

                                // Categories are added after the banners, so positions 0 until
                                // `bannerCount` are always banner tiles.
                                cModels.response.categories.addAll(res.response.categories)
                                fadapter.notifyDataSetChanged()
                            } else {
                                this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                            }
                        } else {
                            this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                        }
                    } else {
                        this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                    }
                }

                override fun onFailure(call: Call<Models.NewPlayListModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        }
    }

    /**
     * Requests the page already advanced by the scroll listener, using the stored
     * `prefs.userToken` rather than a freshly fetched one. Every outcome either appends and clears
     * `flagLoading`, or calls `releasePageRequest`.
     */
    private fun getMorePlayLists() {
        if (isNetworkAvailable(this)) {
            val service = GetRetrofit.api()
            service?.getPlayList(page.toString(), limit.toString(), "PLAYLISTS", prefs.userToken)
                ?.enqueue(object : Callback<Models.NewPlayListModel> {
                    override fun onResponse(
                        call: Call<Models.NewPlayListModel>,
                        response: Response<Models.NewPlayListModel>
                    ) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                if (res.response.success == "Y") {
                                    // Appended without a banner step, since banners come only with
                                    // page 1. For example, with 15 per page and 2 banners, after
                                    // page 2 the list holds 32 items and 30 playlists.
                                    cModels.response.categories.addAll(res.response.categories)
                                    flagLoading = false
                                    totalCount =
                                        res.response.count.toIntOrNull() ?: totalCount
                                    fadapter.notifyDataSetChanged()
                                } else {
                                    // The page step is undone, so the next scroll to the bottom
                                    // retries the same page number.
                                    releasePageRequest()
                                    this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                                }
                            } else {
                                releasePageRequest()
                                this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                            }
                        } else {
                            releasePageRequest()
                            this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.something_went_wrong_try_again))
                        }
                    }

                    override fun onFailure(call: Call<Models.NewPlayListModel>, t: Throwable) {
                        releasePageRequest()
                    }
                })
        } else {
            // Offline, the page increment is rolled back at once and a no-connection toast is
            // shown.
            releasePageRequest()
            this@NewPlayListActivity.toast(this@NewPlayListActivity.getString(R.string.noconnection))
        }
    }

    /**
     * Each row binds from `cModels` by position. A bind that throws is caught and logged, leaving
     * that row partly bound.
     */
    inner class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val listItem: View = RetrofitLogAdapter.inflateLayout(
                R.layout.new_playlist_item,
                parent,
                parent,
                "parent",
                false
            )
            return ViewHolder(listItem)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = cModels.response.categories[position]
                holder.name.text = data.title
                holder.description.text = data.durationTxt

                // Banner types get fixed local icons and no background. Any other `detailsId` is
                // treated as a playlist id whose image is loaded from `data.image`.
                if (data.detailsId == "MY_PLAYLISTS") {
                    holder.mainLayout.setBackgroundResource(0)
                    holder.image.setImageResource(R.drawable.ic_my_playlist)
                } else if (data.detailsId == "CREATE_PLAYLISTS") {
                    holder.mainLayout.setBackgroundResource(0)
                    holder.image.setImageResource(R.drawable.ic_create_playlist)
                } else {
                    holder.imageLock.visibility = View.GONE
                    holder.image.load(data.image)
                }


                // The purchase flag is checked last, so it decides lock visibility for every tile
                // type.
                if (prefs.purchaseFlag) {
                    holder.imageLock.visibility = View.GONE
                } else {
                    holder.imageLock.visibility = View.VISIBLE
                }


                holder.itemView.setOnClickListener {
                    val activity = this@NewPlayListActivity
                    if (data.detailsId == "MY_PLAYLISTS") {
                        // The `PlayListPref` file is cleared before `startedAt` is written, which
                        // drops any other keys stored there.
                        activity.getSharedPreferences("PlayListPref", MODE_PRIVATE).edit().clear()
                            .putString("startedAt", "fromExplorePlayList_playlist").apply()
                        activity.startActivity(
                            Intent(activity, MyPlayListActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } else if (data.detailsId == "CREATE_PLAYLISTS") {
                        // Without a purchase, Create Playlist goes to the subscription screen
                        // instead.
                        if (prefs.purchaseFlag) {
                            val intent = Intent(activity, CreatePlaylistActivity::class.java)
                            activity.getSharedPreferences("PlayListPref", MODE_PRIVATE).edit().clear()
                                .putString("startedAt", "fromExplorePlayList").apply()
                            val startedAt = activity.getSharedPreferences("PlayListPref", MODE_PRIVATE)
                                .getString("startedAt", "")!!
                            L.m("res", "Started at $startedAt")
                            prefs.nagivationParent = "show_Meditation_PlayList"
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                        }
                    } else {
                        // The tile's `detailsId` is passed as the playlist id, together with
                        // title, duration and colour, for the detail screen.
                        val intent = Intent(activity, PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", data.detailsId)
                        intent.putExtra("Name", data.title)
                        intent.putExtra("TotalDuration", data.duration)
                        intent.putExtra("ColorCode", data.colorCode)
                        activity.startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return cModels.response.categories.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val image: RoundedImageView = v.findViewById(R.id.imgBg)
            val imageLock: ImageView = v.findViewById(R.id.imgLock)
            val name: TextView = v.findViewById(R.id.txtHeader)
            val description: TextView = v.findViewById(R.id.txtDescription)
            val mainLayout: RelativeLayout = v.findViewById(R.id.main_layout)
        }
    }


    /**
     * Clears the in-flight flag and rolls back the page increment, never going below page 1.
     */
    private fun releasePageRequest() {
        flagLoading = false
        if (page > 1) {
            page -= 1
        }
    }

    /**
     * When opened from a push there may be no screen underneath, so back starts `Home` as a fresh
     * task with "show_home" and finishes this activity.
     */
    override fun onBackPressed() {
        if (isOpenFromPush) {
            val intent = Intent(
                this,
                Home::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** Keeps the content clear of the system bars; PlayListWindowInsetsListener calls it too. */
        @JvmStatic
        fun onApplyInsets(view: View, inset: WindowInsetsCompat): WindowInsetsCompat {
            // Only the top and bottom of the returned insets become padding, and horizontal
            // padding is forced to 0. The incoming insets object is returned unchanged.
            val insets = inset.getInsets(519)
            view.setPadding(0, insets.top, 0, insets.bottom)
            return inset
        }
    }
}
