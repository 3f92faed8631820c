/*
 * Quote card with its text, author, images, full-view and share buttons.
 */
package com.milerex.tracker.android.litehome.data

data class LiteDashboardQuote(
    val label_text: String?,
    val quote_text: String?,
    val author_text: String?,
    val img_url: String?,
    val share_img_url: String?,
    val full_view_button: LiteDashboardButton?,
    val share_button: LiteDashboardButton?,
    val instagram_share_img_url: String?
) {
    /**
     * A null author becomes empty, and outer spaces plus any run of leading ~, -, en or em dashes
     * are stripped, so "  — A. B. " gives "A. B.".
     */
    val authorName: String
        get() = author_text.orEmpty()
            .trim()
            .trimStart('~', '-', '\u2013', '\u2014')
            .trim()
}
