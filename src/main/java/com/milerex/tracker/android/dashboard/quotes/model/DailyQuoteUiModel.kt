package com.milerex.tracker.android.dashboard.quotes.model

data class DailyQuoteUiModel(
    val labelText: String,
    val quoteText: String,
    val authorText: String,
    val continueLabel: String,
    val imageUrl: String,
    val gurudevUrl: String = "",
    val hideBox: Boolean = false,
    val visibleImageTopDp: Float = 440f,
    /** Font size in sp for the quote text; default 26sp. */
    val quoteFontSizeSp: Float = 26f,
    /** Minimum font size in sp for the quote text; default 0. */
    val minQuoteFontSizeSp: Float = 0f,
) {
    /**
     * These use blank checks, so a label, author or continue text made only of whitespace counts
     * the same as a missing one.
     */
    val hasLabel: Boolean get() = labelText.isNotBlank()
    val hasSignature: Boolean get() = authorText.isNotBlank()
    val hasContinueText: Boolean get() = continueLabel.isNotBlank()
}
