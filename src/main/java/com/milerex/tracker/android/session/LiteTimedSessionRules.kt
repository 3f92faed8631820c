/*
 * Answers each question about how a timed session behaves from plain flags, so callers need no
 * Android state. Most of the rules switch a standard behavior off when Lite mode is on.
 */
package com.milerex.tracker.android.session

/**
 * Pure rules for the timed-session behavior that Lite mode changes.
 */
internal object LiteTimedSessionRules {

    /**
     * An explicit loop control wins; without it, audio loops unless Lite mode is on.
     */
    fun loopsAudioForManualDuration(
        isLiteMode: Boolean,
        meditationLoopControl: Boolean,
        meditationLoopValue: Boolean,
    ): Boolean =
        if (meditationLoopControl) meditationLoopValue else !isLiteMode

    fun allowsAudioLoop(isLiteMode: Boolean, requestedLoop: Boolean): Boolean =
        requestedLoop && !isLiteMode

    fun endsAudioAtDurationLimit(isLiteMode: Boolean): Boolean = !isLiteMode

    /**
     * Example: 600 seconds, no auto-complete, not Lite, and no loop control gives true. A zero
     * duration, auto-complete, Lite mode, or a loop control set to false each give false.
     */
    fun shouldExtendOpenEnded(
        manualDurationSeconds: Int,
        autoComplete: Boolean,
        isLiteMode: Boolean,
        meditationLoopControl: Boolean,
        meditationLoopValue: Boolean,
    ): Boolean =
        manualDurationSeconds > 0 &&
            !autoComplete &&
            !isLiteMode && (!meditationLoopControl || meditationLoopValue)

    fun withholdsPlayerControls(
        isLiteMode: Boolean,
        durationLimitReached: Boolean,
        hasPlayer: Boolean,
    ): Boolean = isLiteMode && (durationLimitReached || !hasPlayer)

    fun stopsTickerWhenAudioEnds(isLiteMode: Boolean): Boolean = !isLiteMode

    fun syncsPlayedCounterToAudioEnd(isLiteMode: Boolean): Boolean = !isLiteMode

    fun skipsRepeatedAudioEnd(isLiteMode: Boolean, alreadyHandled: Boolean): Boolean =
        isLiteMode && alreadyHandled

    fun effectiveEndBell(configuredBell: String, isLiteMode: Boolean): String =
        if (isLiteMode) "" else configuredBell
}
