/*
 * Holds the image URL, two-part title, body, primary action and share text for a badge.
 */
package com.milerex.tracker.android.upcomingevents.domain.model

data class RoomEndBadgeData(
    val imageUrl: String,
    val titlePlain: String,
    val titleAccent: String,
    val body: String,
    val primaryLabel: String,
    val primaryAction: String,
    val shareSubject: String,
    val shareText: String,
)
