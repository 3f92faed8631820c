/*
 * Carries one quote's text, image links and share settings for full view.
 */
package com.milerex.tracker.android.dashboard.quotes.model

data class QuoteFullViewUiModel(
    val quoteText: String,
    val authorText: String,
    val imageUrl: String,
    val shareImageUrl: String,
    val instagramShareImageUrl: String,
    val shareLabel: String,
    val isShareEnabled: Boolean,
) {
    /**
     * True only when quote text and image URL are both blank.
     */
    val isEmpty: Boolean
        get() = quoteText.isBlank() && imageUrl.isBlank()
}
