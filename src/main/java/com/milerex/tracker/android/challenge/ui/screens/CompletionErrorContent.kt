/*
 * Draws an error panel: a warning glyph, a fixed heading, the supplied message and a gold-tinted
 * Retry pill that calls onRetry when tapped. The class only holds the message and the callback.
 * All drawing happens in invoke, which emits a single column that the caller places inside its
 * Box.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

class CompletionErrorContent(
    private val message: String,
    private val onRetry: () -> Unit
) {
    /**
     * As an operator, invoke lets a caller write content(scope) inside a Box. Placement comes from
     * the column's own modifiers, not from scope alignment.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Padding comes before fillMaxWidth, so the column fills the width that is left after 32dp
        // is taken from each side.
        Column(
            modifier            = Modifier.padding(32.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "⚠️", style = SattvaType.inter(32))
            Spacer(Modifier.height(12.dp))
            Text(
                text       = "Unable to load completion",
                style      = SattvaType.inter(16, FontWeight.SemiBold),
                color      = Color.White
            )
            Spacer(Modifier.height(6.dp))
            // The message is centred and dimmed to 65% alpha so it reads as secondary to the fixed
            // white heading above it.
            Text(
                text       = message,
                style      = SattvaType.inter(12),
                color      = Color.White.copy(alpha = 0.65f),
                textAlign  = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))

            // Modifier order matters here. Clip comes before background so the tint follows the
            // 12dp corners. Clickable comes before the inner padding so the whole pill, not just
            // the word, takes taps.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(SattvaColors.Gold.copy(alpha = 0.12f))
                    .border(1.dp, SattvaColors.Gold.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                    .clickable { onRetry() }
                    .padding(horizontal = 28.dp, vertical = 10.dp)
            ) {
                Text(
                    text  = "Retry",
                    style = SattvaType.inter(13, FontWeight.SemiBold),
                    color = SattvaColors.Gold
                )
            }
        }

    }
}
