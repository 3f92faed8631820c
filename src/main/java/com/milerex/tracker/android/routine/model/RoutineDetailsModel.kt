/*
 * Holds the parsed JSON of a routine details reply as nested Gson-mapped data classes: a wrapper
 * holds a Response, which holds User records, each with PresetJsonModel entries that list
 * MusicDetail tracks. Gson matches each property to the JSON key in its @SerializedName, or else
 * to the Kotlin property name itself, as with meta and server_current_time. Gson fills fields by
 * reflection, so a key missing from the JSON can leave null in a property typed as non-null.
 * Durations, ids and flags all stay strings, so any number must be parsed by the caller.
 */
package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

/**
 * Private constructor properties still count in equals, hashCode, toString and copy, so two models
 * with the same response but a different timezone or meta are not equal.
 */
data class RoutineDetailsModel(
    @SerializedName("Timezone") private val timezone: String,
    @SerializedName("Tz") private val tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Only users can be read from outside; success is kept for parsing, equality and toString
     * alone.
     */
    data class Response(
        @SerializedName("Users") val users: List<User>,
        private val success: String
    ) {
        /**
         * Private fields are parsed but cannot be read from outside this class. Both DurationTxt
         * and TotalDurationText are kept, but only totalDurationText is public. presetJson is
         * declared as ArrayList, so it is mutable, while users and musicDetails are read-only List
         * types.
         */
        data class User(
            @SerializedName("BackgroundImage") private val backgroundImage: String,
            @SerializedName("RoutineCoverImage") val routineCoverImage: String,
            @SerializedName("CollectionImage") private val collectionImage: String,
            @SerializedName("CollectionsFlag") private val collectionsFlag: String,
            @SerializedName("ColorCode") private val colorCode:String,
            @SerializedName("CopyPlaylistFlag") private val copyPlaylistFlag: String,
            @SerializedName("Description") private val description:String,
            @SerializedName("DurationTxt") private val durationTxt: String,
            @SerializedName("TotalDurationText") val totalDurationText: String,
            @SerializedName("EditDisableFlag") private val editDisableFlag: String,
            @SerializedName("EntitlementId") val entitlementId: String,
            @SerializedName("ForceToUnlockStandAloneFlag") private val forceToUnlockStandAloneFlag: String,
            @SerializedName("Id") private val id: String,
            @SerializedName("MenuHideFlag") private val menuHideFlag: String,
            @SerializedName("Name") val name: String,
            @SerializedName("NewSongAddedFlag") private val newSongAddedFlag: String,
            @SerializedName("OfferingId") val offeringId: String,
            @SerializedName("PlaylistOwnerId") val playlistOwnerId:String,
            @SerializedName("PresetJson") val presetJson: ArrayList<PresetJsonModel>,
            @SerializedName("ShareSubject") private val shareSubject:String,
            @SerializedName("ShareTxt") val shareTxt:String,
            @SerializedName("ShortcutAddedFlag") private val shortcutAddedFlag: String,
            @SerializedName("TotalDuration") val totalDuration: String
        ) {
            // value has no @SerializedName, so Gson matches it to a lowercase "value" key, unlike
            // the capitalised keys of its sibling fields.
            data class PresetJsonModel(
                @SerializedName("Duration") val duration: String,
                @SerializedName("DurationTxt") val durationTxt: String,
                @SerializedName("Image") val image: String,
                @SerializedName("MusicDetails") val musicDetails: List<MusicDetail>,
                @SerializedName("Type") val type: String,
                val value: String,
                @SerializedName("Name") val name: String
            ) {
                /**
                 * m3u8 likewise maps to a lowercase "m3u8" key. Of the three links, url and
                 * lyricsUrl are public, while lowBitRateUrl cannot be read from outside.
                 */
                data class MusicDetail(
                    @SerializedName("Author") val author: String,
                    @SerializedName("Description") private val description: String,
                    @SerializedName("Duration") val duration: String,
                    @SerializedName("DurationTxt") private val durationTxt: String,
                    @SerializedName("Image") val image: String,
                    @SerializedName("LoopFlag") private val loopFlag: String,
                    @SerializedName("LowBitRateUrl") private val lowBitRateUrl: String,
                    @SerializedName("LyricsUrl") val lyricsUrl: String,
                    @SerializedName("MusicId") val musicId: String,
                    @SerializedName("Name") val name: String,
                    @SerializedName("NewSongAddedFlag") private val newSongAddedFlag: String,
                    @SerializedName("Type") val type: String,
                    @SerializedName("Url") val url: String,
                    private val m3u8: String
                )
            }
        }
    }
}
