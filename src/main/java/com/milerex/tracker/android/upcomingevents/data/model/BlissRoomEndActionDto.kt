/*
 * Gson-mapped pair of a display label and an action string, both nullable.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndActionDto(
    @SerializedName("label") val label: String?,
    @SerializedName("action") val action: String?
)
