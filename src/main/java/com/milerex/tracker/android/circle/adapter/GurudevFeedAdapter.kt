/*
 * Shows a vertical list of feed sections, one row per item, where each row holds a title, a "see
 * all" link and a nested RecyclerView filled by a child adapter picked from the item's type
 * string. setData must run before the list binds, because binding reads the activity with !! and
 * the lateinit view model; setData itself does not notify the RecyclerView. onCreateViewHolder
 * inflates one shared section layout for the five known types and an empty layout for anything
 * else. onBindViewHolder works out the type again, fills the header, colours the title from the
 * isGurudev flag and attaches a new child adapter on every bind. Each branch catches and prints
 * its own exceptions, so a bad section stays unbound instead of crashing the list.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class GurudevFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned from the parent each time a holder is created; binding uses activity rather than
     * this.
     */
    lateinit var context: Context
    /**
     * Null until setData runs; every bind branch dereferences it with !!, so binding earlier
     * throws inside the branch's try and the row is left unfilled.
     */
    private var activity: Activity? = null

    /**
     * setData stores the caller's list itself, and positions index straight into it, so the caller
     * must notify the adapter after changing that list.
     */
    private var contentItems: MutableList<GurudevFeedModel.Response.Item> = mutableListOf()
    /**
     * Handed unchanged to every child adapter; reading it before setData throws
     * UninitializedPropertyAccessException, which the bind branches catch.
     */
    lateinit var viewModel : CircleCreateViewModel

    /**
     * These codes are all non-zero, so the default type 0 returned for unknown strings can never
     * collide with them.
     */
    private val INSTAGRAM = 1
    private val YOUTUBE = 2
    private val TWITTER = 3
    private val ASK_GURUDEV_AI = 4
    private val ALL_FEEDS = 5

    /**
     * "Y" gives black section titles and any other value gives white ones; several child adapters
     * also receive it.
     */
    private var isGurudev = "N"
    /**
     * Forwarded only to the ALL_FEEDS child adapter.
     */
    private var baseEventName = "circle_details"

    override fun getItemCount(): Int {
        return contentItems.size
    }

    /**
     * Matching is exact and case-sensitive, so a type of "youtube" or "REELS" falls through to the
     * default type and gets an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = contentItems[position]
        // Timeless Teaching
        if (data.type.equals("INSTAGRAM")) return INSTAGRAM

        // All feeds
        if (data.type.equals("ALL_FEEDS")) return ALL_FEEDS

        // Talk with gurudev
        if (data.type.equals("YOUTUBE")) return YOUTUBE

        // Recent Tweets
        if (data.type.equals("TWITTER")) return TWITTER

        // Ask gurudev a question
        if (data.type.equals("ASK_GURUDEV_AI")) return ASK_GURUDEV_AI

        // The base adapter returns 0 here, which onCreateViewHolder maps to EmptyViewHolder and
        // onBindViewHolder leaves untouched.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Computed from the same item that chose the holder's layout, so each branch can cast the
        // holder to FeedSection.
        val viewType = getItemViewType(position)

        if (viewType == INSTAGRAM) {

            // Catches a failed cast, a null activity or an uninitialised view model and only
            // prints the stack trace, so the row keeps whatever it showed before.
            try {
                val h = holder as FeedSection
                val item = contentItems[position]

                h.txtSeeAll.text = item.buttontext
                h.txtSectionTitle.text = item.title

                if (isGurudev.equals("Y")){
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                }else{
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))
                }

                // A new child adapter replaces the old one on every bind, so the nested list never
                // keeps state from an earlier item.
                val adapter = TimelessTeachingAdapter()
                h.recyclerView.setHasFixedSize(true)
                // Timeless teaching items scroll sideways; the other four section types use a
                // vertical list.
                h.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                h.recyclerView.adapter = adapter

                adapter.setData(activity!!, item.items, viewModel)

                val size = item.items.size
                println(size.javaClass)
                val link = item.link
                if (link != null && link.length != 0){
                    h.txtSeeAll.visible()
                }else{
                    h.txtSeeAll.gone()
                }

                // The listener is set even when the link is hidden; a hidden view gets no taps, so
                // it only fires for a non-empty link.
                h.txtSeeAll.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    activity?.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewType == YOUTUBE) {

            try {
                val h = holder as FeedSection
                val item = contentItems[position]

                h.txtSeeAll.text = item.buttontext
                h.txtSectionTitle.text = item.title

                if (isGurudev.equals("Y")){
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                }else{
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))
                }

                val adapter = TalkWithGurudevAdapter()
                h.recyclerView.setHasFixedSize(true)
                h.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                h.recyclerView.adapter = adapter

                // Unlike the Instagram branch, this child adapter also receives the isGurudev
                // flag.
                adapter.setData(activity!!, item.items, viewModel,isGurudev)

                val size = item.items.size
                println(size.javaClass)
                val link = item.link
                if (link != null && link.length != 0){
                    h.txtSeeAll.visible()
                }else{
                    h.txtSeeAll.gone()
                }

                h.txtSeeAll.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    activity?.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewType == TWITTER) {

            try {
                val h = holder as FeedSection
                val item = contentItems[position]

                h.txtSeeAll.text = item.buttontext
                h.txtSectionTitle.text = item.title

                if (isGurudev.equals("Y")){
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                }else{
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))
                }

                // Follows the same steps as the YouTube branch, with a different child adapter.
                val adapter = RecentTweetAdapter()
                h.recyclerView.setHasFixedSize(true)
                h.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                h.recyclerView.adapter = adapter

                adapter.setData(activity!!, item.items, viewModel)

                val link = item.link
                if (link != null && link.length != 0){
                    h.txtSeeAll.visible()
                }else{
                    h.txtSeeAll.gone()
                }

                h.txtSeeAll.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    activity?.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewType == ASK_GURUDEV_AI) {

            try {
                val h = holder as FeedSection
                val item = contentItems[position]

                h.txtSeeAll.text = item.buttontext
                h.txtSectionTitle.text = item.title

                // Only this branch and ALL_FEEDS hide an empty title; the other branches never
                // change its visibility. Holders are pooled per view type, so a hidden title does
                // not carry over into another section type.
                val title = item.title
                if (title != null && title.length != 0){
                    h.txtSectionTitle.visible()
                }else{
                    h.txtSectionTitle.gone()
                }

                if (isGurudev.equals("Y")){
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                }else{
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))
                }

                val adapter = CircleAskGurudevAdapter()
                h.recyclerView.setHasFixedSize(true)
                h.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                h.recyclerView.adapter = adapter

                // Passes the flag on so the child rows can match the section's colour scheme.
                adapter.setData(activity!!, item.items, viewModel,isGurudev)

                val link = item.link
                if (link != null && link.length != 0){
                    h.txtSeeAll.visible()
                }else{
                    h.txtSeeAll.gone()
                }

                h.txtSeeAll.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    activity?.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewType == ALL_FEEDS) {

            try {
                val h = holder as FeedSection
                val item = contentItems[position]

                h.txtSeeAll.text = item.buttontext
                h.txtSectionTitle.text = item.title

                val title = item.title
                if (title != null && title.length != 0){
                    h.txtSectionTitle.visible()
                }else{
                    h.txtSectionTitle.gone()
                }

                if (isGurudev.equals("Y")){
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.black))
                }else{
                    h.txtSectionTitle.setTextColor(activity!!.getColor(R.color.white))
                }

                val adapter = CircleGurudevAllFeedAdapter()
                h.recyclerView.setHasFixedSize(true)
                h.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                h.recyclerView.adapter = adapter

                // The only child adapter that also receives the base event name.
                adapter.setData(activity!!, item.items, viewModel,isGurudev,baseEventName)

                val link = item.link

                if (link != null && link.length != 0){
                    h.txtSeeAll.visible()
                }else{
                    h.txtSeeAll.gone()
                }

                h.txtSeeAll.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    activity?.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The five known types share one layout and holder class, but they stay separate view types,
     * so RecyclerView only recycles a holder into a row of its own type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view: View
        if (viewType == INSTAGRAM) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_section, parent, false)
            return FeedSection(view)
        } else if (viewType == YOUTUBE) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_section, parent, false)
            return FeedSection(view)
        } else if (viewType == TWITTER) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_section, parent, false)
            return FeedSection(view)
        } else if (viewType == ASK_GURUDEV_AI) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_section, parent, false)
            return FeedSection(view)
        } else if (viewType == ALL_FEEDS){
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feed_section, parent, false)
            return FeedSection(view)
        } else {
            // Unknown types get a placeholder row, which keeps getItemCount in step with the list
            // without drawing anything from the item.
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            return EmptyViewHolder(view)
        }
    }

    /**
     * Replaces all binding state at once but does not refresh rows already on screen; the flag and
     * event name only reach rows bound after this call.
     */
    fun setData(activity: Activity, contentItems: MutableList<GurudevFeedModel.Response.Item>, viewModel: CircleCreateViewModel, isGurudev: String, baseEventName: String) {
        this.activity = activity
        this.isGurudev = isGurudev
        this.contentItems = contentItems
        this.viewModel = viewModel
        this.baseEventName = baseEventName
    }

    /**
     * Finds the three views once when the holder is created, so binding does no view lookups; the
     * layout must define all three ids.
     */
    class FeedSection(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtSectionTitle: AppCompatTextView = itemView.findViewById(R.id.txtSectionTitle)
        var txtSeeAll: AppCompatTextView = itemView.findViewById(R.id.txtSeeAll)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)

    }

    /**
     * No branch in onBindViewHolder handles this holder, so its inflated layout is shown as is.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
