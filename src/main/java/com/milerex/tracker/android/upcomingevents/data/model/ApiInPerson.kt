/*
 * Immutable holder of in-person settings; the last three strings have defaults, so callers may
 * omit them.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class ApiInPerson(
    val allowed: Boolean,
    val radiusMiles: Int,
    val buttonLabel: String,
    val buttonUrl: String,
    val buttonFoot: String,
    val openIn: String = "",
    val contentUrl: String = "",
    val contentRenderAs: String = "",
)
