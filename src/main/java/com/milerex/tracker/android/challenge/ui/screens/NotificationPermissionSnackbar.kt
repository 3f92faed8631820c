/*
 * Asks the user to enable notifications in settings through a long snackbar with a Settings
 * action, both strings resolved by RemoteStringHelper. Tapping the action opens the system
 * app-details screen for this package, and any other result ends the call with no further action.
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
 * Snackbar asking to enable notifications; its action opens the app's settings page.
 */
internal class NotificationPermissionSnackbar(
    private val snackbarState: SnackbarHostState,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val message = RemoteStringHelper.getString(
            context,
            "str_enable_notifications_in_settings",
            R.string.str_enable_notifications_in_settings
        )
        val settings = RemoteStringHelper.getString(
            context,
            "settings",
            R.string.settings
        )
        // Suspends until the snackbar closes; the result tells a tap on the action apart from a
        // dismissal or timeout.
        val result = snackbarState.showSnackbar(
            message = message,
            actionLabel = settings,
            duration = SnackbarDuration.Long
        )
        if (result == SnackbarResult.ActionPerformed) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Uri.fromParts yields a package URI naming this app.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        }
    }
}
