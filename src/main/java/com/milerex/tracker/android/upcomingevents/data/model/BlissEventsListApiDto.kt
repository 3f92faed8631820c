/*
 * Carries the top-level events list response, nesting the screen, dashboard, event items and
 * common sub-objects in one class that Gson fills from JSON.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON is left null instead of failing the
 * parse.
 */
data class BlissEventsListApiDto(
    @SerializedName("success")
    val success: String?,

    @SerializedName("screen")
    val screen: BlissListScreenDto?,

    @SerializedName("dashboard")
    val dashboard: BlissDashboardDto?,

    @SerializedName("events")
    val events: List<BlissEventItemDto>?,

    @SerializedName("location_known")
    val locationKnown: Boolean?,

    @SerializedName("any_blocked")
    val anyBlocked: Boolean?,

    @SerializedName("common")
    val common: BlissCommonDto?,
)
