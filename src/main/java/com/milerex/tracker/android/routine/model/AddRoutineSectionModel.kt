package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

data class AddRoutineSectionModel(
    @SerializedName("Timezone") private val timezone: String,
    @SerializedName("Tz") private val tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        @SerializedName("Details") val details: List<Detail>,
        private val success: String
    ) {
        /**
         * selected is the only mutable field and defaults to false. It counts in equals and
         * hashCode, so toggling it changes equality.
         */
        data class Detail(
            @SerializedName("Icon") val icon: String,
            @SerializedName("Title") val title: String,
            @SerializedName("HeaderTitle") val headerTitle: String,
            @SerializedName("Type") val type: String,
            @SerializedName("Selected") var selected: Boolean = false

            )
    }
}
