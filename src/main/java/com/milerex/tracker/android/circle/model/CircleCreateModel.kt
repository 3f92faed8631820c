package com.milerex.tracker.android.circle.model

import java.util.ArrayList

/**
 * All properties default to empty values, so a no-argument instance is valid and absent fields
 * surface as empty strings or an empty list.
 */
class CircleCreateModel(
    val meta: String = "",
    val response: ResponseData = ResponseData(),
    val server_current_time: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {

    /**
     * Details defaults to an empty DetailsData, so reading its fields never needs a null check.
     */
    data class ResponseData(
        val success: String = "",
        val Details: DetailsData = DetailsData(),
        val Message: String = ""
    )

    /**
     * HighlightDescription defaults to a new empty list per instance, so one instance's list is
     * never shared with another by default.
     */
    data class DetailsData(
        val Id: String = "",
        val Title: String = "",
        val Description: String = "",
        val HighlightDescription: ArrayList<String> = arrayListOf(),
        val Notes: String = "",
        val CircleCode: String = "",
        val CircleCopyCode: String = "",
        val CircleCopyText: String = "",
        val AddButtonText: String = "",
        val ShareButtonText: String = "",
        val ProfileImage: String = ""
    )
}
