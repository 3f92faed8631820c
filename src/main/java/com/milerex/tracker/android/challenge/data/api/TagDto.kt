/*
 * Carries a tag's label and variant, both nullable, as read from JSON.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class TagDto(
    @SerializedName("label")   val label: String? = null,
    @SerializedName("variant") val variant: String? = null,
)
