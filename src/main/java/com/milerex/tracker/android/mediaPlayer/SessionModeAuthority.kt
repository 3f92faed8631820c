package com.milerex.tracker.android.mediaPlayer

/**
 * One place that decides whether the running session is a lite (basic) one. The stored flag
 * ("SessionIsLiteMode") is "Y" or "N" once captured and empty before; until it is captured the
 * advanced setting ("isAdvanced", "Y" for advanced) decides.
 */
object SessionModeAuthority {

    /** True while the stored flag has not been captured yet. */
    fun needsCapture(sessionIsLiteMode: String?): Boolean =
        sessionIsLiteMode != "Y" && sessionIsLiteMode != "N"

    /** The flag to store for a session started under the given advanced setting. */
    fun sessionModeFlag(isAdvanced: String?): String = if (isAdvanced == "Y") "N" else "Y"

    fun isLiteSession(sessionIsLiteMode: String?, isAdvanced: String?): Boolean =
        if (needsCapture(sessionIsLiteMode)) sessionModeFlag(isAdvanced) == "Y" else sessionIsLiteMode == "Y"

    /** The session's mode in the form of the advanced setting: "N" for lite, "Y" otherwise. */
    fun sessionAsIsAdvancedPref(sessionIsLiteMode: String?, isAdvanced: String?): String =
        if (isLiteSession(sessionIsLiteMode, isAdvanced)) "N" else "Y"

    /**
     * A session player screen stays reachable in basic mode when it creates its session on entry,
     * or when a session is running that was not started as a lite one.
     */
    fun basicModeKeepsSessionPlayerOpen(
        createsSessionOnEntry: Boolean,
        sessionIsLiteMode: String?,
        isAdvanced: String?,
        sessionId: String?,
        isServiceRunning: Boolean
    ): Boolean =
        createsSessionOnEntry ||
            (isServiceRunning && !sessionId.isNullOrEmpty() && !isLiteSession(sessionIsLiteMode, isAdvanced))

    /** A session must be closed before another starts while the service runs with a session id. */
    fun mustDiscardRunningSession(serviceRunning: Boolean, runningSessionId: String?): Boolean =
        serviceRunning && !runningSessionId.isNullOrEmpty()

    /** Switching to basic mode discards a running session that was not started as a lite one. */
    fun discardsRunningSessionOnSwitchToBasic(
        serviceRunning: Boolean,
        runningSessionId: String?,
        runningSessionIsLite: String?,
        isAdvancedMode: String?
    ): Boolean =
        mustDiscardRunningSession(serviceRunning, runningSessionId) &&
            !isLiteSession(runningSessionIsLite, isAdvancedMode)
}
