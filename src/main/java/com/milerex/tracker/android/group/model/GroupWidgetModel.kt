/*
 * Describes a JSON payload read through Gson: the outer class holds timezone fields, meta and
 * server time, and wraps a Response with a title, subtitle, success value and a list of widget
 * Items.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class GroupWidgetModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    data class Response(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SubTitle") val subTitle: String,
        @SerializedName("Title") val title: String,
        val success: String
    ) {
        data class Item(
            @SerializedName("EnableFlag") val enableFlag: String,
            @SerializedName("Icon") val icon: String,
            @SerializedName("Id") val id: String,
            @SerializedName("WidgetName") val widgetName: String
        )
    }
}
