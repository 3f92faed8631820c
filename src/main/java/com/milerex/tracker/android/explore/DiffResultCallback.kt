/*
 * Tells DiffUtil how an old and a new reminder list differ, so an adapter can receive insert,
 * remove, move and change events instead of rebinding everything.
 */
package com.milerex.tracker.android.explore

import androidx.recyclerview.widget.DiffUtil
import com.milerex.tracker.android.utils.Models

class DiffResultCallback(
  private val oldReminders: List<Models.GuidedMusicModel.responseModel.RemindersModel>,
  private val newReminders: List<Models.GuidedMusicModel.responseModel.RemindersModel>
) : DiffUtil.Callback() {

  /**
   * Content equality is whatever equals the reminder model defines.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldReminders[oldItemPosition] == newReminders[newItemPosition]
  }

  /**
   * Identity is the id alone, so a reminder that keeps its id but changes other fields becomes a
   * change event, not a removal and an insertion.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldReminders[oldItemPosition].id == newReminders[newItemPosition].id
  }

  override fun getNewListSize(): Int = newReminders.size

  override fun getOldListSize(): Int = oldReminders.size
}
