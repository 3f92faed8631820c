/*
 * Compares two reminder lists for DiffUtil, matching items by id and comparing contents with
 * equals on the whole model.
 */
package com.milerex.tracker.android.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.utils.Models

class RemindersDiffCallback(private val oldReminders: List<Models.DownloadedSongModel.responseModel.RemindersModel>,
                            private val newReminders: List<Models.DownloadedSongModel.responseModel.RemindersModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldReminders.size

    override fun getNewListSize(): Int = newReminders.size

    /**
     * Equal ids count as the same item even when other fields changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldReminders[oldItemPosition].id == newReminders[newItemPosition].id
    }

    /**
     * DiffUtil calls this only for pairs that passed areItemsTheSame; false reports a changed
     * item.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldReminders[oldItemPosition] == newReminders[newItemPosition]
    }
}
