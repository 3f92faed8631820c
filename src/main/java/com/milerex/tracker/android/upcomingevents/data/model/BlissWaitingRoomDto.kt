/*
 * Carries a pre-session waiting room's countdown, preparation items, entry state, labels and tags,
 * each bound by Gson to a snake_case JSON key.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null and callers must decide the fallback;
 * enter_enabled in that case is neither true nor false. The tags default lets Kotlin code build an
 * instance without passing tags.
 */
data class BlissWaitingRoomDto(
    @SerializedName("nav_title")           val navTitle: String?,
    @SerializedName("countdown")           val countdown: BlissCountdownDto?,
    @SerializedName("prepare")             val prepare: List<BlissPrepareItemDto>?,
    @SerializedName("late_note")           val lateNote: String?,
    @SerializedName("enter_enabled")       val enterEnabled: Boolean?,
    @SerializedName("enter_label")         val enterLabel: String?,
    @SerializedName("room_open_label")     val roomOpenLabel: String?,
    @SerializedName("live_now_footnote")   val liveNowFootnote: String?,
    @SerializedName("come_back_footnote")  val comeBackFootnote: String?,
    @SerializedName("also_held_label")     val alsoHeldLabel: String?,
    @SerializedName("also_held_code_prefix") val alsoHeldCodePrefix: String?,
    @SerializedName("doors_open_label")    val doorsOpenLabel: String?,
    @SerializedName("doors_open_time_text") val doorsOpenTimeText: String?,
    @SerializedName("mux_id")              val muxId: String?,
    @SerializedName("tags")                val tags: List<BlissTagDto>? = null,
)
