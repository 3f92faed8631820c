/*
 * Holds two shared composable lambdas on an object, each drawing a single white glyph in the Inter
 * style, the first at size 22 with an explicit weight.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

object ComposableSingletonsSessionCompleteScreen {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "\u2039",
            color = Color.White,
            style = SattvaType.inter(22, FontWeight.B.h())
        )
    }

    /**
     * No weight is passed here, so SattvaType.inter's own default decides it at size 18.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            "\u2197",
            color = Color.White,
            style = SattvaType.inter(18)
        )
    }
}
