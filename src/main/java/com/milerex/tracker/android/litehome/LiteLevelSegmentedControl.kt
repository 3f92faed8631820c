/*
 * Draws a pill-shaped row of text segments, one per option, in list order, inside a translucent
 * dark track. Each option supplies its own label, selection flag and optional click handler.
 * Selected segments get a warm vertical gradient and a purple label, and unselected ones stay
 * transparent over the track.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R

/**
 * Top stop of the vertical gradient behind selected segments, blending down to
 * LevelGradientBottom.
 */
private val LevelGradientTop = Color(0xFFFFE7A8)

private val LevelGradientBottom = Color(0xFFF2A94D)

private val LevelSelectedLabel = Color(0xFF6B3FD2)

/**
 * Black at 10% alpha, so the track darkens whatever it sits on rather than covering it.
 */
private val LevelTrackFill: Color = Color.Black.copy(alpha = 0.10f)

private val LevelInterSemibold = FontFamily(Font(R.font.inter_semibold))

@Composable
fun LiteLevelSegmentedControl(
    options: List<LiteLevelOption>,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing at all, not even the empty track.
    if (options.isEmpty()) {
        return
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LevelTrackFill)
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection is read per option, so nothing here limits how many segments appear selected
        // at once.
        options.forEach { option ->
            val segmentModifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .then(
                    if (option.isSelected) {
                        // Only selected segments get a background, so unselected ones show the
                        // track fill through them.
                        Modifier.background(
                            brush = Brush.verticalGradient(
                                listOf(LevelGradientTop, LevelGradientBottom),
                            ),
                        )
                    } else Modifier,
                )
                .then(
                    option.onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier,
                )
            // Padding comes after the clickable modifier, so the whole padded segment responds to
            // taps, and clipping comes first, so the gradient stays inside the rounded corners. A
            // null onClick leaves the segment non-interactive.
            Box(
                modifier = segmentModifier.padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Unselected labels use black at 70% alpha.
                Text(
                    text = option.label,
                    color = if (option.isSelected) LevelSelectedLabel else Color.Black.copy(alpha = 0.70f),
                    fontSize = 12.sp,
                    fontFamily = LevelInterSemibold,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
