/*
 * Lists the one-off effects of a playlist session: a toast message, or navigation to finish, notes
 * or session confirmation.
 */
package com.milerex.tracker.android.playlist.player

sealed interface PlaylistSessionEffect {
    data class ToastMsg(val msg: String) : PlaylistSessionEffect
    data class Navigate(val target: Target) : PlaylistSessionEffect

    sealed interface Target {
        object Finish : Target
        data class Notes(val fromClass: String) : Target
        /**
         * Callers may leave out response, which then defaults to null.
         */
        data class SessionConfirmation(
            val fromClass: String,
            val response: String? = null,
        ) : Target
    }
}
