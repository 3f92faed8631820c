/*
 * Holds the music sections read from the Items key, with an empty list by default.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

import com.google.gson.annotations.SerializedName

data class CircleMusicItemsResponse(
    val success: String? = null,
    @SerializedName("Items") val items: List<CircleMusicSection> = emptyList()
)
