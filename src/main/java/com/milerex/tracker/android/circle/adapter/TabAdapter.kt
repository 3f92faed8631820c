/*
 * Shows a row of selectable tabs built from a list of circle detail items and keeps one of them
 * highlighted. setData supplies the activity, the items, the view model, the starting selection
 * and a style flag, then redraws every row. onBindViewHolder colors each row by two things:
 * whether it is the selected position, and whether the flag equals "Y". Tapping a row that is not
 * selected moves the selection there, passes the item to the view model's tabChanged and redraws
 * all rows.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.LayoutCirlceTabBinding
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible

class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHodler>() {

    private var tabList: List<CircleDetailsModel.Response.Detail.Item> = ArrayList()
    /**
     * Index into tabList of the highlighted tab. It is set by setData and by taps and is never
     * checked against the list size, so a value outside the list highlights no row.
     */
    private var selectedPosition: Int = 0
    lateinit var context: Context
    /**
     * Compared with "Y" ignoring case to choose between two color schemes. Any other value,
     * including the default "N", gets the second scheme.
     */
    private var isGurudevCircle: String = "N"
    /**
     * Colors are read from this, not from context, so setData must run before any row is bound.
     */
    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHodler {
        context = parent.context
        val binding = LayoutCirlceTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return TabViewHodler(binding)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun onBindViewHolder(holder: TabViewHodler, position: Int) {
        try {
            val item = tabList[position]
            holder.binding.txtTabText.text = item.title
            if (position == selectedPosition) {
                holder.binding.txtTabHighlightView.visible()
                // With the flag "Y", the selected tab's text and highlight view get the same
                // color. Otherwise only the text color changes, and the highlight view keeps
                // whatever background its layout gives it.
                if (isGurudevCircle.equals("Y", true)) {
                    holder.binding.txtTabText.setTextColor(activity.getColor(R.color.trans_light_color))
                    holder.binding.txtTabHighlightView.setBackgroundColor(activity.getColor(R.color.trans_light_color))
                } else {
                    holder.binding.txtTabText.setTextColor(activity.getColor(R.color.clr_circle_tab))
                }
            } else {
                holder.binding.txtTabHighlightView.hidden()
                if (isGurudevCircle.equals("Y", true)) {
                    holder.binding.txtTabText.setTextColor(activity.getColor(R.color.black))
                } else {
                    holder.binding.txtTabText.setTextColor(activity.getColor(R.color.white_60))
                }
            }

            holder.itemView.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so tabChanged fires only
                // on a real change. The full refresh that follows rebinds the old tab so it loses
                // its highlight.
                if (position != selectedPosition) {
                    selectedPosition = position
                    viewModel.tabChanged(item)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setData(
        activity: Activity,
        tabList: List<CircleDetailsModel.Response.Detail.Item>,
        viewModel: CircleCreateViewModel,
        position: Int,
        isGurudevCircle: String
    ) {
        this.activity = activity
        this.tabList = tabList
        this.viewModel = viewModel
        this.selectedPosition = position
        this.isGurudevCircle = isGurudevCircle
        notifyDataSetChanged()
    }

    inner class TabViewHodler(val binding: LayoutCirlceTabBinding) :
        RecyclerView.ViewHolder(binding.root)
}
