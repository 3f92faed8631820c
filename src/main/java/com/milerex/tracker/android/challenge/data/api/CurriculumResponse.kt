package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the curriculum call; data is null when the key is missing.
 */
data class CurriculumResponse(
    @SerializedName("data") val data: CurriculumResponseData? = null,
)
