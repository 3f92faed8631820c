/*
 * Shows a growing feed of posts in a RecyclerView, each row with a title, an optional description,
 * time text, an icon, an optional banner and a play marker for video items. Rows come only from
 * setData, which also stores the activity, view model and event prefix and appends the new items
 * with a range insert, so repeated calls page in more content. Tapping share sends the description
 * and link as plain text through a chooser. Tapping the row logs an event and opens the link in
 * one of three ways chosen by linktype. Errors while binding or handling taps are caught and
 * printed.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleAllfeedBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CircleGurudevAllFeedAdapter : RecyclerView.Adapter<CircleGurudevAllFeedAdapter.ViewHolder>() {
    /**
     * Assigned only in setData, which runs before any item is added, so every bound row's
     * listeners find it set.
     */
    private lateinit var activity: Activity
    /**
     * Only grows: setData appends and nothing here removes or clears.
     */
    private val items = ArrayList<GurudevFeedModel.Response.Item.ItemX>()
    lateinit var context: Context
    lateinit var viewModel: CircleCreateViewModel
    private var isGurudev = "N"
    /**
     * Size of items after the last setData, used as the start index of the next range insert; for
     * example 10 items then 5 more gives notifyItemRangeInserted(10, 5) and previousCount becomes
     * 15.
     */
    private var previousCount = 0

    /**
     * Prefix for the analytics event sent on a row tap; setData overwrites this default.
     */
    private var baseEventName = "circle_details"

    inner class ViewHolder(val binding: ItemCircleAllfeedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val x = items[position]
            with(holder.binding) {
                txtName.text = x.gtitle

                // Rows are recycled, so both branches set visibility explicitly; otherwise a row
                // could keep the state of the item it showed before.
                if (x.description.isNullOrEmpty())
                    txtDescription.gone()
                else {
                    txtDescription.visible()
                    txtDescription.text = x.description
                }

                txtMinutes.text = x.timetext
                imgProfile.load(x.gicon)

                // Same recycling rule as the description: a banner-less item must hide a view that
                // a previous item may have shown.
                if (x.thumbnail.isNullOrEmpty()) {
                    imgBanner.gone()
                } else {
                    imgBanner.load(x.thumbnail)
                    imgBanner.visible()
                }
                // Case-insensitive, so "video" or "Video" also shows the play overlay; any other
                // type, or null, hides it.
                if (x.media_type.equals("VIDEO", true))
                    rlPlay.visible()
                else
                    rlPlay.gone()
                x.gicon.toString().javaClass

                imgShare.setOnClickListener {
                    try {
                        val sendIntent = Intent()
                        sendIntent.setAction(Intent.ACTION_SEND)
                        // Shared text is the description, a newline, then the link.
                        val descText = x.description + "\n" + x.link
                        sendIntent.putExtra(Intent.EXTRA_TEXT, descText ?: "")
                        sendIntent.setType("text/plain")
                        activity.startActivity(
                            Intent.createChooser(
                                sendIntent,
                                RemoteStringHelper.getString(activity, "str_share", R.string.str_share)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                root.setOnClickListener {
                    try {
                        // With prefix "circle_details" and event_name "join" this sends
                        // "circle_details_join"; the event is logged before the link is opened.
                        val finalAction = "${baseEventName}_${x.event_name}"
                        cioEvent(finalAction, false)
                        // Matched case-insensitively: "deep_link" goes through canOpenUrl, "web"
                        // opens SattvaWebView with the URL under the "weburl" extra, and every
                        // other value falls through to a generic ACTION_VIEW intent.
                        if (x.linktype.equals("deep_link", true)) {
                            activity.canOpenUrl(x.link!!)
                        } else if (x.linktype.equals("web", true)) {
                            val intent = Intent(activity, SattvaWebView::class.java)
                            intent.putExtra("weburl", x.link)
                            activity.startActivity(intent)
                        } else {
                            val viewIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(x.link)
                            )
                            activity.startActivity(viewIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Taken from the parent each time a holder is created.
        context = parent.context
        return ViewHolder(
            ItemCircleAllfeedBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    fun setData(
        activity: Activity,
        tabList: List<GurudevFeedModel.Response.Item.ItemX>,
        viewModel: CircleCreateViewModel,
        isGurudev: String,
        baseEventName: String
    ) {
        try {
            this.activity = activity
            this.viewModel = viewModel
            this.isGurudev = isGurudev
            this.baseEventName = baseEventName

            // Appends instead of replacing and notifies only the inserted range, so rows already
            // shown are not rebound.
            items.addAll(tabList)
            notifyItemRangeInserted(previousCount, tabList.size)
            previousCount = items.size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
