package com.milerex.tracker.android.aol.courses.ui.courselandinglist.model

import com.google.gson.annotations.SerializedName

// ✅ Media details
data class CoverImage(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
)
