package com.milerex.tracker.android.tour.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults.
 */
data class TourCalendar(
    @SerializedName("Title")
    val Title: String? = "",
    @SerializedName("Description")
    val Description: String? = "",
    @SerializedName("ButtonText")
    val ButtonText: String? = "",
    @SerializedName("Image")
    val Image: String? = "",

    @SerializedName("OfferingId")
    val OfferingId: String? = "",

    @SerializedName("EntitlementId")
    val EntitlementId: String? = "",
    @SerializedName("EventName")
    val EventName: String = ""
)
