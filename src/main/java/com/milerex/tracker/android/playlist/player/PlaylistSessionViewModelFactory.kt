/*
 * Supplies PlaylistSessionViewModel to ViewModelProvider, creating a repository from the
 * application context and passing the session preferences through. create ignores modelClass and
 * always returns this type, cast to T.
 */
package com.milerex.tracker.android.playlist.player

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PlaylistSessionViewModelFactory(
    private val context: Context,
    private val beginSessionPref: SharedPreferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContext = context.applicationContext
        val repo = PlaylistSessionRepository(appContext)
        val sessionPref = beginSessionPref
        @Suppress("UNCHECKED_CAST")
        return PlaylistSessionViewModel(repo, sessionPref) as T
    }
}
