/*
 * Prompts for the calendar permission with a long snackbar whose action label is also resolved
 * through RemoteStringHelper. Only if the user taps that action does it launch the system
 * app-details settings screen for this package, using the given Context.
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
import kotlinx.coroutines.CoroutineScope

/**
 * Snackbar asking for the calendar permission; its action opens the app's settings page.
 */
internal class CalendarPermissionSnackbar(
    private val snackbarState: SnackbarHostState,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val message = RemoteStringHelper.getString(
            context,
            "calendar_permission_required",
            R.string.calendar_permission_required
        )
        val settings = RemoteStringHelper.getString(
            context,
            "settings",
            R.string.settings
        )
        // Returns ActionPerformed when the action is tapped and Dismissed otherwise; Long keeps
        // the prompt on screen longer than the default Short.
        val result = snackbarState.showSnackbar(
            message = message,
            actionLabel = settings,
            duration = SnackbarDuration.Long
        )
        if (result == SnackbarResult.ActionPerformed) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A package URI built from this app's package name targets its own details page.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        }
    }
}
