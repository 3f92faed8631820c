/*
 * Holds the server-supplied content of the email verification screen, mapped from JSON keys by
 * SerializedName. Every field is nullable and defaults to null.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class VerifyEmailContent(
    @SerializedName("screen")
    private val screen: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("locked_practice")
    val lockedPractice: LockedPracticeData? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("form")
    val form: VerifyEmailFormData? = null,
    @SerializedName("footer_link")
    val footerLink: FooterLinkData? = null
)
