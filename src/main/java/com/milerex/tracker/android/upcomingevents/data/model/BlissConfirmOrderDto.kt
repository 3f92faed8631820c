/*
 * Holds an order reference, status string and event id as Gson reads them; absent keys stay null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissConfirmOrderDto(
    @SerializedName("reference") val reference: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("event_id") val eventId: Int?
)
