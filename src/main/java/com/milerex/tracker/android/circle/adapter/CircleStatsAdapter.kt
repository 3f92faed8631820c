/*
 * Shows circle stat cells, each with a value, a title, a colored background chosen by type and an
 * optional icon. Tapping a cell hands the item's type and title to the view model's
 * showMeditatedMembers. setData must run before any tap: it supplies the view model behind the
 * lateinit field, replaces the list and redraws every cell.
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
import com.milerex.tracker.android.databinding.ItemCircleStatsBinding
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class CircleStatsAdapter : RecyclerView.Adapter<CircleStatsAdapter.ViewHodler>() {

    private var tabList: List<CircleDetailsModel.Response.Detail.Item> = mutableListOf()
    lateinit var context: Context
    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        context = parent.context
        val binding =
            ItemCircleStatsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHodler(binding)
    }

    /**
     * Any exception while binding is printed, and the cell keeps whatever that reused view showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        try {
            val item = tabList[position]
            with(holder.binding) {
                txtStreakCount.text = item.value
                txtCurrentStreak.text = item.title
                // Types are matched ignoring case, so "streak" and "STREAK" both get the orange
                // background. A type outside these three leaves the background as it was.
                when {
                    item.type.equals("MEDITATED", true) -> {
                        llColorBox.setBackgroundResource(R.drawable.circle_green_gradient)
                    }
                    item.type.equals("NOTMEDITATED", true) -> {
                        llColorBox.setBackgroundResource(R.drawable.circle_blue_gradient)
                    }
                    item.type.equals("STREAK", true) -> {
                        llColorBox.setBackgroundResource(R.drawable.circle_orange_gradient)
                    }
                }

                if (item.icon.isNullOrEmpty()) {
                    imgStrek.gone()
                    imgArrow.visible()
                } else {
                    imgStrek.load(item.icon)
                    imgStrek.visible()
                    imgArrow.gone()
                }

                // This runs after the icon check, so it alone decides the arrow's final
                // visibility. With count 0 the arrow is hidden even when there is no icon; with
                // count 3 it shows even beside an icon.
                if(item.count > 0){
                    imgArrow.visible()
                }else{
                    imgArrow.gone()
                }

                root.setOnClickListener {
                    onBindClick(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBindClick(item: CircleDetailsModel.Response.Detail.Item) {
        viewModel.showMeditatedMembers(item.type to item.title)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Stores the list by reference rather than copying it, then redraws all cells.
     */
    fun setData(
        activity: Activity,
        tabList: List<CircleDetailsModel.Response.Detail.Item>,
        viewModel: CircleCreateViewModel
    ) {
        this.activity = activity
        this.tabList = tabList
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    inner class ViewHodler(val binding: ItemCircleStatsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
