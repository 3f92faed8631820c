/*
 * Shows a row of tab titles and highlights exactly one of them, the tab at selectedPosition. The
 * highlighted tab gets a visible indicator and a different text color. Tapping another tab moves
 * the highlight, redraws every tab and then reports the new index and item to the registered
 * listener. setData sets the tabs and the starting selection.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.databinding.LayoutCirlceTabBinding
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible

class CircleSteakTabAdapter : RecyclerView.Adapter<CircleSteakTabAdapter.TabViewHodler>() {

    private var tabList: List<CircleStreakSettingsModel.Item> = emptyList()
    lateinit var context: Context
    private lateinit var activity: Activity
    /**
     * Index into tabList of the highlighted tab. It starts at 0 and is changed only by setData or
     * a tap.
     */
    private var selectedPosition: Int = 0
    private var onTabClickListener: ((Int, CircleStreakSettingsModel.Item) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHodler {
        context = parent.context
        val binding =
            LayoutCirlceTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return TabViewHodler(binding)
    }

    override fun onBindViewHolder(holder: TabViewHodler, position: Int) {
        val item = tabList[position]
        with(holder.binding) {
            txtTabText.text = item.title
            if (position == selectedPosition) {
                txtTabHighlightView.visible()
                txtTabText.setTextColor(context.resources.getColor(R.color.clr_circle_tab))
            } else {
                txtTabHighlightView.hidden()
                txtTabText.setTextColor(context.resources.getColor(R.color.white))
            }
        }
        // The position captured at bind time is compared with the current selection. Tapping the
        // tab that is already selected does nothing. Otherwise every tab is redrawn so the old
        // highlight clears, and then the listener is called with the new index.
        holder.itemView.setOnClickListener {
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
                onTabClickListener?.invoke(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * position must not be null; the !! throws a NullPointerException for null. The value replaces
     * the current selection before all tabs are redrawn.
     */
    fun setData(activity: Activity, tabList: List<CircleStreakSettingsModel.Item>, position: Int?) {
        this.activity = activity
        this.tabList = tabList
        selectedPosition = position!!
        notifyDataSetChanged()
    }

    fun setOnTabClickListener(listener: (Int, CircleStreakSettingsModel.Item) -> Unit) {
        onTabClickListener = listener
    }

    inner class TabViewHodler(val binding: LayoutCirlceTabBinding) :
        RecyclerView.ViewHolder(binding.root)

}
