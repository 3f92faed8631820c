/*
 * Holds the parsed JSON reply that lists routine music reminders, nested as envelope, then
 * response, then reminder items. Gson fills these classes by reflection, taking each JSON key from
 * @SerializedName or, where none is given, from the property name itself, such as meta or
 * server_current_time.
 */
package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class RoutineMusicModel(
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Counts, flags and times all arrive as strings, so callers must parse them. Elements of
     * bannersImages are whatever generic values Gson builds for untyped JSON.
     */
    @Keep
    data class Response(
        @SerializedName("BannersImages") val bannersImages: List<Any>,
        @SerializedName("Description") val description: String,
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String,
        @SerializedName("Reminders") val reminders: ArrayList<ReminderModel>,
        val count: String,
        val end: String,
        val start: String,
        val success: String,
    ) {
        /**
         * Because every parameter has a default, Kotlin also emits a no-argument constructor, so
         * any key missing from a reminder stays an empty string.
         */
        @Keep
        data class ReminderModel(
            @SerializedName("AliasName") val aliasName: String = "",
            @SerializedName("Author") val author: String = "",
            @SerializedName("CoverName") val coverName: String = "",
            @SerializedName("Duration") val duration: String = "",
            @SerializedName("DurationExceptionFlag") val durationExceptionFlag: String = "",
            @SerializedName("DurationTxt") val durationTxt: String = "",
            @SerializedName("EntitlementId") val entitlementId: String = "",
            @SerializedName("Id") val id: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("LoopFlag") val loopFlag: String = "",
            @SerializedName("Name") val name: String = "",
            @SerializedName("NewSongAddedFlag") val newSongAddedFlag: String = "",
            @SerializedName("OfferingId") val offeringId: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("TextDisplay") val textDisplay: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("Url") val url: String = "",
            @SerializedName("VideoUrl") val videoUrl: String = "",
        )
    }
}
