/*
 * Gson request body that sends a user id, a theme and a language under capitalized JSON keys.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName
import com.milerex.tracker.android.signup.data.LiteCommonParams

/**
 * When no language is passed, LiteCommonParams.language is read each time an instance is built;
 * all fields are private, so code outside this class cannot read them.
 */
data class LiteThemeRequest(
    @SerializedName("UserId")
    private val userId: String,
    @SerializedName("Theme")
    private val theme: String,
    @SerializedName("Language")
    private val language: String = LiteCommonParams.language
)
