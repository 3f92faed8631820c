/*
 * Holds two fixed composable lambdas as fields of a singleton object, so every caller reuses the
 * same instance instead of building a new one. The first draws the white "Sattva" title in the
 * Lora style at size 24. The second draws a white glyph centred in a small box with 9 dp rounded
 * corners, filled with the Glass colour.
 */
package com.milerex.tracker.android.challenge.ui.screens

import K.t
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

object ComposableSingletonsActiveChallengeScreen {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "Sattva",
            color = Color.White,
            style = SattvaType.lora(24, FontWeight.B.f(), true)
        )
    }

    /**
     * Clip comes before background, so the Glass fill is cut to the rounded corners; in the
     * reverse order the fill would stay square.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .t(32.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(SattvaColors.Glass),
            contentAlignment = Alignment.Center
        ) {
            Text("\u25d4", color = Color.White)
        }
    }
}
