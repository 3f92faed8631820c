/*
 * Shows a long-duration snackbar saying calendar permission is required, with a settings action;
 * when the user taps that action, it opens the system app-details settings screen for this app so
 * the permission can be granted there.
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

suspend fun showCalendarPermissionSnackbar(
    snackbarState: SnackbarHostState,
    context: Context
) {
    val msg = RemoteStringHelper.getString(context, "calendar_permission_required", R.string.calendar_permission_required)
    val actionLabel = RemoteStringHelper.getString(context, "settings", R.string.settings)

    // Suspends until the snackbar is dismissed or its action is tapped; with no close icon shown,
    // the user can only wait for the timeout or tap the action.
    val result = snackbarState.showSnackbar(
        message = msg,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Long,
        withDismissAction = false
    )

    if (result == SnackbarResult.ActionPerformed) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
