/*
 * Holds a circle-creation reply as parsed by Gson: the outer envelope carries metadata and server
 * time, ResponseData carries the success flag and message, and DetailsData carries the new
 * circle's codes, button texts and image. Every property has a default, so Kotlin gives each class
 * a no-argument constructor.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CircleCreateModel(
    val meta: String = "",
    val response: ResponseData = ResponseData(),
    val server_current_time: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {

    data class ResponseData(
        val success: String = "",
        @SerializedName("Details") val details: DetailsData = DetailsData(),
        @SerializedName("Message") val message: String = ""
    )

    /**
     * AddButtonText has no annotation, so its JSON key must be exactly "AddButtonText".
     */
    data class DetailsData(
        @SerializedName("Id") val id: String = "",
        @SerializedName("Title") val title: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("HighlightDescription") val highlightDescription: ArrayList<String> = arrayListOf(),
        @SerializedName("Notes") val notes: String = "",
        @SerializedName("CircleCode") val circleCode: String = "",
        @SerializedName("CircleCopyCode") val circleCopyCode: String = "",
        @SerializedName("CircleCopyText") val circleCopyText: String = "",
        val AddButtonText: String = "",
        @SerializedName("ShareButtonText") val shareButtonText: String = "",
        @SerializedName("ProfileImage") val profileImage: String = ""
    )
}
