/*
 * Renders collection tabs with exactly one position styled as selected, showing the highlight view
 * and the tab colour, while the others are hidden and drawn in white_60. setData sets the list,
 * the activity, the view model and the initial selection, then rebinds every tab. Tapping a
 * different tab moves the selection, tells the view model through collectionTabChanged and rebinds
 * all tabs so both the old and the new tab restyle. The list starts empty and binding reads
 * colours from the lateinit activity, so no tab is drawn before setData.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.LayoutCirlceTabBinding
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.visible

class CircleBoardCollectionTabAdapter : RecyclerView.Adapter<CircleBoardCollectionTabAdapter.TabViewHodler>() {

    lateinit var context: Context
    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    private var tabList: List<CircleCollectionModel.Response.Item> = ArrayList()
    /**
     * Defaults to 0, so the first tab counts as selected unless setData passes another position.
     */
    private var selectedPosition: Int = 0


    /* ---------------- VIEW HOLDER USING BINDING ---------------- */
    inner class TabViewHodler(val binding: LayoutCirlceTabBinding) :
        RecyclerView.ViewHolder(binding.root)


    /* ---------------- CREATE VIEWHOLDER ---------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHodler {

        /**
         * Overwritten with the parent's context each time a holder is created.
         */
        context = parent.context

        val binding = LayoutCirlceTabBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return TabViewHodler(binding)
    }


    /* ---------------- COUNT ---------------- */
    override fun getItemCount(): Int = tabList.size


    /* ---------------- BIND VIEW ---------------- */
    override fun onBindViewHolder(holder: TabViewHodler, position: Int) {
        // Errors while binding, such as an unset activity, are printed and swallowed.
        try {
            val item = tabList[position]
            val binding = holder.binding

            /* Title Text */
            binding.txtTabText.text = item.title

            /* Selected / Unselected Style */
            if (position == selectedPosition) {

                // Only the tab whose position equals selectedPosition is highlighted; with a value
                // of 2, only the third tab is.
                binding.txtTabHighlightView.visible()
                // Colours are resolved through the activity from setData, not through the holder's
                // context.
                binding.txtTabText.setTextColor(activity.getColor(R.color.clr_circle_tab))

            } else {

                // The else branch restores unselected styling, which a recycled holder may need
                // after having been selected.
                binding.txtTabHighlightView.hidden()
                binding.txtTabText.setTextColor(activity.getColor(R.color.white_60))
            }

            /* Click Listener */
            holder.itemView.setOnClickListener {

                // Passes the position captured at bind time, which the handler compares with the
                // current selection.
                onCollectionTabClick(position, this, item, it)

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /* ---------------- REFRESH DATA ---------------- */
    fun setData(
        activity: Activity,
        tabList: List<CircleCollectionModel.Response.Item>,
        viewModel: CircleCreateViewModel,
        position: Int
    ) {
        this.activity = activity
        this.tabList = tabList
        this.viewModel = viewModel
        this.selectedPosition = position

        // Rebinds every tab so the styling matches the new selection.
        notifyDataSetChanged()
    }

    companion object {

        fun onCollectionTabClick(
            position: Int,
            adapter: CircleBoardCollectionTabAdapter,
            item: CircleCollectionModel.Response.Item,
            it: View
        ) {

            // Tapping the tab that is already selected does nothing: there is no view model call
            // and no refresh.
            if (position == adapter.selectedPosition)
                return // same tab already selected

            // Update highlight
            adapter.selectedPosition = position
            // The view model is told about the new tab before all tabs are rebound to move the
            // highlight.
            adapter.viewModel.collectionTabChanged(item)

            // Refresh UI
            adapter.notifyDataSetChanged()

        }
    }
}
