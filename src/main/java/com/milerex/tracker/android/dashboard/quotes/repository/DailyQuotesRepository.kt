/*
 * Fetches the lite dashboard and turns its launch quote into a DailyQuoteUiModel, but only when
 * is_show is true and the quote text is not blank. Blank label and button texts fall back to
 * RemoteStringHelper strings, and every failure gives null.
 */
package com.milerex.tracker.android.dashboard.quotes.repository

import android.content.Context
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteValues
import com.milerex.tracker.android.dashboard.quotes.model.DailyQuoteUiModel
import com.milerex.tracker.android.litehome.data.LiteDashboardRepository
import com.milerex.tracker.android.litehome.data.LiteLaunchQuote
import com.milerex.tracker.android.utils.RemoteStringHelper

/** Loads the launch quote from the lite dashboard. */
class DailyQuotesRepository(
    private val liteDashboard: LiteDashboardRepository = LiteDashboardRepository()
) {

    /** Maps the launch quote to a UI model; null when it has no quote text. */
    private fun LiteLaunchQuote.toUiModel(context: Context): DailyQuoteUiModel? {
        // Trimming first makes a whitespace-only quote count as empty, so "   " gives null instead
        // of a blank card.
        val quoteText = quote_text?.trim().orEmpty()
        if (quoteText.isEmpty()) return null
        // Kept in a local because the minimum font size below is derived from it.
        val fontSize = LaunchQuoteValues.quoteFontSize(quote_fontsize)
        // A blank server label, such as "  ", falls back to the str_todays_quote string.
        val title = label_text?.trim().orEmpty().ifEmpty {
            RemoteStringHelper.getString(
                context,
                "str_todays_quote",
                R.string.str_todays_quote
            )
        }
        val continueLabel = continue_button_text?.trim().orEmpty().ifEmpty {
            RemoteStringHelper.getString(
                context,
                "str_tap_to_continue",
                R.string.str_tap_to_continue
            )
        }
        return DailyQuoteUiModel(
            labelText = title,
            quoteText = quoteText,
            authorText = author_text?.trim().orEmpty(),
            continueLabel = continueLabel,
            imageUrl = img_url?.trim().orEmpty(),
            gurudevUrl = gurudev_url?.trim().orEmpty(),
            hideBox = LaunchQuoteValues.hideBox(boxHideFlag),
            visibleImageTopDp = LaunchQuoteValues.visibleImageTop(visible_image_top),
            quoteFontSizeSp = fontSize,
            minQuoteFontSizeSp = LaunchQuoteValues.minQuoteFontSize(min_quote_fontsize, fontSize)
        )
    }

    /**
     * The chain stops at the first null, so a missing body, response or quote, or an is_show that
     * is false or null, gives null.
     */
    suspend fun launchQuote(context: Context): DailyQuoteUiModel? {
        return try {
            liteDashboard.getLiteDashboard()
                .body()
                ?.response
                ?.launch_quote
                ?.takeIf { it.is_show == true }
                ?.toUiModel(context)
        } catch (e: Exception) {
            // Any exception from the request or the mapping is reported as no quote rather than
            // passed on.
            null
        }
    }
}
