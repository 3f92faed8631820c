package com.milerex.tracker.android.dashboard.quotes.ui.screens

/**
 * `testTag` constants for the full-screen quote view.
 */
object QuoteFullViewTags
{
  // testTag constants for the full-screen quote view; each string must stay unique across the
  // screen's tags.
  const val ROOT = "quote_full_view_root"
  const val QUOTE = "quote_full_view_quote"
  const val AUTHOR = "quote_full_view_author"
  const val CLOSE = "quote_full_view_close"
  const val SHARE = "quote_full_view_share"
}
