/*
 * Sealed navigation event type; NavigateToHome is a singleton case that carries no data.
 */
package com.milerex.tracker.android.startupmenus

sealed class EmailOtpNavEvent {
    object NavigateToHome : EmailOtpNavEvent()
}
