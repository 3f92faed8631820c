/*
 * When run on a CoroutineScope, fetches the str_session_added_to_calendar string through
 * RemoteStringHelper, with a numeric id, and passes the result to snackbarState.f.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.content.Context

import com.milerex.tracker.android.utils.RemoteStringHelper

import kotlinx.coroutines.CoroutineScope

import l0.i5_2

internal class CalendarSessionSnackbar(
    private val snackbarState: i5_2,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = RemoteStringHelper.getString(context, "str_session_added_to_calendar", 2132018840)
        snackbarState.f(text)
    }
}
