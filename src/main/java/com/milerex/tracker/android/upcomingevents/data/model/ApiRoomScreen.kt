/*
 * Immutable holder of room screen text and settings; the first seven fields are required and the
 * rest have defaults.
 */
package com.milerex.tracker.android.upcomingevents.data.model

/**
 * watcherCount and postSession default to null, so readers must handle their absence.
 */
data class ApiRoomScreen(
    val navTitle: String,
    val label: String,
    val title: String,
    val qaLabel: String,
    val pranamLabel: String,
    val replayNote: String,
    val heartbeatSeconds: Int,
    val livePillLabel: String = "",
    val loadingLabel: String = "",
    val videoUnavailableLabel: String = "",
    val pranamAlertText: String = "",
    val watcherCount: Int? = null,
    val postSession: ApiPostSessionScreen? = null,
)
