/*
 * Shows a list of feed items in a RecyclerView, each row giving a title, the first media image
 * loaded with Coil, and body text whose web URLs become tappable links. setData swaps in the list
 * and redraws every row, and onCreateViewHolder stores the parent's context before any row is
 * bound.
 */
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

class RecentTweetAdapter : RecyclerView.Adapter<RecentTweetAdapter.ViewHolder>() {


    lateinit var context: Context

    /**
     * Replaced by reference in setData rather than copied, so the adapter shows the caller's own
     * list.
     */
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
        context = parent.context
        val binding =
            ItemGurudeTweetsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An exception while binding is printed, and the row keeps whatever fields were already
        // set before it.
        try {
            val item = items[position]

            holder.binding.txtHandle.text = item.title

            // An empty media list clears the image instead of keeping the previous item's one.
            item.media.let { url ->
                holder.binding.imgBanner.load(url.getOrNull(0))
            }

            // The mask and movement method come before the text because TextView applies the
            // auto-link mask when text is assigned, and LinkMovementMethod lets the created link
            // spans react to taps.
            holder.binding.txtContent.apply {
                autoLinkMask = Linkify.WEB_URLS
                movementMethod = LinkMovementMethod.getInstance()
                text = item.text
            }


            holder.binding.root.setOnClickListener { }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
