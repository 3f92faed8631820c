package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

// Wire format uses snake_case.
data class AttendanceShowRequest(@SerializedName("challenge_id") val challengeId: Int, val day: Int)
