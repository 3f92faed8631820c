package com.milerex.tracker.android.litehome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Warning text shown by the settings screen for actions that cannot be reverted.
internal val LiteSettingsIrreversibleWarning: @Composable () -> Unit = {
    Text("This action can't be undone.")
}
