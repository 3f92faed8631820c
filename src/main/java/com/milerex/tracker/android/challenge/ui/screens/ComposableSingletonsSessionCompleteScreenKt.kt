/*
 * Keeps two single-glyph labels for the session complete screen as shared lambda instances. Each
 * draws white text styled by SattvaType.inter, and the two differ only in the glyph and the
 * arguments passed to it.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.h0_2

import com.milerex.tracker.android.challenge.ui.theme.SattvaType

// Shared composable lambdas used by the session complete screen.
internal object ComposableSingletonsSessionCompleteScreenKt {

    // Back glyph
    internal val `lambda$-2091171686` = composableLambdaInstance(
        -2091171686,
        false
    ) @Composable {
        // Passes 22 and h0_2.P to SattvaType.inter.
        Text(
            text = "\u2039",
            color = Color.White,
            style = SattvaType.inter(22, h0_2.P),
        )
    }

    // Share arrow glyph
    internal val `lambda$-879894703` = composableLambdaInstance(
        -879894703,
        false
    ) @Composable {
        // Passes only 18 to SattvaType.inter, so any second parameter it takes falls back to its
        // default here.
        Text(
            text = "\u2197",
            color = Color.White,
            style = SattvaType.inter(18),
        )
    }
}
