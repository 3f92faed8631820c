/*
 * Provides a shared composable lambda that shows a fixed irreversible-action warning text.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val IrreversibleActionWarning: @Composable () -> Unit = {
    Text("This action can't be undone.")
}
