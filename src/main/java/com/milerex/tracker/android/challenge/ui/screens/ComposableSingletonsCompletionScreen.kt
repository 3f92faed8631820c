/*
 * Keeps one shared composable lambda that emits an empty Spacer, giving callers a single reusable
 * instance for a fixed gap.
 */
package com.milerex.tracker.android.challenge.ui.screens

import K.t
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$CompletionScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Spacer(Modifier.t(32.dp))
    }
}
