/*
 * Shows a confirmation snackbar on the shared SnackbarHostState, with its text resolved by
 * RemoteStringHelper from a string key plus a resource id.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the "session added to calendar" snackbar, with the text resolved
 * via RemoteStringHelper.
 */
internal class CalendarAddedSnackbar(
    private val snackbarState: SnackbarHostState,
    private val context: Context
) {
    /**
     * Suspends until the snackbar is dismissed or times out, because showSnackbar suspends, so it
     * must be called from a coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val message = RemoteStringHelper.getString(
            context,
            "str_session_added_to_calendar",
            R.string.str_session_added_to_calendar
        )
        snackbarState.showSnackbar(message = message)
    }
}
