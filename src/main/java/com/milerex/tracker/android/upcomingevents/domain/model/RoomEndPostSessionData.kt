/*
 * Holds the navigation title, two-part title, two body texts, avatar URL and primary action.
 */
package com.milerex.tracker.android.upcomingevents.domain.model

data class RoomEndPostSessionData(
    val navTitle: String,
    val titlePlain: String,
    val titleAccent: String,
    val body: String,
    val bodySecondary: String,
    val avatarUrl: String,
    val primaryLabel: String,
    val primaryAction: String,
)
