/*
 * Shows a list of share items, each an image and a title, as RecyclerView cells; tapping a cell
 * logs the item's event name and opens SattvaWebView with the item's url. An image URL containing
 * the S3 host goes through CreatePreSignedUrl with that URL's path before loading, and any other
 * URL loads as given. setData swaps in a new list and redraws every cell.
 */
package com.milerex.tracker.android.about.adapter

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
import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import java.net.URL

class ShareGridAdapter(
    private val activity: Activity,
    private var items: ArrayList<AboutGurudevModel.Response.DetailModel.InnerItemModel>
) : RecyclerView.Adapter<ShareGridAdapter.ViewHolder>() {
    private var showPosition: Int = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        showPosition = position
        val model = items[position]

        // Images stored on S3 are loaded through a pre-signed URL
        if (model.image.contains(
                "s3-us-west-2.amazonaws.com")) {
            var path = CreatePreSignedUrl.gets3Imageurl(URL(model.image).file)
            load(holder.imgApp, path)
        }else{
            load(holder.imgApp, model.image)
        }

        holder.tvAppName.text = model.title
        // A new listener is set on every bind and captures this position's model, so a recycled
        // holder opens its current item rather than an earlier one.
        holder.itemView.setOnClickListener {
            cioEvent(model.eventName)
            println(model.url)
            println(model.toString())
            val intent = Intent(activity, SattvaWebView::class.java)
            // The activity receives the item's url under the extra key "weburl".
            intent.putExtra("weburl", model.url)
            activity.startActivity(intent)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        val listItem = inflater.inflate(R.layout.item_share_view_about, parent, false)
        return ViewHolder(listItem)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up the two views once per inflated row so that binding only assigns content.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val imgApp: ImageView = item.findViewById(R.id.imgApp)
        val tvAppName: TextView = item.findViewById(R.id.tvAppName)
    }

    /**
     * Keeps a reference to the given list without copying it, and notifyDataSetChanged rebinds all
     * rows without item animations.
     */
    fun setData(
        items: ArrayList<AboutGurudevModel.Response.DetailModel.InnerItemModel>
    ) {
        this.items = items
        notifyDataSetChanged()
    }
}
