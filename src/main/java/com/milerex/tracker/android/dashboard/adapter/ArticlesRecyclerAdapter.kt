/*
 * Binds a list of article maps into rows that show a title and a background image, and tapping a
 * row opens the article detail screen. Image URLs on the S3 host are first turned into pre-signed
 * URLs on a shared pool of two daemon threads. The result is then posted back to the image view
 * and loaded with Coil. Any other URL is loaded with Coil directly. The URL stored as the view's
 * tag links each background result to the binding that started it.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.article.ArticlesDetailsActivity
import com.milerex.tracker.android.utils.L
import java.net.URL
import java.util.concurrent.ExecutorService

class ArticlesRecyclerAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
) : RecyclerView.Adapter<MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val map = items.get(position)
        holder.txtArticleTitle?.text = map["Title"]

        L.m("Title", map["Title"].toString())
        L.m("Image", map["Image"].toString())

        val image = map["Image"]
        // The tag is set before any work is dispatched, so stale results can be detected. For
        // example, if a row is bound to image A and recycled for image B before A is signed, the
        // tag then reads B and A's result is dropped.
        holder.imgArticleBackground.tag = image
        if (image != null && !image.isBlank()) {
            if (image.contains("us-west-2.amazonaws.com")) {
                // S3 images need a pre-signed URL, resolved off the main thread
                presignExecutor.execute {
                    try {
                        val fileURL = URL(image).file
                        val presignArticlesImage = CreatePreSignedUrl.getArticlesImage(fileURL)

                        holder.imgArticleBackground.post {
                            // Skip if the holder has been rebound to another image meanwhile
                            if (holder.imgArticleBackground.tag == image) {
                                holder.imgArticleBackground.load(presignArticlesImage) {
                                    placeholder(R.drawable.image_placeholder)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed URLs and signing errors are only printed, and nothing is
                        // posted to the view.
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    holder.imgArticleBackground.load(image) {
                        placeholder(R.drawable.image_placeholder)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Clearing the drawable stops a recycled row from showing the previous item's picture
            // when this item has no image.
            holder.imgArticleBackground.setImageDrawable(null)
        }

        // The listener captures this position's map, and the extras are read when the row is
        // tapped. A missing key is passed as a null extra.
        holder.llRootLayer.setOnClickListener {
            val intent =
                Intent(context, ArticlesDetailsActivity::class.java).apply {
                    putExtra("Desc", map["Desc"])
                    putExtra("Image", map["Image"])
                    putExtra("Title", map["Title"])
                    putExtra("articleId", map["Id"])
                    putExtra("ArticleType", map["Type"])
                }
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_articles_row_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        /**
         * Shared by every adapter instance, so at most two signing requests run at once. The
         * daemon threads do not keep the process alive.
         */
        private val presignExecutor: ExecutorService = java.util.concurrent.Executors.newFixedThreadPool(
            2,
            ::newPresignThread,
        )

        private fun newPresignThread(runnable: Runnable): Thread {
            return Thread(runnable).apply { isDaemon = true }
        }
    }
}
