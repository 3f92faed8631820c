/*
 * One tag's icon, label and variant strings, read by Gson from JSON; absent keys leave null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissTagDto(
    @SerializedName("icon")    val icon: String?,
    @SerializedName("label")   val label: String?,
    @SerializedName("variant") val variant: String?,
)
