package com.milerex.tracker.android.mediaPlayer

/**
 * Immutable snapshot of the session screen's UI state.
 */
data class SessionUiState(
    // ── Metadata / navigation ────────────────────────────────────────────────
    /** True when the session was opened from a push notification. */
    val isOpenedFromPush: Boolean = false,
    val journeyId: String = "",
    /** Name of the class the session was opened from. */
    val fromClass: String? = null,

    // ── Service / playback lifecycle ─────────────────────────────────────────
    val isServiceBound: Boolean = false,
    val isPlaying: Boolean = true,
    val isChronometerRunning: Boolean = true,

    // ── Text / timer values ──────────────────────────────────────────────────
    val counter: String = "00:00",
    val elapsedTime: String = "00:00",
    val currentPosition: String = "00:00",
    val currentSongRemainingTime: String = "",
    val seekProgress: Int = 0,
    val songName: String = "",
    /** URL of this session's background image. */
    val backgroundUrl: String = "",

    // ── Layer / widget visibility ────────────────────────────────────────────
    val showDecrementLayer: Boolean = false,
    val showAutoCompleteLayer: Boolean = false,
    val showLoopLayer: Boolean = true,
    val showSetTimerLayer: Boolean = false,
    val showSetTimerPicker: Boolean = false,
    val showProgressLayer: Boolean = true,
    val showNetworkBuffering: Boolean = false,

    // ── Checkbox / toggle states ─────────────────────────────────────────────
    val autoCompleteChecked: Boolean = false,
    val loopChecked: Boolean = false,
    val setTimerChecked: Boolean = false,
    val timerSlots: List<String> = listOf("5", "10", "15", "30", "45", "60"),
    /** The currently selected set-timer duration, as a string key from [timerSlots]. */
    val selectedTime: String = "5",

    // ── Completion guard ────────────────────────────────────────────────────
    /** `true` while the session is completing. */
    val completing: Boolean = false,
    /** `true` while the session is being prepared. */
    val preparingSession: Boolean = false,
    /** `true` once the transport controls have been withdrawn. */
    val controlsWithdrawn: Boolean = false,
)
