/*
 * Holds the email form's placeholder, button label and helper text from JSON. Each field defaults
 * to null.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class VerifyEmailFormData(
    @SerializedName("input_placeholder")
    val inputPlaceholder: String? = null,
    @SerializedName("submit_label")
    val submitLabel: String? = null,
    @SerializedName("helper_text")
    val helperText: String? = null
)
