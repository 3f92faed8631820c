/*
 * Shows a two-column grid of mudras loaded page by page from the server, with a header view above
 * the items. onCreate sets up the layout, adapter, spacing and a scroll listener, then getMudras
 * asks for page `page` of `limit` items and turns each returned item into a string map in
 * mudrasList, which the adapter reads directly. The scroll listener moves `page` forward when the
 * bottom is reached and no load is running, and every failed or offline load moves it back.
 * Tapping an item clears its new flag, broadcasts the updated map, logs an event and opens
 * MudrasDetailActivity. Back opens Home as a new task when the screen came from a push.
 */
package com.milerex.tracker.android.mudras

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityMudrasListBinding
import com.milerex.tracker.android.mudras.adapter.MudrasListAdapter
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MudrasListActivity : BaseActivity() {

    private lateinit var binding: ActivityMudrasListBinding

    private var cModel: Models.DownloadedSongModel? = null
    /**
     * Set in onCreate from the IsOpenFromPush extra; onBackPressed reads it to pick its route.
     */
    private var isOpenFromPush: Boolean = false

    lateinit var mudrasAdapter: MudrasListAdapter
    /**
     * Shared by reference with mudrasAdapter, so changes here show up after notifyDataSetChanged;
     * each map is keyed by the field names filled in onResponse.
     */
    val mudrasList: ArrayList<HashMap<String, String?>> = ArrayList()
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Reassigned to a new map for each item in onResponse, so list entries never share one map.
     */
    var hashMap: HashMap<String, String?> = HashMap()

    /**
     * One-based page number sent with the request; it is raised before a load and lowered again
     * when that load fails.
     */
    var page = 1
    /**
     * Sent as the page size and used as the divisor in the scroll listener's page check.
     */
    val limit = 15

    /**
     * Stays 0 until a successful response gives a count that parses, and the scroll listener loads
     * nothing more while it is 0.
     */
    var totalCount = 0
    /**
     * Set true by the scroll listener before it loads a further page, and cleared by every outcome
     * of getMudras, so only one further-page load runs at a time.
     */
    var flagLoading = false


    /**
     * Only callFavourite does any work; the other callbacks are empty.
     */
    private val callbackListener = object : ICallBack {

        override fun callFavourite(position: Int,flag: String) {

            // Returns with no action when nothing has loaded yet.
            if(mudrasList.isEmpty()) return

            // Changes the shared map in place so the grid redraws the item without its new tag.
            mudrasList[position]["NewSongAddedFlag"] = "N"
            prefs.setMudraNewTag(false)
            mudrasAdapter.notifyDataSetChanged()

            // Sends the updated item map to local receivers registered for this action.
            val intent = Intent(MudrasDetailActivity.INTENT_NOTIFY_DATASET_CHANGED)
            intent.putExtra("data",mudrasList[position])
            LocalBroadcastManager.getInstance(this@MudrasListActivity).sendBroadcast(intent)

            val bundle = Bundle()
            bundle.putString("Id", mudrasList[position]["Id"].toString())
            bundle.putString("Name", mudrasList[position]["Name"].toString())

            // Logs the Id and Name pair, with the bundle turned into a map of key to value.
            cioEvent("Mudra Details", true, bundle.keySet().associateWith { bundle.getString(it) as Any })

            val detailIntent = Intent(this@MudrasListActivity, MudrasDetailActivity::class.java)
            // The item's Id is passed as MusicId for the detail screen.
            detailIntent.putExtra("MusicId", mudrasList[position]["Id"])
            startActivity(detailIntent)
        }

        override fun callRemoveFavourites(id: String) {


        }

        override fun callNotes( type: String,position: Int) {

        }

        override fun callJournals() {
        }

        override fun callSharedData() {
        }
    }

    /**
     * Uses the current page and limit fields, so callers set page before calling; a failed or
     * offline call undoes the page increment.
     */
    private fun getMudras() {

        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher, and the request is then queued from
                // the coroutine.
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                val api = GetRetrofit.api()

                api?.getMudrasDetails(
                    page.toString(),
                    limit.toString(),
                    getString(R.string.str_mudras),
                    userToken
                )?.enqueue(object : Callback<Models.MudrasListModel> {
                    override fun onResponse(
                        call: Call<Models.MudrasListModel>, response: Response<Models.MudrasListModel>
                    ) {
                        try {
                            // A failed HTTP status or a success flag other than "Y" clears the
                            // loading flag and steps page back, so the next scroll to the bottom
                            // asks for the same page again.
                            if (!response.isSuccessful || response.body()?.response?.success != "Y") {
                                flagLoading = false
                                if (page > 1) {
                                    page--
                                }
                            }
                            if (response.isSuccessful) {
                                val info = response.body()
                                L.print(":// challenge response $info")

                                if (info != null) {
                                    try {
                                        if (info.response.success == "Y") {
                                            flagLoading = false

                                            // A count that does not parse keeps the previous
                                            // total.
                                            totalCount =
                                                info.response.count.toIntOrNull() ?: totalCount

                                            // Page 1 replaces the list and later pages append to
                                            // it.
                                            if (page == 1) {
                                                mudrasList.clear()
                                            }

                                            val arrList = info.response.reminders

                                            // The header description is overwritten with each
                                            // page's value.
                                            binding.txtMudrasDescription.text = info.response.description

                                            for (i in arrList.indices) {
                                                val data = arrList[i]

                                                hashMap = HashMap()

                                                hashMap["Id"] = data.id
                                                hashMap["Name"] = data.name
                                                hashMap["AliasName"] = data.aliasName
                                                hashMap["Duration"] = data.duration
                                                hashMap["Type"] = data.type
                                                hashMap["Image"] = data.image
                                                hashMap["SubTitle"] = data.subTitle
                                                hashMap["Url"] = data.url
                                                hashMap["DurationTxt"] = data.durationTxt
                                                hashMap["NewSongAddedFlag"] = data.newSongAddedFlag
                                                hashMap["LoopFlag"] = data.loopFlag
                                                hashMap["DurationExceptionFlag"] =
                                                    data.durationExceptionFlag

                                                mudrasList.add(hashMap)

                                                // Cleared once for each item added, which has no
                                                // effect when the page has no items.
                                                prefs.setMudraNewTag(false)
                                            }

                                            mudrasAdapter.notifyDataSetChanged()

                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Hides the progress indicator whether or not the response was usable;
                            // the catch below hides it as well.
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    // A network failure is undone the same way as an unsuccessful response.
                    override fun onFailure(call: Call<Models.MudrasListModel>, t: Throwable) {
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }

                        ProgressHUD.hide()
                    }
                })
            }

        } else {
            // When offline, no indicator is shown; the page step is undone and a toast is shown.
            flagLoading = false
            if (page > 1) {
                page--
            }
            toastFailed(this, getString(R.string.noconnection))
        }
    }

    override fun onBackPressed() {
        // From a push there may be no earlier screen, so Home is started in a fresh, cleared task
        // and this screen closes.
        if (isOpenFromPush) {

            val intent = Intent(this, Home::class.java)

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

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            enableEdgeToEdge()
            binding = ActivityMudrasListBinding.inflate(layoutInflater)

            setContentView(binding.root)

            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
                val f = insets.getInsets(519)
                // Only the top and bottom insets are applied, and horizontal padding is set to
                // zero.
                v.setPadding(0, f.top, 0, f.bottom)
                insets
            }

            cioEvent("mudras", true)

            if (intent.hasExtra("IsOpenFromPush")) {
                // Only a string extra equal to "true", in any letter case, sets the flag.
                if (intent.getStringExtra("IsOpenFromPush")
                        ?.equals("true", ignoreCase = true) == true
                ) {
                    isOpenFromPush = true
                }
            }

            mudrasAdapter = MudrasListAdapter(mudrasList, this, callbackListener)
            gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            // header span full width (span count of 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions here count across the whole ConcatAdapter, so mudra items start at 1.
                override fun getSpanSize(position: Int): Int {
                    // position 0 is the header
                    return if (position == 0) gridLayoutManager.spanCount
                    else 1
                }
            }
            binding.recyclerViewMudras.layoutManager = gridLayoutManager

            // Six density-independent pixels in pixels, e.g. 18 at a density of 3.0.
            val spacing = (6 * resources.displayMetrics.density).toInt()

            binding.recyclerViewMudras.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Views without grid layout params get no offsets.
                    val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
                    if (lp.spanSize == gridLayoutManager.spanCount) return  // skip full-width header

                    // Only the outer edge of each column gets spacing, so the gap between the two
                    // columns gets none from here.
                    if (lp.spanIndex == 0) {
                        // Left column
                        outRect.left = spacing
                    } else {
                        // Right column
                        outRect.right = spacing
                    }
                }
            })

            val layoutAnimationController: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(
                    this@MudrasListActivity, R.anim.layout_animation
                )

            binding.recyclerViewMudras.layoutAnimation = layoutAnimationController
            binding.recyclerViewMudras.itemAnimator = DefaultItemAnimator()

            // The header adapter must come first so that it sits at position 0, which the span
            // lookup treats as full width.
            binding.recyclerViewMudras.adapter = ConcatAdapter(ReparentedViewAdapter(binding.layMudrasHeader), mudrasAdapter)

            binding.imgBack.setOnClickListener {
                // This goes through onBackPressed, so the push route to Home is also taken from
                // this button.
                onBackPressed()
            }

            // The first load runs only when online; page is still 1 here, so the cleared list is
            // then filled.
            if (isNetworkAvailable(this)) {
                mudrasList.clear()
                getMudras()
            }

            binding.recyclerViewMudras.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (totalCount != 0) {
                            val total = totalCount / limit
                            if (!flagLoading) {
                                // With totalCount 40 and limit 15, total is 2, so pages 2 and 3
                                // are loaded from pages 1 and 2, and at page 3 the check 2 >= 3
                                // fails and loading stops.
                                if (total >= page) {
                                    page++
                                    flagLoading = true
                                    getMudras()
                                }
                            }
                        }
                    }
                }
            })

        } catch (e: Exception) {
            // An exception here stops the remaining setup steps, and the screen stays open.
            e.printStackTrace()
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
