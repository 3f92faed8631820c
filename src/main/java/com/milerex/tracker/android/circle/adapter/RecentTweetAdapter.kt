package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemGurudeTweetsBinding

/**
 * Shows feed items with their title, text and first media image. setData replaces the whole list
 * and redraws every row.
 */
class RecentTweetAdapter : RecyclerView.Adapter<RecentTweetAdapter.ViewHolder>() {


    lateinit var context: Context

    private var items: List<GurudevFeedModel.Response.Item.ItemX> = mutableListOf()

    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    fun setData(
        activity: Activity,
        tabList: List<GurudevFeedModel.Response.Item.ItemX>,
        viewModel: CircleCreateViewModel,
    ) {
        this.activity = activity
        this.items = tabList
        this.viewModel = viewModel
        notifyDataSetChanged()

    }

    inner class ViewHolder(val binding: ItemGurudeTweetsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * context is taken from the parent here, so it is always set before any row is bound.
         */
        context = parent.context
        val binding =
            ItemGurudeTweetsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.binding.txtHandle.text = item.title
            holder.binding.txtContent.text = item.text

            // media[0] throws when the list is empty. The catch below then leaves the row with its
            // title and text set but no new image.
            item.media.let { url ->
                holder.binding.imgBanner.load(url[0])
            }

            holder.binding.txtContent.apply {
                autoLinkMask = Linkify.WEB_URLS
                movementMethod = LinkMovementMethod.getInstance()
            }


            holder.binding.root.setOnClickListener { }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
