/*
 * Holds three required strings; the data class supplies equality and copy.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class ApiPrepareItem(
    val icon: String,
    val title: String,
    val hint: String,
)
