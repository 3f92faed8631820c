/*
 * Shows a vertically scrolling list of articles, loaded ten at a time, and appends each new page
 * as the user nears the end. onCreate hands the adapter the activity's own articlesList, requests
 * page 1, and adds a scroll listener that asks for the next page when scrolling stops near the
 * bottom. getArticlesList queues the call. Its callbacks clear isLoading and either append items
 * and refresh the adapter, or roll the page number back. The scroll listener and these callbacks
 * share the page and isLoading fields.
 */
package com.milerex.tracker.android.article

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityArticlesListBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.ArticlesModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import retrofit2.Call

class ArticlesListActivity : AppCompatActivity() {

    private lateinit var discoverRecentsAdapter: ArticlesListAdapter
    /**
     * Last page requested; the scroll listener raises it before each call and onFailure lowers it
     * again.
     */
    var page = 1
    /**
     * True while a request is in flight, which stops the scroll listener from asking for another
     * page at the same time.
     */
    private var isLoading = false
    /**
     * Same list object the adapter holds, so appending here and then calling setData shows the new
     * rows.
     */
    val articlesList = ArrayList<ArticlesModel.Response.Item>()
    private var isOpenedFromPush = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: ActivityArticlesListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityArticlesListBinding.inflate(layoutInflater);
        setContentView(binding.root)


        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Pads only the top and bottom by the system bar sizes so content clears the status
            // and navigation bars; the insets are returned unconsumed.
            view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
            insets
        }

        val action = intent?.action
        val data = intent?.data
        // Marks launches by a VIEW intent that carries data, as from a link or notification.
        if (data != null && action != null && action.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) {

            isOpenedFromPush = true

        }

        var controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
        binding.recyclerView.layoutAnimation = controller
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Passing articlesList itself means the activity and the adapter share one backing list.
        discoverRecentsAdapter = ArticlesListAdapter(this, articlesList)
        binding.recyclerView.adapter = discoverRecentsAdapter


        getArticlesList()

        binding.tvMomentTitle.text = RemoteStringHelper.getString(this, "str_articles",R.string.str_articles)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Despite its name this holds the position of the last fully visible row,
                        // or -1 when no row is fully visible.
                        var totalItemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                        // Loads when at most one row lies past that position. With 10 items and
                        // position 9 shown, 10 - 9 = 1, so page 2 is requested. With position 7
                        // shown, 3 rows remain and nothing loads.
                        if (!isLoading && discoverRecentsAdapter.items.size - totalItemCount <= 1) {
                            page++
                            getArticlesList(page)

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }



    fun getArticlesList(page: Int = 1) {
        if (isNetworkAvailable(this)) {

            // Each request stores a new session start time in preferences.
            getPrefs().sessionStartTime = getDeviceTimeStamp()
            isLoading = true
            // The loading overlay is shown only when the stored Spotify refresh token is empty,
            // yet onResponse hides it in every case.
            if (getPrefs().spotifyRefreshToken.isEmpty()) {
                ProgressHUD.show(this)
            }
            GetRetrofit.api()!!.getArticlesList(getPrefs().userToken, "ALL", page.toString(), "10")
                .enqueue(object : retrofit2.Callback<ArticlesModel> {
                    override fun onFailure(call: Call<ArticlesModel>, t: Throwable) {
                        isLoading = false
                        // Rolls the field back to one below the failed page. A failed page 3
                        // leaves page at 2, so the next idle scroll asks for page 3 again.
                        this@ArticlesListActivity.page = page - 1
                        try {
                            if (getPrefs().spotifyRefreshToken.isEmpty())
                                ProgressHUD.hide()
                            toast(
                                this@ArticlesListActivity,
                                RemoteStringHelper.getString(this@ArticlesListActivity, "noconnection", R.string.noconnection)
                            )
                        } catch (e: Exception) {
                            print(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<ArticlesModel>,
                        response: retrofit2.Response<ArticlesModel>
                    ) {
                        isLoading = false
                        try {
                            ProgressHUD.hide()
                            // A null body adds nothing. Otherwise the new page's items go after
                            // earlier pages and the whole list is redrawn.
                            response.body()?.let { it ->
                                articlesList.addAll(it.response.items)
                                discoverRecentsAdapter.setData(articlesList)
                            }
                        } catch (e: Exception) {
                            print(e)
                            ProgressHUD.hide()
                        }
                    }
                })

        } else {
            // Offline, no request is made and isLoading and page are left as they are.
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }
}
