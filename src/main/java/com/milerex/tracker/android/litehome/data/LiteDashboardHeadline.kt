/*
 * Two nullable text lines that together form the dashboard headline title.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardHeadline(
    val title_line_one_text: String?,
    val title_line_two_text: String?
)
