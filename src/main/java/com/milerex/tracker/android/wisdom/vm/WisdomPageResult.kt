package com.milerex.tracker.android.wisdom.vm

import com.milerex.tracker.android.utils.Models

/**
 * Represents the outcome of loading one page of wisdom items.
 *
 *  - [Success]  — a page was loaded.
 *  - [Error]    — loading failed; [Error.notifyUser] tells whether the user should be informed.
 */
sealed interface WisdomPageResult {

    /** A loaded page with its meta-data and items. */
    data class Success(
        val title: String,
        val description: String,
        val items: List<Models.WisdomMusicModel.ResponseModel.Reminder>,
        val totalCount: Int,
        val page: Int,
        val isFirstPage: Boolean
    ) : WisdomPageResult

    /** Loading failed. */
    data class Error(val notifyUser: Boolean) : WisdomPageResult
}
