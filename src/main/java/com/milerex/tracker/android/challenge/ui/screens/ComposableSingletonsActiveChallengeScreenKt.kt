/*
 * Holds two fixed pieces of UI for the active challenge screen as lambda instances stored in an
 * object, so every reference to them reuses the same instance instead of creating a new closure on
 * each composition. Each is built once by composableLambdaInstance with a numeric key and false as
 * its second argument. Neither reads a parameter or any state, so its output depends only on the
 * theme values it names.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.h0_2
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

// Shared composable lambdas used by the active challenge screen.
internal object ComposableSingletonsActiveChallengeScreenKt {

    // Title text "Sattva"
    internal val `lambda$-498928961` = composableLambdaInstance(
        -498928961,
        false
    ) @Composable {
        // Colour is passed directly to Text, so it is applied on top of the style from
        // SattvaType.lora, which receives 24, h0_2.O and true exactly as written.
        Text(
            text = "Sattva",
            color = Color.White,
            style = SattvaType.lora(24, h0_2.O, true),
        )
    }

    // Small glass tile with a glyph
    internal val `lambda$-1371339523` = composableLambdaInstance(
        -1371339523,
        false
    ) @Composable {
        // Modifier order matters: size fixes the tile at 32 by 32 dp, clip then rounds it with a 9
        // dp radius, and background comes after clip so the glass fill is painted inside the
        // rounded outline rather than as a square.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(SattvaColors.Glass),
            contentAlignment = Alignment.Center,
        ) {
            // The glyph is centred by the Box's contentAlignment, and only its colour is set, so
            // its size comes from the surrounding default text style.
            Text(
                text = "\u25D4",
                color = Color.White,
            )
        }
    }
}
