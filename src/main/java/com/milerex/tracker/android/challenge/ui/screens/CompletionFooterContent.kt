/*
 * Renders a centred row of footer links for the completion screen from the response's footer list.
 * When that list is null or empty, it falls back to fixed Share and Back to Home links. Each
 * labelled item becomes a text whose colour and weight come from its style string. A tap on it
 * goes through handleFooterClick, which maps the item's action string to one of the two callbacks
 * passed to the constructor. A 24dp spacer follows the row in every case.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.CompletionFooterItem
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Text

/**
 * Footer content for completion screen.
 */
class CompletionFooterContent(
    private val data: ChallengeCompletionResponse,
    private val onBackToHome: () -> Unit,
    private val onShareCertificate: () -> Unit
) {

    /**
     * Emits two siblings, the row and then a spacer, into whatever layout hosts the lazy item.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {

            val footer = data.footer
            // A null list and an empty list both take the fallback branch. A non-empty list in
            // which no item has a label renders an empty row instead.
            if (footer != null && footer.isNotEmpty()) {
                footer.forEachIndexed { index, item ->
                    // Items without a label are skipped, separator included
                    val label = item.label
                    if (label != null) {
                        // Style is matched as an exact string. Any other value, null included,
                        // gets the default 65% white and normal weight, and only accent raises the
                        // weight to Medium.
                        val isAccent = item.style == "accent"
                        val isMuted = item.style == "muted"

                        val color = when {
                            isAccent -> SattvaColors.Gold
                            isMuted -> Color.White.copy(alpha = 0.45f)
                            else -> Color.White.copy(alpha = 0.65f)
                        }
                        val fontWeight = if (isAccent) FontWeight.Medium else FontWeight.Normal

                        val action = item.action
                        // Taps are enabled only when action is non-null. An action string that
                        // handleFooterClick does not match still leaves the text clickable, but a
                        // tap then does nothing.
                        Text(
                            text = label,
                            style = SattvaType.inter(11, fontWeight),
                            color = color,
                            modifier = Modifier.clickable(enabled = action != null) {
                                handleFooterClick(item, onBackToHome, onShareCertificate)
                            }
                        )

                        // The separator check uses the position of the last labelled item, so no
                        // dot follows the final visible label.
                        if (index < footer.indexOfLast { it.label != null }) {
                            // Example: with labels at indexes 0, 1 and 3 and index 4 unlabelled,
                            // indexOfLast returns 3. Dots then follow items 0 and 1, and item 3
                            // ends the row. The last index is rescanned for every labelled item.
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = "·",
                                style = SattvaType.inter(11),
                                color = Color.White.copy(alpha = 0.35f)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                    }
                }
            } else {
                // Fallback when no API footer
                Text(
                    text = "Share your certificate",
                    style = SattvaType.inter(11),
                    color = Color.White.copy(alpha = 0.65f),
                    modifier = Modifier.clickable {
                        onShareCertificate()
                    }
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = "·",
                    style = SattvaType.inter(11),
                    color = Color.White.copy(alpha = 0.35f)
                )

                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = "Back to Home",
                    style = SattvaType.inter(11, FontWeight.Medium),
                    color = SattvaColors.Gold,
                    modifier = Modifier.clickable {
                        onBackToHome()
                    }
                )
            }
        }

        // The 24dp gap sits outside the row, so it is added whether the API footer or the fallback
        // was drawn.
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * The private companion keeps the click mapping free of instance state, so the callbacks are
     * passed in explicitly on each call.
     */
    private companion object {

        fun handleFooterClick(
            item: CompletionFooterItem,
            onBackToHome: () -> Unit,
            onShareCertificate: () -> Unit
        ) {
            val action = item.action

            // The when is a statement with no else branch, so a null action or any unmatched
            // string falls through with no callback invoked.
            when (action) {

                "back_to_home" -> {
                    onBackToHome()
                }

                "share_certificate" -> {
                    onShareCertificate()
                }
            }
        }
    }
}
