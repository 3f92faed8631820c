/*
 * Lists feed items as a thumbnail with a title underneath, and opens an item's video_url through
 * the system when its row is tapped. setData stores the activity, the items, a style flag and the
 * view model, then refreshes the whole list. Binding reads the activity for text colors and uses
 * it to start the view intent, so setData has to be called before rows appear. Errors raised while
 * a row is bound are printed and do not stop the list.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemTalkWithGurudevBinding

class TalkWithGurudevAdapter : RecyclerView.Adapter<TalkWithGurudevAdapter.ViewHolder>() {

    private var items: List<GurudevFeedModel.Response.Item.ItemX> = ArrayList()
    /**
     * Compared with "Y" ignoring case. "Y" gives black titles, and any other value, including the
     * default "N", gives white titles.
     */
    private var isGurudev: String = "N"
    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel
    private lateinit var activity: Activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemTalkWithGurudevBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            // Coil loads the thumbnail into imgBanner asynchronously, so the title can appear
            // before the image.
            holder.binding.imgBanner.load(item.thumbnail)
            holder.binding.txtContent.text = item.title
            if (isGurudev.equals("Y", true)) {
                holder.binding.txtContent.setTextColor(activity.getColor(R.color.black))
            } else {
                holder.binding.txtContent.setTextColor(activity.getColor(R.color.white))
            }

            holder.binding.root.setOnClickListener {
                // The parsed URL goes to the system as an ACTION_VIEW intent, so Android picks the
                // app that opens it based on the URI.
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.video_url))
                activity.startActivity(urlIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setData(
        activity: Activity,
        tabList: List<GurudevFeedModel.Response.Item.ItemX>,
        viewModel: CircleCreateViewModel,
        isGurudev: String
    ) {
        this.activity = activity
        this.isGurudev = isGurudev
        this.items = tabList
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTalkWithGurudevBinding) :
        RecyclerView.ViewHolder(binding.root)
}
