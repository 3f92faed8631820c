/*
 * Gson-mapped model whose highlight_label key holds a JSON string array, and every field is null
 * if absent.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class SupportData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("highlight_label")
    val highlightLabel: List<String>? = null,
    @SerializedName("action")
    val action: String? = null
)
