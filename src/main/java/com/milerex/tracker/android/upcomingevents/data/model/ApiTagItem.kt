/*
 * Pairs a label with a variant string; both are required.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class ApiTagItem(
    val label: String,
    val variant: String,
)
