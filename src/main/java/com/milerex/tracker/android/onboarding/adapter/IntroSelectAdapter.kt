/*
 * Binds a list of intro options into RecyclerView rows that show an image, an optional title and
 * description, and a selected or unselected border. The mode is fixed per adapter by
 * selectMultipleFlag. With "Y", each tap toggles that item's own isSelected flag. With any other
 * value, one row is tracked by selectedPosition and every other item is cleared. Each tap updates
 * this state, refreshes the affected rows, then passes the tapped item to the listener.
 * onCreateViewHolder fills context before any row is bound.
 */
package com.milerex.tracker.android.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.listener.IntroOptionSelectClickListener
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

class IntroSelectAdapter(
    private val introList: ArrayList<IntroductionModel.Response.Detail.IntroOptionModel.ListModel>,
    private val selectMultipleFlag: String,
    private val listener: IntroOptionSelectClickListener?
) : RecyclerView.Adapter<IntroSelectAdapter.ViewHolder>() {
    lateinit var context: Context;
    /**
     * Index of the highlighted row in single-selection mode; -1 means nothing has been picked yet.
     * Only the single-selection tap path assigns it.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = introList[position]
            holder.imgView.load(item.image)

            // An empty title or description hides its view instead of showing blank text, so rows
            // without one collapse that line.
            if (item.title.isNotEmpty()) {
                holder.txtTitle.visible()
                holder.txtTitle.text = item.title
            } else {
                holder.txtTitle.gone()
            }

            if (item.description.isNotEmpty()) {
                holder.tvDesc.visible()
                holder.tvDesc.text = item.description
            } else {
                holder.tvDesc.gone()
            }


            //for multiple selection
            if(selectMultipleFlag=="Y") {
                if (item.isSelected) {
                    holder.layMain.setBackgroundResource(R.drawable.ic_border_option_selected)
                } else {
                    holder.layMain.setBackgroundResource(R.drawable.ic_border_option_unselected)
                }
            }else{//for single selection
                // Single selection highlights by index, not by item.isSelected; e.g. after tapping
                // row 2, only the row bound at position 2 gets the selected border.
                if(selectedPosition == position){
                    holder.layMain.setBackgroundResource(R.drawable.ic_border_option_selected)
                } else{
                    holder.layMain.setBackgroundResource(R.drawable.ic_border_option_unselected)
                }
            }

            // The click lambda captures the item and position from this bind, so it is replaced
            // each time the row is re-bound.
            holder.itemView.setOnClickListener {
                if(selectMultipleFlag=="Y"){
                    if (item.isSelected) {
                        item.isSelected = false
                    } else {
                        item.isSelected = true
                    }
                    // Re-binding the tapped position redraws only that row with its toggled
                    // border.
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(position);
                }else {
                    // Clearing every flag first keeps exactly one item marked selected, matching
                    // selectedPosition. The full refresh also redraws the previously highlighted
                    // row.
                    introList.forEach { it.isSelected = false }
                    item.isSelected = true
                    selectedPosition = position;
                    notifyDataSetChanged()
                }
                    // Runs in both modes after the state change, so the listener sees the item's
                    // updated isSelected value.
                    listener!!.introOptionSelected(item)
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, which can leave the row partly
            // filled.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // context is lateinit, so reading it before the first view holder is created throws
        // UninitializedPropertyAccessException.
        context = parent.context;
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_intro_select, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return introList.size
    }

    /**
     * Looks up the four views once per inflated row; the ids must exist in item_intro_select for
     * these non-null fields to initialise.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: AppCompatImageView = itemView.findViewById(R.id.imgView)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val layMain: ConstraintLayout = itemView.findViewById(R.id.layMain)

    }
}
