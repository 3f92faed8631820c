/*
 * Renders a list of settings tabs in which the selected position shows a visible indicator and
 * accent text color while the others get white text. setData installs the list and the selected
 * position, and a tap on another tab moves the selection, redraws all rows and then calls the
 * listener registered through setOnTabClickListener.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.databinding.LayoutCirlceTabBinding
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible

class SettingsTabAdapter : RecyclerView.Adapter<SettingsTabAdapter.TabViewHodler>() {

    /**
     * Starts at 0, so the first tab is highlighted until setData supplies another position.
     */
    private var selectedPosition = 0
    lateinit var context: Context

    private var tabList: List<CircleSettingsModel.Item> = emptyList()


    private lateinit var activity: Activity
    private var onTabClickListener: ((Int, CircleSettingsModel.Item) -> Unit)? = null

    fun setData(
        activity: Activity,
        tabList: List<CircleSettingsModel.Item>,
        position: Int?
    ) {
        this.activity = activity
        this.tabList = tabList
        // A null position throws NullPointerException here, after the activity and list have
        // already been stored.
        this.selectedPosition = position!!
        notifyDataSetChanged()
    }

    fun setOnTabClickListener(listener: (Int, CircleSettingsModel.Item) -> Unit) {
        this.onTabClickListener = listener
    }

    inner class TabViewHodler(val binding: LayoutCirlceTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabViewHodler {
        context = parent.context
        val binding = LayoutCirlceTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return TabViewHodler(binding)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun onBindViewHolder(
        holder: TabViewHodler,
        position: Int
    ) {
        val tab = tabList[position]

        holder.binding.txtTabText.text = tab.title

        if (position == selectedPosition) {
            holder.binding.txtTabHighlightView.visible()
            holder.binding.txtTabText.setTextColor(context.resources.getColor(R.color.clr_circle_tab))
        } else {
            holder.binding.txtTabHighlightView.hidden()
            holder.binding.txtTabText.setTextColor(context.resources.getColor(R.color.white))
        }


        holder.itemView.setOnClickListener {

            // Tapping the already selected tab does nothing; for example, with tab 0 selected,
            // tapping tab 2 sets the selection to 2, redraws rows 0 and 2 with swapped styles, and
            // only then passes 2 and its item to the listener.
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()

                onTabClickListener?.invoke(position, tab)
            }
        }
    }

}
