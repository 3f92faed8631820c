/*
 * Shows one article's details. onCreate takes the article id from the launching intent's
 * "articleId" extra or, for an ACTION_VIEW intent, from the data URI's "id" query parameter.
 * getArticlesDetails then requests that article through the Retrofit API with the stored user
 * token. The asynchronous callback fills the banner, title, caption and reading time from the
 * first returned item and passes that item to an ArticleDetailsAdapter for the RecyclerView. A
 * progress HUD covers the request only while the stored Spotify refresh token is empty, and
 * exceptions inside the callbacks are printed rather than thrown.
 */
package com.milerex.tracker.android.article

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityArticleDetailsBinding
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.ArticlesDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.net.URL

import retrofit2.Call
import retrofit2.Callback

class ArticleDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityArticleDetailsBinding
    /**
     * Set to true when the screen is launched through an ACTION_VIEW link.
     */
    private var isOpenedFromPush: Boolean = false
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter

    /**
     * Hands the back press to BaseActivity's performDefaultBack with no extra handling here.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top and bottom system bar insets become padding, so edge-to-edge content stays
        // clear of the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.imageBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A missing extra falls back to the id "1", so a request is always made with some id.
        var id: String? = intent.getStringExtra("articleId")
        if ((id == null)) {
            id = "1"
        }

//        Open from external link
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                val data = intent.data
                id = (data?.getQueryParameter("id") ?: "1")
            }
        }


        val linearLayoutManager = LinearLayoutManager(
            binding.recyclerView.context, RecyclerView.VERTICAL, false
        )
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setNestedScrollingEnabled(false)

        binding.imageBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
        getArticlesDetails(id)
    }

    /**
     * Without a network, only the "noconnection" toast is shown and no request is sent. Otherwise
     * the session start time is stamped before each request.
     */
    fun getArticlesDetails(id: String) {
        if (isNetworkAvailable(this@ArticleDetailActivity)) {
            prefs.sessionStartTime = deviceTimeStamp
            // The HUD is shown only when the refresh token is empty, and onFailure checks the same
            // condition before hiding it.
            if (prefs.spotifyRefreshToken.isEmpty()) {
                ProgressHUD.show(this)
            }
            DebugLog.log("res", "Session Start Time " + prefs.sessionStartTime)
            GetRetrofit.api()!!.getArticlesDetails(prefs.userToken, id)
                .enqueue(object : Callback<ArticlesDetailsModel> {
                    override fun onResponse(
                        call: Call<ArticlesDetailsModel>,
                        response: retrofit2.Response<ArticlesDetailsModel>,
                    ) {
                        try {
                            // The HUD is hidden first, with no token check, so it does not stay up
                            // if a later step throws.
                            ProgressHUD.hide()
                            // A null body, as Retrofit returns for a non-2xx response, makes !!
                            // throw. An empty items list makes index 0 throw. Both cases reach the
                            // outer catch and leave the views unfilled.
                            val res: ArticlesDetailsModel = response.body()!!
                            val items = res.response.items[0]
                            if (items == null) {
                                return
                            }
                            try {
                                val modifiedUrl = URL(items.bannerImage).file
                                val imageUri = CreatePreSignedUrl.gets3Imageurl(modifiedUrl)
                                binding.articleImageView.load(imageUri)
                            } catch (e: Exception) {
                                e.print()
                            }
                            binding.articleTitle.setText(items.title)
                            binding.articleCaption.setText(items.subTitle)
                            // The reading time view is hidden when its text is empty.
                            if (items.readTimeText.length > 0) {
                                binding.articleReadingTime.visible()
                            } else {
                                binding.articleReadingTime.gone()
                            }
                            binding.articleReadingTime.setText(items.readTimeText)
                            // A new adapter is built from the whole item on each successful
                            // response.
                            articleDetailsAdapter =
                                ArticleDetailsAdapter(this@ArticleDetailActivity, items)
                            binding.recyclerView.setAdapter(articleDetailsAdapter)
                            articleDetailsAdapter.notifyDataSetChanged()

                        } catch (e: Exception) {
                            e.print()
                            ProgressHUD.hide()
                        }
                    }

                    // On a network or conversion failure, the HUD is only hidden and no message is
                    // shown.
                    override fun onFailure(call: Call<ArticlesDetailsModel>, t: Throwable) {
                        try {
                            if (prefs.spotifyRefreshToken.isEmpty()) {
                                ProgressHUD.hide()
                            }
                        } catch (e: Exception) {
                            e.print()
                        }
                    }
                })
        } else {
            toast(
                this@ArticleDetailActivity,
                RemoteStringHelper.getString(this@ArticleDetailActivity, "noconnection", R.string.noconnection)
            )
        }
    }
}
