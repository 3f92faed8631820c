/*
 * Shows one article's details. It reads the title, image, id and type from the launching intent.
 * If the network is available, it gets a user token off the main thread and then requests the
 * article details through Retrofit. When a response has a body whose meta is "200", it puts the
 * HTML description into a WebView and lists the related items in a RecyclerView. Tapping an item
 * opens a playlist, challenge or song screen, chosen by the item's type string.
 */
package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.databinding.LayoutArticlePageBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.ArticleDetailModel
import com.milerex.tracker.android.utils.Models.ArticleDetailModel.Response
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback

class ArticleDetailPage : BaseActivity() {


    /**
     * Sent with the detail request; becomes an empty string when the launching intent has no
     * "ArticleId" extra.
     */
    private lateinit var articleId: String
    /**
     * Sent with the request and also read by every row bind; only the exact value "Music" keeps a
     * row's duration and image visible.
     */
    private lateinit var type: String
    lateinit var binding: LayoutArticlePageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = LayoutArticlePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the parent layout is padded
        // by their top and bottom insets, with left and right left at 0. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.imageBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The trailing elvis gives an empty title both when the extra is absent and when it is
        // present but null.
        binding.tvTitle.text = (if (intent.hasExtra("Title")) intent.extras?.get("Title") as CharSequence? else "") ?: ""
        binding.imageArticle.load((if (intent.hasExtra("Image")) intent.extras?.get("Image") as String? else "") ?: "")
        // Unlike the title and image, a present ArticleId extra is cast to a non-null String, so
        // there is no null fallback here.
        articleId = if (intent.hasExtra("ArticleId")) intent.extras?.get("ArticleId") as String else ""
        type = if (intent.hasExtra("ArticleType")) intent.extras?.get("ArticleType") as String else ""
        L.m("sucess", "ArticleId : ".plus(articleId).plus("ArticalType : ".plus(type)))
        loadData()

    }


    /**
     * When offline it only shows the no-connection toast. Otherwise it stores the session start
     * time in prefs, shows the progress overlay and launches a coroutine tied to the activity
     * lifecycle.
     */
    private fun loadData() {
        if (isNetworkAvailable(this)) {
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(this)
            L.m("res", "Session Start Time ".plus(prefs.sessionStartTime))
            this.lifecycleScope.launch {
                // The token fetch runs on the IO dispatcher, and the coroutine resumes on the main
                // thread before the call is enqueued.
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                // enqueue runs the request asynchronously. Retrofit on Android delivers callbacks
                // on the main thread by default, which is why onResponse touches views directly.
                GetRetrofit.api()!!.ArticleDetail(userToken, articleId, type).enqueue(object : Callback<ArticleDetailModel> {
                    override fun onResponse(call: Call<ArticleDetailModel>, response: retrofit2.Response<ArticleDetailModel>) {
                        // The overlay is hidden on every response, including unsuccessful ones,
                        // which leave the screen otherwise unchanged.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val data = response.message()
                            L.m("sucess", data)
                            // Both a non-null body and the meta string "200" are required; an HTTP
                            // success with any other meta shows nothing.
                            if (response.body() != null && response.body()!!.meta == "200") {
                                L.m("adapter", " set adapter")
                                binding.webView.visible()
                                binding.webView.settings.javaScriptEnabled = true
                                binding.webView.settings.allowFileAccess = false
                                binding.webView.settings.allowContentAccess = false
                                binding.webView.settings.allowFileAccessFromFileURLs = false
                                binding.webView.settings.allowUniversalAccessFromFileURLs = false
                                // Loads desc as inline HTML text encoded in UTF-8, not from a URL.
                                binding.webView.loadDataWithBaseURL("", response.body()!!.Response.desc, "text/html", "UTF-8", "")
                                // A fresh adapter is built from details on each successful
                                // response, and its listener receives the tapped Detail.
                                binding.recyclerView.adapter = RecyclerAdapter(
                                    response.body()!!.Response.details,
                                    listener = {
                                        try {
                                            // Matching is exact and case-sensitive. Any other
                                            // value goes to the song screen, so an item typed
                                            // "playlists" opens SongDetailsActivity, not
                                            // PlaylistDetailActivity.
                                            if (it.type == "PLAYLISTS") {
                                                val intent = Intent(this@ArticleDetailPage, PlaylistDetailActivity::class.java)
                                                intent.putExtra("PlaylistId", it.id)
                                                startActivity(intent)
                                            } else if (it.type == "Challenge") {
                                                val intent = Intent(this@ArticleDetailPage, ChallengeDetailActivity::class.java)
                                                // The same id is sent under both the ChallengeId and
                                                // Id keys, together with a from_class marker.
                                                intent.putExtra("from_class", "show_Challenge")
                                                intent.putExtra("ChallengeId", it.id)
                                                intent.putExtra("Id", it.id)
                                                startActivity(intent)
                                            } else {
                                                val intent = Intent(this@ArticleDetailPage, SongDetailsActivity::class.java)
                                                intent.putExtra("MusicId", it.id)
                                                // This path always sends ISFROM_MEDITATE as true,
                                                // whatever the article type is.
                                                intent.putExtra("ISFROM_MEDITATE", true)
                                                startActivity(intent)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    })
                            }
                        }
                    }

                    // Network or conversion failures hide the overlay and show the same
                    // no-connection message as the offline branch.
                    override fun onFailure(call: Call<ArticleDetailModel>, t: Throwable) {
                        ProgressHUD.hide()
                        t.print()
                        toast(this@ArticleDetailPage, RemoteStringHelper.getString(baseContext, "noconnection", R.string.noconnection))
                    }
                })

            }
        } else {
            toast(this, RemoteStringHelper.getString(baseContext, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Declared inner so that bind can read the activity's type field. It keeps a reference to the
     * given list and builds one row per entry.
     */
    inner class RecyclerAdapter(private val items: List<Response.Detail>, private val listener: (Response.Detail) -> Unit) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.article_detail_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Sets the name and loads the image, then shows or hides the duration according to the
             * article's type, not the item's own type. For "Music" with a totalDuration of
             * "12:00", the label becomes the localized "duration" string followed by " 12:00".
             */
            fun bind(item: Response.Detail, listener: (Response.Detail) -> Unit) = with(itemView) {
                try {
                    itemView.findViewById<TextView>(R.id.txt_article_title).text = item.name
                    (itemView.findViewById<View>(R.id.image_list) as ImageView).load(item.image)
                    if(type=="Music") {
                        itemView.findViewById<View>(R.id.txt_article_duration).visible()
                        itemView.findViewById<TextView>(R.id.txt_article_duration).text = RemoteStringHelper.getString(itemView.context, "duration", R.string.duration).plus(" ").plus(item.totalDuration)
                    }else{
                        itemView.findViewById<View>(R.id.txt_article_duration).gone()
                        itemView.findViewById<View>(R.id.image_list).gone()
                    }
                    // The click listener is set on every bind, so a recycled row always reports
                    // the item it currently shows.
                    itemView.setOnClickListener {
                        listener(item)
                    }
                } catch (e: Exception) {
                    // Any exception while binding is printed, and the row keeps whatever was set
                    // before the failure.
                    e.print()
                }
            }
        }
    }
}
