/*
 * Gson-mapped data classes for a repeat-content reply: an outer class of meta, time and time zone
 * strings around a Response. Its Details hold a RepeatShow string and a Repeat string list.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ZoomRepeatContentModel(

    val meta: String = "",

    val response: Response = Response(),

    val server_current_time: String = "",

    val Timezone: String = "",

    val Tz: String = "",

    ){
    data class Response(

        val success: String = "",

        @SerializedName("Messages") val messages: String = "",

        @SerializedName("Details") val details: Details = Details()

    )


    data class Details(

        @SerializedName("RepeatShow") val repeatShow: String = "",

        @SerializedName("Repeat") val repeat: ArrayList<String> = arrayListOf()
    )
}
