/*
 * Shows a single-choice list of invite approval options in which each row displays a title and
 * description, plus a check icon and border when its is_selected flag is "Y". The selection state
 * lives in the items themselves, so the list passed in is both the data source and the record of
 * the choice. A row tap rewrites every item's flag so only the tapped one is "Y", redraws the
 * whole list, and then reports the tapped item through onItemSelected.
 */
package com.milerex.tracker.android.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleSettingsModel

/**
 * The constructor keeps the caller's list reference, so the flags written by selectItem are
 * visible to whoever owns that list.
 */
class InviteApprovalAdapter(
    private val items: List<CircleSettingsModel.Item.InviteApproval>,
    private val onItemSelected: (CircleSettingsModel.Item.InviteApproval) -> Unit
) : RecyclerView.Adapter<InviteApprovalAdapter.InviteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_approval, parent, false)
        return InviteViewHolder(view)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    inner class InviteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val layItem: LinearLayout = itemView.findViewById(R.id.lay_item)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)

        fun bind(item: CircleSettingsModel.Item.InviteApproval) {

            tvTitle.text = item.title
            tvDescription.text = item.description


            // Check Icon
            ivCheck.visibility =
                if (item.is_selected == "Y") View.VISIBLE else View.INVISIBLE

            // Background selection
            if (item.is_selected == "Y") {
                layItem.setBackgroundResource(R.drawable.circle_select_rect_border)
            } else {
                // Any value other than exactly "Y" counts as not selected and gets a transparent
                // background.
                layItem.setBackgroundResource(android.R.color.transparent)
            }

            // Click
            itemView.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, and
                // selectItem runs before the callback so the flags already show the new choice
                // when onItemSelected runs.
                selectItem(adapterPosition)
                onItemSelected(item)
            }
        }
    }

    /**
     * Sets every flag to "N" and then only the given row to "Y". For example, with three items
     * where the second is chosen, tapping the third gives N, N, Y. notifyDataSetChanged rebinds
     * all rows so the old row also loses its check and border.
     */
    private fun selectItem(position: Int) {
        items.forEach { it.is_selected = "N" }
        items[position].is_selected = "Y"
        notifyDataSetChanged()
    }
}
