/*
 * Holds an id, text and url, all nullable with null defaults.
 */
package com.milerex.tracker.android.onboarding.data

data class TermsLinkData(
    val id: String? = null,
    val text: String? = null,
    val url: String? = null,
)
