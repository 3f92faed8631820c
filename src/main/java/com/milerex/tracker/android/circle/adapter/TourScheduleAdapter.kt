/*
 * Shows a list of tour schedule entries in a RecyclerView and opens an entry's detail link in an
 * external viewer when it is tapped. setData must be called before rows bind. It supplies the
 * activity used for row taps and the prefix for event names, replaces the list, and redraws every
 * row. onBindViewHolder looks up the item and passes it to the ViewHolder's bind, which fills the
 * text and banner, shows or hides the location and button, and wires both taps to openDetailLink.
 * Only the button tap also logs an event, named from the prefix and the item's event name.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemTourScheduleBinding
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

class TourScheduleAdapter : RecyclerView.Adapter<TourScheduleAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData assigns the caller's list in place of
     * this one.
     */
    private var items = emptyList<TourScheduleModel.Response.Detail>()
    /**
     * Assigned only in setData; binding a row before that throws here, and the try in
     * onBindViewHolder catches and prints it, leaving that row unfilled.
     */
    lateinit private var activity: Activity
    lateinit private var context: Context
    lateinit var viewModel: CircleCreateViewModel
    /**
     * Prefix for button events: with this default and an item event name "x", the logged name is
     * "circle_details_x".
     */
    private var baseEventName: String = "circle_details"
    private var tab: String = "livetour"

    inner class ViewHolder(private val binding: ItemTourScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TourScheduleModel.Response.Detail, activity: Activity) {
            binding.apply {
                txtTitle.text = item.title
                txtDate.text = item.displayDate
                txtLocation.text = item.location
                txtMonth.text = item.displayMonth
                txtDay.text = item.startDay
            }
            binding.imgBanner.load(item.image)
            // Uses isNullOrEmpty, so a location made only of spaces is still shown, unlike the
            // button check below, which hides blank text.
            if(!item.location.isNullOrEmpty()){
                binding.txtLocation.visible()
            } else binding.txtLocation.gone()

            if(!item.buttonText.isNullOrBlank()){
                binding.btnView.text = item.buttonText
                binding.btnView.visibility = View.VISIBLE
            } else binding.btnView.visibility = View.GONE

            binding.root.setSoftClickEffect()
            // A row tap opens the link through the activity from setData and logs no event.
            binding.root.setOnClickListener {
                openDetailLink(activity, item.detailLink)
            }
            binding.btnView.apply {
                setSoftClickEffect()
                setOnClickListener {
                    cioEvent(baseEventName + "_" + item.eventName, false)
                    // The button resolves its context from the row view rather than the stored
                    // activity.
                    val context = binding.root.context
                    openDetailLink(context, item.detailLink)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        context = parent.context
        val binding = ItemTourScheduleBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        try {
            val item = items[position]
            holder.bind(item, activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(
        activity: Activity,
        tabList: List<TourScheduleModel.Response.Detail>,
        viewModel: CircleCreateViewModel,
        baseEventName: String,
        tab: String
    ) {
        this.activity = activity
        items = tabList
        this.tab = tab
        this.viewModel = viewModel
        this.baseEventName = baseEventName
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getBaseEventName(): String = baseEventName

    /**
     * Returns at once for a null or blank link; if no app can handle the link or the system
     * refuses to start it, the exception is printed and dropped, so those taps do nothing instead
     * of crashing.
     */
    private fun openDetailLink(context: Context, link: String?) {
        if (link.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
