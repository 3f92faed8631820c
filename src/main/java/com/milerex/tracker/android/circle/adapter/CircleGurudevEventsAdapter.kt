/*
 * Lists event cards showing a date, title, sub text, image and button label, and opens each card's
 * link when it is tapped. setData replaces the whole list, stores the activity the tap handler
 * needs, and refreshes everything with notifyDataSetChanged. Link handling lives in
 * openDetailLink, which picks an action from the card's linkType and catches and prints any
 * failure.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemGurudevCircleEventsBinding
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.load

class CircleGurudevEventsAdapter : RecyclerView.Adapter<CircleGurudevEventsAdapter.ViewHolder>() {
    private lateinit var activity: Activity
    /**
     * Starts empty, so the list reports zero rows until setData is called.
     */
    private var items: List<GurudevCircleEventModel.Response.Detail> = emptyList()
    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel

    inner class ViewHolder(val binding: ItemGurudevCircleEventsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            with(holder.binding) {
                txtDate.text = item.date
                txtTitle.text = item.title
                txtDescription.text = item.subText

                imgTopBanner.load(item.image)
                txtBuyNowButton.text = item.buttonText
                root.setOnClickListener {
                    openDetailLink(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemGurudevCircleEventsBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(
        activity: Activity,
        tabList: List<GurudevCircleEventModel.Response.Detail>,
        viewModel: CircleCreateViewModel
    ) {
        this.activity = activity
        // Replaces the list rather than appending, unlike the feed adapter.
        items = tabList
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    private fun openDetailLink(item: GurudevCircleEventModel.Response.Detail) {
        try {
            // Exact, case-sensitive match; a linkType other than "deep_link" or "web" makes the
            // tap do nothing.
            if (item.linkType == "deep_link") {
                // An empty deep link is skipped instead of being handed to canOpenUrl.
                if(item.link.isNotEmpty())
                    activity.canOpenUrl(item.link)
            } else if (item.linkType == "web") {
                // "web" links go to an external handler through ACTION_VIEW rather than an in-app
                // web view.
                val run = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(item.link)
                )
                activity.startActivity(run)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
