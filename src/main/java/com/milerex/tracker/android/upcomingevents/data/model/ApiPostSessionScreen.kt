/*
 * Holds four required strings; the data class supplies equality and copy.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class ApiPostSessionScreen(
    val navTitle: String,
    val title: String,
    val body: String,
    val buttonLabel: String,
)
