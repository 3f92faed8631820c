/*
 * A group of music items read from the Title, Type and Values keys; Values defaults to empty.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model

import com.google.gson.annotations.SerializedName

data class CircleMusicSection(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Values") val values: List<CircleMusicItem> = emptyList()
)
