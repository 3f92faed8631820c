/*
 * Holds one label and its value, shown together as a single eligibility row.
 */
package com.milerex.tracker.android.upcomingevents.domain.model

data class BlissEligibilityRow(val label: String, val value: String)
