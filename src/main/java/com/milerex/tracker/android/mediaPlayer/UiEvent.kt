/*
 * Defines a closed set of UI instructions: cases with a payload are data classes and cases without
 * one are single objects, so a receiver can match every case with an exhaustive when.
 */
package com.milerex.tracker.android.mediaPlayer

/**
 * Events sent to the UI
 */
sealed class UiEvent {
    /**
     * Equality is by title and message, so two alerts with the same text compare equal.
     */
    data class ShowAlert(
        val title: String,
        val message: String
    ) : UiEvent()

    object Finish : UiEvent()

    data class UpdateBackgroundNow(private val url:String) : UiEvent()

    object ShowLoading : UiEvent()

    data class Toast(val message: String) : UiEvent()

    object HideLoading : UiEvent()

    object NavigateNotes : UiEvent()

    data class NavigateConfirmation(val responseData: String) : UiEvent()

    object NavigateHome : UiEvent()

    object ShowTimeEndNotification : UiEvent()

    object ShowSessionCompletedNotification : UiEvent()

    object OpenCastChooser : UiEvent()
}
