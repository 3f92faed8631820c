/*
 * Provides one shared composable lambda with a RowScope receiver that draws a "Retry" label in the
 * BgBottom colour, so it can only run inside a row scope such as a button's content slot.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsCurriculumScreen {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Retry", color = BgBottom, fontWeight = FontWeight.B.b())
    }
}
