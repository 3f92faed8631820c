/*
 * Gson envelope for the tour schedule reply, whose inner response may be null.
 */
package com.milerex.tracker.android.tour.model

import com.google.gson.annotations.SerializedName

data class TourResponse(
    @SerializedName("response") val response: TourInnerResponse? = null
)
