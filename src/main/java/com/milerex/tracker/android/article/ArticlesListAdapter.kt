/*
 * Binds article items to rows that show a picture and a title, and opens the article's detail
 * screen when a row is tapped. The activity passes in its list and calls setData after each
 * appended page, which sets the reference and redraws every row.
 */
package com.milerex.tracker.android.article

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.ArticlesModel
import com.milerex.tracker.android.utils.load
import java.net.URL

class ArticlesListAdapter(private val activity: Activity, var items: ArrayList<ArticlesModel.Response.Item>) : RecyclerView.Adapter<ArticlesListAdapter.ViewHolder>() {

    /**
     * Holds the position of the most recently bound row.
     */
    private var showPosition = -1


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.image)
        val articleTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val txtRead: TextView = itemView.findViewById(R.id.txtRead)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        System.out.javaClass
        this.showPosition = position
        val item = items[position]
        val file = URL(item.image).file
        val instance = CreatePreSignedUrl.getArticlesImage(file)
        holder.articleImageView.transitionName = instance
        holder.articleImageView.load(instance)
        holder.articleTitle.transitionName = item.title
        holder.articleTitle.text = item.title
        // Tapping starts ArticlesDetailsActivity with the item's id under the "articleId" extra.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ArticlesDetailsActivity::class.java)
            intent.putExtra("articleId", item.id)
            activity.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_discover_inner, parent, false))
    }

    override fun getItemCount() = items.size
    fun setData(items: ArrayList<ArticlesModel.Response.Item>) {
        this.items = items
        // Every row is rebound, not just the appended ones.
        notifyDataSetChanged()
    }
}
