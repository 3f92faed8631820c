/*
 * Gson-mapped holder of three optional strings, each null when its JSON key is missing.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class LockedPracticeData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon")
    val icon: String? = null
)
