package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.h0_2

// Shared composable lambdas used by the curriculum screen.
internal object ComposableSingletonsCurriculumScreenKt {

    // Content of the retry button
    internal val `lambda$-1210265888` = composableLambdaInstance(
        -1210265888,
        false
    ) @Composable { _: RowScope ->
        Text(
            text = "Retry",
            color = BgBottom,
            fontWeight = h0_2.Q,
        )
    }
}
