/*
 * Shows feed items as banner images, adds a play overlay to video entries, and opens an item's
 * permalink when it is tapped. setData must come first, because it stores the activity that tap
 * handling uses and then refreshes every row. Each bind loads the thumbnail with Coil, sets the
 * overlay from media_type and attaches a click listener. Exceptions inside a bind are printed
 * rather than passed on.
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
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemGurudevTeachingBinding
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class TimelessTeachingAdapter : RecyclerView.Adapter<TimelessTeachingAdapter.ViewHolder>() {

    private var items: List<GurudevFeedModel.Response.Item.ItemX> = ArrayList()
    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel
    private lateinit var activity: Activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemGurudevTeachingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.binding.imgBanner.load(item.thumbnail_url)
            // media_type is matched against "VIDEO" ignoring case, so "video" also shows the
            // overlay. Any other value hides it.
            if (item.media_type.equals("VIDEO", true)) {
                holder.binding.rlPlay.visible()
            } else {
                // The overlay is switched back explicitly because recycled holders may still have
                // it visible from an earlier video item.
                holder.binding.rlPlay.gone()
            }

            holder.binding.root.setOnClickListener {
                // The permalink goes to the system as an ACTION_VIEW intent, so Android picks the
                // app that handles the URI.
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.permalink))
                activity.startActivity(urlIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setData(
        activity: Activity,
        tabList: List<GurudevFeedModel.Response.Item.ItemX>,
        viewModel: CircleCreateViewModel
    ) {
        this.activity = activity
        this.items = tabList
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemGurudevTeachingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
