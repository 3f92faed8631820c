/*
 * The outer response: a meta string plus the non-null wrapper around the sections.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

data class CircleMusicResponse(
    val meta: String? = null,
    val response: CircleMusicItemsResponse
)
