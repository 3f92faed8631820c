/*
 * Gson-mapped form of a JSON reply listing group members: an envelope wraps a Response with
 * headline text, highlight strings and member Items. Nested classes map capitalized keys through
 * @SerializedName, while the envelope fields match their Kotlin names exactly.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class GroupMoreMembersModel(
    private val Timezone: String,
        private val Tz: String,
        private val meta: String,
    val response: Response,
        private val server_current_time: String,
    ) {

            /**
             * Percentage and success arrive as strings, so any parsing of them is left to the
             * readers of this class.
             */
            data class Response(
                        @SerializedName("Desc") val desc: String,
                                @SerializedName("HighlightArray") val highlightArray: List<String>,
                                @SerializedName("Items") val items: List<Item>,
                                @SerializedName("ProgressPercentage") val progressPercentage: String,
                                @SerializedName("SubTitle") val subTitle: String,
                                @SerializedName("Title") val title: String,
                        private val success: String
                    ) {

                        /**
                         * Id and LastSeen are private, so callers read only name, image and flag,
                         * yet all five fields still count in equals and toString.
                         */
                        data class Item(
                                    private @SerializedName("Id") val id: String,
                                            private @SerializedName("LastSeen") val lastSeen: String,
                                            @SerializedName("Name") val name: String,
                                            @SerializedName("ProfileImage") val profileImage: String,
                                    @SerializedName("TodayDoneFlag") val todayDoneFlag: String
                            )
            }
}
