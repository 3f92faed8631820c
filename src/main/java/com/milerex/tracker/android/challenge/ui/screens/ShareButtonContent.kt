/*
 * Renders a 36 dp rounded square share control that calls onShare when tapped. Unlike the back
 * control, it carries no semantics or test tag, and it sets its glyph's font size and weight
 * directly instead of using a shared type style.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ShareButtonContent(onShare: () -> Unit) {
    val shareShape = RoundedCornerShape(9.dp)
    // Clipping comes before the background and the click handler, so the faint white fill and the
    // ripple follow the 9 dp corners.
    val shareBg = Modifier.size(36.dp).clip(shareShape)
    val shareHazed = shareBg.background(Color.White.copy(alpha = 0.08f))
    val shareClickable = shareHazed.clickable { onShare() }
    Box(modifier = shareClickable, contentAlignment = Alignment.Center) {
        Text(
            text = "\u2197",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
