/*
 * Immutable value holder of labels, hints, a placeholder and error messages, including a field
 * named or; beyond data-class equality and copy it has no behaviour.
 */
package com.milerex.tracker.android.upcomingevents.data.model

/**
 * The first nine strings are required; the eight after them default to empty when omitted.
 */
data class ApiWhereFromScreen(
    val titlePlain: String,
    val titleAccent: String,
    val intro: String,
    val useLocationLabel: String,
    val useLocationHint: String,
    val or: String,
    val postalLabel: String,
    val continueLabel: String,
    val cancelLabel: String,
    val postalPlaceholder: String = "",
    val countryLabel: String = "",
    val checkingLabel: String = "",
    val postalEmptyError: String = "",
    val postalInvalidError: String = "",
    val locationErrorGeneric: String = "",
    val locationDeniedError: String = "",
    val skipLabel: String = "",
)
