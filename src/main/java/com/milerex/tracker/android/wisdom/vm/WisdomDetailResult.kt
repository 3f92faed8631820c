/*
 * Loaded carries the first returned reminder. notifyUser is true only for uncancelled transport
 * failures.
 */
package com.milerex.tracker.android.wisdom.vm

import com.milerex.tracker.android.utils.Models

// Outcome of loading wisdom-music details.
sealed interface WisdomDetailResult {
    data class Loaded(val reminder: Models.WisdomMusicModel.ResponseModel.Reminder) : WisdomDetailResult
    data class Failed(val notifyUser: Boolean) : WisdomDetailResult
}
