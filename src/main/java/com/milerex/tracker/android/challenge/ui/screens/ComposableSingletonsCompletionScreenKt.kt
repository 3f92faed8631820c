/*
 * Holds one lambda for the completion screen that draws nothing and only reserves a fixed empty
 * square.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the completion screen.
internal object ComposableSingletonsCompletionScreenKt {

    internal val `lambda$92207510` = composableLambdaInstance(
        92207510,
        false
    ) @Composable {
        // size sets both width and height to 32 dp, so the Spacer adds the same gap whether its
        // parent lays out in a row or a column.
        Spacer(
            modifier = Modifier.size(32.dp),
        )
    }
}
