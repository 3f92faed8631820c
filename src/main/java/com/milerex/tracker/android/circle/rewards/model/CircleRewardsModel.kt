/*
 * Mirrors a JSON document as a tree of Gson-mapped data classes: the outer object holds time
 * fields and one Response, which holds title texts and a list of Item entries. Callers can reach
 * only response, its items and the public Item properties. The private properties are still filled
 * during parsing but cannot be read from outside.
 */
package com.milerex.tracker.android.circle.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as Timezone and server_current_time, bind to JSON keys
 * spelled exactly like the property name.
 */
data class CircleRewardsModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Type, success and the locked and unlocked texts are all kept as plain strings.
     */
    data class Response(
        private @SerializedName("Description") val description: String,

        @SerializedName("Items") val items: List<Item>,
        private val NonUnlockedText: String,

        private @SerializedName("Title") val title: String,
        private val Type: String,
        private val UnlockedText: String,
        private val success: String
    ) {
        /**
         * Every flag, time and count here is a raw string, so callers must parse values such as
         * enableFlag or unlockTime themselves.
         */
        data class Item(
            @SerializedName("BadgeName") val badgeName: String,
            @SerializedName("BadgeShareImage") val badgeShareImage: String,
            private val DateDiff: String,
            @SerializedName("Description") val description: String,
            @SerializedName("EnableFlag") val enableFlag: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Image") val image: String,
            @SerializedName("Locations") val locations: String,
            @SerializedName("ShareText") val shareText: String,
            @SerializedName("ShareSubject") val shareSubject: String,
            @SerializedName("LockedText") val lockedText: String,
            @SerializedName("EventName") val eventName: String,
            @SerializedName("Message") val message: String,
            private @SerializedName("Minutes") val minutes: String,
            @SerializedName("RepeatFlag") val repeatFlag: String,
            @SerializedName("RepeatText") val repeatText: String,
            @SerializedName("TimeMeditate") val timeMeditate: String,
            @SerializedName("UnlockTime") val unlockTime: String
        )
    }
}
