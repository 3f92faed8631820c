/*
 * Carries the labels and numeric settings of a live-session room screen, read from JSON by Gson
 * with each property bound to its snake_case key.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the response leaves null and callers must
 * choose a fallback; post_session parses into a nested object.
 */
data class BlissRoomScreenDto(
    @SerializedName("nav_title")    val navTitle: String?,
    @SerializedName("label")        val label: String?,
    @SerializedName("title")        val title: String?,
    @SerializedName("qa_label")     val qaLabel: String?,
    @SerializedName("pranam_label") val pranamLabel: String?,
    @SerializedName("replay_note")  val replayNote: String?,
    @SerializedName("heartbeat_seconds")      val heartbeatSeconds: Int?,
    @SerializedName("live_pill_label")        val livePillLabel: String?,
    @SerializedName("loading_label")          val loadingLabel: String?,
    @SerializedName("video_unavailable_label") val videoUnavailableLabel: String?,
    @SerializedName("pranam_alert_text")      val pranamAlertText: String?,
    @SerializedName("watcher_count")          val watcherCount: Int?,
    @SerializedName("post_session")           val postSession: BlissPostSessionDto?,
)
