package com.milerex.tracker.android.circle.model

import java.util.ArrayList

/**
 * Missing keys leave an empty Response and an empty Repeat list rather than null.
 */
data class ZoomRepeatContentModel(

    val meta: String = "",

    val response: Response = Response(),

    val server_current_time: String = "",

    val Timezone: String = "",

    val Tz: String = "",

    ){
    data class Response(

        val success: String = "",

        val Messages: String = "",

        val Details: Details = Details()

    )


    data class Details(

        val RepeatShow: String = "",

        val Repeat: ArrayList<String> = arrayListOf()
    )
}
