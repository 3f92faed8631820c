/*
 * Draws a row of tabs from a list of TabItem values, each shown as selected or not from its
 * isSelected flag, and reports taps through the optional onTabSelected callback with the tapped
 * position. The adapter never changes selection itself. The caller must update the flags and
 * notify the adapter before the highlight moves.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.TabItem
import com.milerex.tracker.android.databinding.ItemTabBinding

class TabAdapter(
    private val tabList: List<TabItem>,
    val onTabSelected: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<TabAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = tabList[position]
        holder.binding.apply {
            textView.text = tab.title
            // The icon, the text colour and the highlight all follow the same isSelected flag, so
            // they always agree for a tab.
            imageView.setImageResource(if (tab.isSelected) tab.selectedIcon else tab.unselectedIcon)
            textView.setTextColor(
                if (tab.isSelected) root.context.getColor(R.color.clr_purple1)
                else root.context.getColor(R.color.black_op_40)
            )
            // INVISIBLE rather than GONE keeps the highlight's space, so a tab's size does not
            // change when it is selected.
            highlightView.visibility = if (tab.isSelected) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // The position passed is the one captured at bind time, and with no callback set a
                // tap does nothing.
                onTabSelected?.invoke(position)
            }
        }
    }

    override fun getItemCount() = tabList.size
}
