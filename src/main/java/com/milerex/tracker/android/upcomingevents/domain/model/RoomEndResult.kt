/*
 * Combines a string sequence and an evening count with nullable post-session and badge data.
 */
package com.milerex.tracker.android.upcomingevents.domain.model

data class RoomEndResult(
    val sequence: List<String>,
    val eveningsAttended: Int,
    val postSession: RoomEndPostSessionData?,
    val badge: RoomEndBadgeData?,
)
