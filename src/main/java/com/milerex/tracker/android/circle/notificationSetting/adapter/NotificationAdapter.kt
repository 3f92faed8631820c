/*
 * Shows notification settings as rows, each with a title and an on/off switch, and reports switch
 * changes to the caller through onToggle. ListAdapter compares a new list with the old one,
 * matching rows by key and checking their contents with full equality. Binding turns value "Y"
 * into a checked switch. A toggle sends back a copy of the item with "Y" or "N" and leaves the
 * adapter's own list unchanged, so any rebind shows whatever the current list holds.
 */
package com.milerex.tracker.android.circle.notificationSetting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingDetail
import com.milerex.tracker.android.databinding.ItemCircleNotificationSettingBinding

class NotificationAdapter(private val onToggle: (NotificationSettingDetail) -> Unit) :
    ListAdapter<NotificationSettingDetail, NotificationAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Rows count as the same item when their keys match, so a changed value is treated as an
     * update of that row rather than a removal and insertion.
     */
    class DiffCallback : DiffUtil.ItemCallback<NotificationSettingDetail>() {
        override fun areItemsTheSame(
            oldItem: NotificationSettingDetail,
            newItem: NotificationSettingDetail
        ): Boolean =
            oldItem.key == newItem.key

        /**
         * Uses data class equality, so a change in title, key or value triggers a rebind.
         */
        override fun areContentsTheSame(
            oldItem: NotificationSettingDetail,
            newItem: NotificationSettingDetail
        ): Boolean =
            oldItem == newItem

    }

    class ViewHolder(val binding: ItemCircleNotificationSettingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCircleNotificationSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.txtTitle.text = item.title

        // Clear the previous item's listener so setting the checked state does not fire it
        holder.binding.switchNotification.setOnCheckedChangeListener(null)
        /**
         * Any value other than "Y", including "N" or an empty string, shows the switch as off.
         */
        holder.binding.switchNotification.isChecked = item.value == "Y"

        /**
         * The listener captures this bound item, so a toggle reports a copy of it with only the
         * value replaced.
         */
        holder.binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            onToggle(item.copy(value = if (isChecked) "Y" else "N"))
        }
        /**
         * Hides the divider only on the last row; with 4 items, position 3 hides it and positions
         * 0 to 2 show it. The else branch matters because holders are recycled and a hidden
         * divider would otherwise stay hidden.
         */
        if (position == getCurrentList().size - 1) {
            holder.binding.root.findViewById<View>(R.id.dividerView).visibility = View.GONE
        } else {
            holder.binding.root.findViewById<View>(R.id.dividerView).visibility = View.VISIBLE
        }
    }
}
