/*
 * Gson model of one course listing, mapping its capitalised Title, Description and Items keys.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist.model

import com.google.gson.annotations.SerializedName

data class CourseDetails(
    @SerializedName("Title") val title: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Items") val items: List<CourseItem>
)
