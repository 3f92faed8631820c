/*
 * Immutable value holder for one screen: display strings, a target time as text, a remaining count
 * kept both as total remainingSeconds and as separate hours, minutes and seconds, open and enabled
 * flags, a prepare list and optional tags.
 */
package com.milerex.tracker.android.upcomingevents.data.model

/**
 * Defaulted fields fall back to empty strings or an empty list. daysUnit has a default, yet
 * hoursUnit after it does not, so skipping daysUnit needs named arguments.
 */
data class ApiWaitingRoomScreen(
    val navTitle: String,
    val countdownLabel: String,
    val targetAt: String,
    val remainingSeconds: Long,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val roomOpen: Boolean,
    val daysUnit: String = "",
    val hoursUnit: String,
    val minutesUnit: String,
    val secondsUnit: String,
    val prepare: List<ApiPrepareItem>,
    val lateNote: String,
    val enterEnabled: Boolean,
    val enterLabel: String,
    val roomOpenLabel: String = "",
    val liveNowFootnote: String = "",
    val comeBackFootnote: String = "",
    val alsoHeldLabel: String = "",
    val alsoHeldCodePrefix: String = "",
    val doorsOpenLabel: String = "",
    val doorsOpenTimeText: String = "",
    val muxId: String = "",
    val tags: List<ApiTagItem> = emptyList(),
)
