/*
 * Request body that marks one checklist item, identified by its key, as done or not done.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class ChecklistUpdateRequest(
    @SerializedName("key")
    private val key: String,
    @SerializedName("done")
    private val done: Boolean,
)
