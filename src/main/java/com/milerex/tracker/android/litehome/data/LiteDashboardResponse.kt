/*
 * Top-level envelope of the dashboard reply, holding a meta string and a nullable body.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardResponse(
    val meta: String?,
    val response: LiteDashboardBody?
)
