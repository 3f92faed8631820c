/*
 * Compares two reminder lists for DiffUtil: rows match by id, and matched rows whose models are
 * unequal under equals count as changed.
 */
package com.milerex.tracker.android.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.utils.Models.DownloadedSongModel.responseModel.RemindersModel

class ReminderDiffCallback(
    private val oldReminders: List<RemindersModel>,
    private val newReminders: List<RemindersModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldReminders.size
    override fun getNewListSize(): Int = newReminders.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldReminders[oldItemPosition].id == newReminders[newItemPosition].id

    /**
     * A reminder with the same id but changed fields yields a change at that row, not a removal
     * plus an insertion.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldReminders[oldItemPosition] == newReminders[newItemPosition]
}
