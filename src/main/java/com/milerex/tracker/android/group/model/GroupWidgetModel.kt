package com.milerex.tracker.android.group.model

/**
 * Every property is non-null, so each value must be supplied when building the model.
 */
data class GroupWidgetModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    data class Response(
        val Items: List<Item>,
        val SubTitle: String,
        val Title: String,
        val success: String
    ) {
        /**
         * EnableFlag is text, not a Boolean; callers decide which values count as enabled.
         */
        data class Item(
            val EnableFlag: String,
            val Icon: String,
            val Id: String,
            val WidgetName: String
        )
    }
}
