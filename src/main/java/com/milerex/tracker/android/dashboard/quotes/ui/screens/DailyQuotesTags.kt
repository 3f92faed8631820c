package com.milerex.tracker.android.dashboard.quotes.ui.screens

/**
 * `testTag` constants for the daily quote card's views.
 */
object DailyQuotesTags
{
  /** The quote card. */
  const val CARD = "daily_quote_card"

  /** The quote card's "Continue" button. */
  const val CONTINUE = "daily_quote_continue"

  /** The quote card's label. */
  const val LABEL = "daily_quote_label"

  /** The quote card's quotation text. */
  const val QUOTE = "daily_quote_quote"

  /** The quote card's signature image. */
  const val SIGNATURE_IMAGE = "daily_quote_signature_image"

  /** The quote card's signature fallback. */
  const val SIGNATURE_FALLBACK = "daily_quote_signature_fallback"

  /** The quote card's root. */
  const val ROOT = "daily_quote_root"

  /** The bare quote variant. */
  const val BARE = "daily_quote_bare"
}
