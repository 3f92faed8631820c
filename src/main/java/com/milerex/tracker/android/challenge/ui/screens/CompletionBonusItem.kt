/*
 * Shows one completion bonus as a card followed by a 12dp gap inside a lazy list item, and handles
 * the card's action. On each action the bonus's event name, if present, goes to cioEvent. The link
 * type then picks the route: "weblink" opens the in-app SattvaWebView with the URL, and
 * "deep_link" fires a system view intent. Any other type, or a missing link, only sends the event.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.challenge.data.api.CompletionBonus
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent

internal class CompletionBonusItem(
    private val bonus: CompletionBonus
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // The context is read here, during composition, because the click lambda runs later,
            // outside composition, where LocalContext cannot be read.
            val context = LocalContext.current
            BonusCard(
                bonus = bonus,
                onAction = { handleBonusClick(bonus, context) }
            )
            Spacer(Modifier.height(12.dp))
        }
    }

    private companion object {
        // ─── Bonus handler ───────────────────────────────────────
        fun handleBonusClick(
            bonus: com.milerex.tracker.android.challenge.data.api.CompletionBonus,
            context: android.content.Context,
        ) {
            // A null or blank event name skips only the event; the link handling below still runs.
            bonus.eventName?.takeIf { it.isNotBlank() }?.let {
                cioEvent(it)
            }
            val url  = bonus.link?.link
            // Lowercasing lets "WebLink" or "DEEP_LINK" match; a null link gives a null type, so
            // neither branch runs.
            val type = bonus.link?.type?.lowercase()
            if (type == "weblink") {
                // A missing or blank URL opens nothing; otherwise the URL is handed to the web
                // view as is, under the extra key "weburl".
                url?.takeIf { it.isNotBlank() }?.let {
                    context.startActivity(
                        android.content.Intent(context, SattvaWebView::class.java)
                            .putExtra("weburl", it)
                    )
                }
            } else if (type == "deep_link") {
                url?.takeIf { it.isNotBlank() }?.let {
                    // Deep links go through an ACTION_VIEW intent tagged from_in_app; if no
                    // activity handles the URI, nothing opens.
                    try {
                        context.startActivity(
                            android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                Uri.parse(it)
                            ).putExtra("from_in_app", true)
                        )
                    } catch (e: android.content.ActivityNotFoundException) {
                        // No installed activity handles this URI.
                    }
                }
            }
        }
    }
}
