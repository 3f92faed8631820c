/*
 * Describes a dashboard button by its label and an optional active flag.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardButton(
    val text: String?,
    val is_active: Boolean? = null
)
