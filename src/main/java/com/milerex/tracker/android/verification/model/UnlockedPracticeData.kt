/*
 * Gson-mapped record whose JSON keys are PascalCase, so each SerializedName keeps that exact
 * casing.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

/**
 * IsLocked and Duration arrive as strings rather than boolean or number, and all fields are
 * nullable.
 */
data class UnlockedPracticeData(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("SubType")
    val subType: String? = null,
    @SerializedName("Image")
    val image: String? = null,
    @SerializedName("Duration")
    val duration: String? = null,
    @SerializedName("IsLocked")
    val isLocked: String? = null,
    @SerializedName("EventName")
    val eventName: String? = null
)
