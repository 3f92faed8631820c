/*
 * Holds one leaderboard entry, filled by Gson from capitalized JSON keys.
 */
package com.milerex.tracker.android.circle.leaderboard.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are Strings, so totalMinutes needs parsing before any numeric sorting.
 */
data class LeaderboardItem(

    private @SerializedName("Id") val id: String,

    @SerializedName("Number") val number: String,

    @SerializedName("Name") val name: String,

    @SerializedName("ProfileImage") val profileImage: String,

    @SerializedName("TotalMinutes") val totalMinutes: String,

    @SerializedName("Icon") val icon: String
)
