/*
 * Holds the text and call-to-action settings for the screen shown when no course matches an email,
 * with English defaults so a no-argument instance can be shown.
 */
package com.milerex.tracker.android.verification.model

/**
 * The secondary call-to-action fields default to null, supportHighlightLabels lists substrings of
 * supportLabel, and the default description keeps a literal {email} token.
 */
data class CourseNotFoundUiModel(
    val eventName: String = "",
    val heading: String = "Course Not Found",
    val description: String = "We couldn't find your course with this {email}. Try another email, find a nearby course, or contact support.",
    val inputPlaceholder: String = "Enter email address",
    val submitLabel: String = "Send verification code",
    val secondaryCtaLabel: String = "Find a Course",
    val secondaryCtaAction: String? = null,
    val secondaryCtaLink: String? = null,
    val secondaryCtaLinkType: String? = null,
    val supportLabel: String = "Need Support? Contact us at support@app.example",
    val supportHighlightLabels: List<String> = listOf("support@app.example"),
    private val supportAction: String? = null
)
