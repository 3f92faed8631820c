/*
 * Describes the calendar block of a tour response, which Gson fills from the capitalised JSON keys
 * named in each annotation. Each field defaults to an empty string when its key is absent, but an
 * explicit JSON null still leaves the nullable fields null.
 */
package com.milerex.tracker.android.tour.model

import com.google.gson.annotations.SerializedName

data class TourCalendar(
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("Description")
    val description: String? = "",
    @SerializedName("ButtonText")
    val buttonText: String? = "",
    @SerializedName("Image")
    val image: String? = "",

    @SerializedName("OfferingId")
    val offeringId: String? = "",

    @SerializedName("EntitlementId")
    val entitlementId: String? = "",
    @SerializedName("EventName")
    val eventName: String = ""
)
