/*
 * Shows a long-duration snackbar asking the user to enable notifications in settings; tapping its
 * settings action opens the system app-details screen for this app, while a timeout or dismissal
 * does nothing.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

suspend fun showNotificationPermissionSnackbar(
    snackbarState: SnackbarHostState,
    context: Context
) {
    val msg = RemoteStringHelper.getString(context, "str_enable_notifications_in_settings", R.string.str_enable_notifications_in_settings)
    val actionLabel = RemoteStringHelper.getString(context, "settings", R.string.settings)

    val result = snackbarState.showSnackbar(
        message = msg,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Long
    )

    // Only ActionPerformed opens settings; a Dismissed result ends the call with no side effects.
    if (result == SnackbarResult.ActionPerformed) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI built from this app's package name selects which app's
            // details page opens.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
