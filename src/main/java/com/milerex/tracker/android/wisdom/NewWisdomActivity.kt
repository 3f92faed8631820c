/*
 * Shows a paged vertical list of wisdom items fetched from a Retrofit API and opens a detail
 * screen for the tapped item. onCreate sets up the list, reads the push flag and requests page 1
 * through loadData, which fetches the user token on the IO dispatcher before it enqueues the call.
 * A scroll listener asks loadMoreData for each later page. Both loaders append into the shared
 * wisdomModel reminders list, and the inner adapter reads that list directly. The page,
 * flagLoading and totalCount fields coordinate paging: page is raised before a request and lowered
 * again when the request does not succeed.
 */
package com.milerex.tracker.android.wisdom

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.flaviofaria.kenburnsview.KenBurnsView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewWisomBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.WisdomMusicModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewWisdomActivity : BaseActivity() {

    /**
     * Set only in onCreate, when the "IsOpenFromPush" extra equals "true" in any letter case; it
     * decides whether going back rebuilds the Home task.
     */
    private  var isOpenFromPush = false
    private lateinit var back: ImageView
    private val isPlay = true
    var wisdomRecyclerAdapter = NewWisdomRecyclerAdapter()
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var recyclerview: RecyclerView
    /**
     * Accumulates the reminders from every loaded page; the adapter indexes into it, so it must
     * only grow in step with notifyDataSetChanged calls.
     */
    val wisdomModel = WisdomMusicModel()
    /**
     * One-based page number sent to the API; the failure paths lower it again but never below 1.
     */
    var page = 1
    val limit = 10
    private var kenBurnsView: KenBurnsView? = null
    lateinit var title : TextView
    /**
     * True while a load-more request is in flight, so further scroll events do not start a second
     * request.
     */
    private var flagLoading = false
    /**
     * Total item count reported by the server; while it is 0, the scroll listener never requests
     * another page.
     */
    var totalCount = 0
    private var song_id : String?=null
    companion object{
        var isNeedRefresh = "False"
    }
    /**
     * Opened from a push there may be no screen beneath this one, so Home is started instead of
     * simply finishing.
     */
    override fun onBackPressed() {
        if (isOpenFromPush){
            val homeIntent = Intent(this, Home::class.java)
            // CLEAR_TASK together with NEW_TASK makes Home the only activity in a fresh task, so
            // back from Home cannot return here.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.putExtra("navigate_to", "show_home")
            startActivity(homeIntent)
            finish()
        }else{
            finish()
        }
    }
    lateinit var binding: ActivityNewWisomBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityNewWisomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar and display cutout insets, so content is not drawn under
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        cioEvent("meditativewisdom", true)
        title = findViewById(R.id.title)
        if (intent.hasExtra("IsOpenFromPush")) {
            // getStringExtra can return null, and Kotlin's nullable equals then yields false, so a
            // missing value leaves the flag off.
            if (intent.getStringExtra("IsOpenFromPush").equals("true", ignoreCase = true)) {
                isOpenFromPush = true
            }
        }

        recyclerview = findViewById(R.id.recycler_view)
        linearLayoutManager = LinearLayoutManager(App.APP_CONTEXT, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.adapter = wisdomRecyclerAdapter

        back = findViewById(R.id.back)

        // Offline, only a toast is shown; totalCount stays 0, so scrolling never starts paging
        // either.
        if (isNetworkAvailable(this)) {
            loadData()
        } else
            toast(this, getString(R.string.noconnection))

        back.setOnClickListener {
            onBackPressed()
        }

        // Loads the next page once the last item is visible and more items remain
        val mOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition =
                    linearLayoutManager.findFirstVisibleItemPosition()

                // Fires when the last item is on screen; for example, 5 visible children from
                // first position 5 with 10 items gives 5 + 5 == 10, and a request follows only if
                // totalCount exceeds the 10 reminders already held.
                if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount != 0 && totalCount != 0) {
                    if (!flagLoading && totalCount > wisdomModel.response.reminders.size) {
                        flagLoading = true
                        // The page is advanced before the request, so loadMoreData sends the new
                        // number and must undo it when the request fails.
                        page++
                        loadMoreData()
                    }
                }
            }
        }
        recyclerview.addOnScrollListener(mOnScrollListener)
    }

    private fun loadData() {
        ProgressHUD.show(this@NewWisdomActivity)
        lifecycleScope.launch {
            // The token is fetched off the main thread; the Retrofit callbacks then run on
            // Android's main thread, which allows the view updates below.
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            var indiaRetrofitApi = com.milerex.tracker.android.utils.GetRetrofit.api()
            var wisdom = indiaRetrofitApi?.getWisdomMusic(page.toString(), limit.toString(), token)
            wisdom?.enqueue(object : Callback<WisdomMusicModel> {
                override fun onResponse(
                    call: Call<WisdomMusicModel>,
                    response: Response<WisdomMusicModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        var msg = response.message()
                        L.m("sucess", msg)
                        if (response.body() != null) {
                            // The first page is accepted only when meta is "200"; otherwise
                            // nothing is shown and no toast appears.
                            if (response.body()!!.meta == "200") {
                                L.m("adapter", " set adapter")
                                val objectmodel = response.body()
                                if (objectmodel != null) {
                                    // An empty description hides the text view rather than leaving
                                    // a blank gap.
                                    if (objectmodel.response.description.length > 0) {
                                        binding.tvDesc.text = objectmodel.response.description
                                        binding.tvDesc.visibility = View.VISIBLE
                                    } else {
                                        binding.tvDesc.visibility = View.GONE
                                    }

                                    title?.text = objectmodel.response.title

                                    // The page is appended, not replaced, so a repeated call would
                                    // duplicate items.
                                    wisdomModel.response.reminders.addAll(objectmodel.response.reminders)
                                    // A non-numeric count keeps the previous total instead of
                                    // resetting it to 0.
                                    totalCount = objectmodel.response.count.toIntOrNull() ?: totalCount
                                    // The reverse layout animation is set before the refresh, so
                                    // the first batch animates in.
                                    val controller = AnimationUtils.loadLayoutAnimation(
                                        this@NewWisdomActivity,
                                        R.anim.layout_animation_reverse
                                    )
                                    recyclerview.layoutAnimation = controller
                                    wisdomRecyclerAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }


                }

                override fun onFailure(call: Call<WisdomMusicModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(
                        this@NewWisdomActivity,
                        getString(R.string.something_went_wrong_try_again)
                    )
                }

            })
        }
    }
    private fun loadMoreData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this@NewWisdomActivity)
            var indiaRetrofitApi = com.milerex.tracker.android.utils.GetRetrofit.api()
            // Unlike loadData, this request uses the token stored in prefs rather than fetching a
            // new one.
            var wisdom = indiaRetrofitApi?.getWisdomMusic(
                page.toString(),
                limit.toString(),
                prefs.userToken
            )
            wisdom?.enqueue(object : Callback<WisdomMusicModel> {
                override fun onResponse(
                    call: Call<WisdomMusicModel>,
                    response: Response<WisdomMusicModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Later pages are accepted when success is "Y", a different check from
                            // the meta test in loadData.
                            if (response.body()!!.response.success == "Y") {
                                wisdomModel.response.reminders.addAll(response.body()!!.response.reminders)
                                // The flag is cleared only on this success path, so the check
                                // below can tell whether the request failed.
                                flagLoading = false

                                totalCount = response.body()!!.response.count.toIntOrNull() ?: totalCount
                                wisdomRecyclerAdapter.notifyDataSetChanged()

                            } else {
                                toast(
                                    this@NewWisdomActivity,
                                    getString(R.string.something_went_wrong_try_again)
                                )
                            }
                        } else {
                            toast(
                                this@NewWisdomActivity,
                                getString(R.string.something_went_wrong_try_again)
                            )
                        }
                    } else {
                        toast(
                            this@NewWisdomActivity,
                            getString(R.string.something_went_wrong_try_again)
                        )
                    }
                    // A still-set flag means the request failed; for example, a page 2 request
                    // answered with success "N" shows a toast, then drops page back to 1, so the
                    // next scroll retries page 2.
                    if (flagLoading) {
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }
                    }
                }

                // A network failure undoes the page advance as well, and it also releases the
                // loading guard.
                override fun onFailure(call: Call<WisdomMusicModel>, t: Throwable) {
                    flagLoading = false
                    if (page > 1) {
                        page--
                    }
                    ProgressHUD.hide()
                    toast(
                        this@NewWisdomActivity,
                        getString(R.string.something_went_wrong_try_again)
                    )
                }

            })
        } else {
            // Offline, the page advance is undone silently, with no toast, so the same page is
            // requested on the next qualifying scroll.
            flagLoading = false
            if (page > 1) {
                page--
            }
        }
    }

    /**
     * This is an inner class, so it reads the activity's wisdomModel list directly and can start
     * activities from the activity.
     */
    inner class NewWisdomRecyclerAdapter : RecyclerView.Adapter<NewWisdomRecyclerAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvView: TextView = v.findViewById<TextView>(R.id.tvView)
            val tvTitle: TextView = v.findViewById<TextView>(R.id.tv_title)
            val tvplay: TextView = v.findViewById<TextView>(R.id.tvplay)
            val tvduration: TextView = v.findViewById<TextView>(R.id.tvduration)
            val imageMantra: ImageView = v.findViewById<ImageView>(R.id.imageMantra)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_wistom_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes straight into the shared list, which stays valid only because
            // getItemCount reports the size of the same list.
            val syncAd = wisdomModel.response.reminders[position]
                holder.tvView.text = syncAd.description
                holder.tvTitle.text = syncAd.name
                // The duration is shown as-is with a " mins" suffix, so a value of 12 displays as
                // "12 mins".
                holder.tvduration.text = "${syncAd.duration} mins"
                holder.tvplay.letterSpacing = 0.03f
            // Coil shows the color placeholder while loading and the wisdom background drawable if
            // the load fails; the catch only logs exceptions thrown while starting the request.
            try {
                holder.imageMantra.load(syncAd.image) {
                    placeholder(R.color.color_load_before)
                    error(R.drawable.ic_bg_wisdom)
                }
            } catch (e: Exception) {
                Log.e("Error", "load image")
            }

            // The detail screen receives every field of this item as an extra, so it can run
            // without fetching the item again.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@NewWisdomActivity, NewWisdomDetailActivity::class.java)
                intent.putExtra("song_id", syncAd.id)
                intent.putExtra("song_name", syncAd.name)
                intent.putExtra("song_duration", syncAd.duration)
                intent.putExtra("song_image", syncAd.image)
                intent.putExtra("song_duraion_exception_flag", syncAd.durationExceptionFlag)
                intent.putExtra("song_loop_flag", syncAd.loopFlag)
                intent.putExtra("song_description", syncAd.description)
                intent.putExtra("song_bg_image", syncAd.backgroundImage)
                intent.putExtra("song_url", syncAd.url)
                intent.putExtra("shortcut_id", syncAd.shortcutId)
                intent.putExtra("FavouriteFlag", syncAd.favouriteFlag)
                intent.putExtra("song_type", syncAd.type)
                this@NewWisdomActivity.startActivity(intent)
            }

        }

        override fun getItemCount(): Int {
            // The count comes from the same list that the loaders append to, so each
            // notifyDataSetChanged sees the new size.
            return wisdomModel.response.reminders.size
        }


    }
}
