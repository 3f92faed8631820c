/*
 * Top-level response: a success string and the Details object, each null if absent.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist.model

import com.google.gson.annotations.SerializedName

data class CourseResponseData(
    @SerializedName("success") val success: String?,
    @SerializedName("Details") val details: CourseDetails?
)
