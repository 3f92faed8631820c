/*
 * Groups an id, text and url, each nullable and null by default.
 */
package com.milerex.tracker.android.onboarding.data

data class SupportLinkData(
    val id: String? = null,
    val text: String? = null,
    val url: String? = null,
)
