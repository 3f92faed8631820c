/*
 * Course-not-found form text from JSON; each field is null if its key is absent.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CourseNotFoundFormData(
    @SerializedName("input_placeholder") val inputPlaceholder: String? = null,
    @SerializedName("submit_label") val submitLabel: String? = null
)
