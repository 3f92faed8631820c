/*
 * Tells DiffUtil how two snapshots of RemindersModel lists differ: entries are matched by their
 * type field, then matched pairs are compared with equals.
 */
package com.milerex.tracker.android.explore

import androidx.recyclerview.widget.DiffUtil

import com.milerex.tracker.android.utils.Models

class SongsDiffCallback(
    private val oldList: List<Models.SearchSongModel.responseModel.RemindersModel>,
    private val newList: List<Models.SearchSongModel.responseModel.RemindersModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on type alone, so entries sharing a type are treated as the same item and
        // reported as changed or moved rather than removed and inserted.
        return oldList[oldItemPosition].type == newList[newItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame matched.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
