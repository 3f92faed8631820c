package com.milerex.tracker.android.litehome

/**
 * Pure decision logic for the guided-start tap guard, free of Android APIs so it can be tested in plain JUnit.
 *
 * The guard is keyed by the instant of the last hand-off to the session rather than by individual tap events.
 */
object LiteStartTapGuard {
    /** Grace window after a hand-off during which a fresh START is treated as a probable misfire. */
    const val REARM_MS: Long = 1000L

    /**
     * Decides whether a guided-start tap proceeds to the session hand-off.
     *
     * Gates, in precedence order:
     *  1. `checkInFlight` — blocks a second tap while the status check is still running.
     *  2. `now - lastHandOffMs < REARM_MS` — rejects a START tap that arrives too soon after a hand-off.
     *     `lastHandOffMs <= 0` (no hand-off yet) is never rejected by this gate.
     */
    fun acceptsStart(
        checkInFlight: Boolean,
        nowMs: Long,
        lastHandOffMs: Long,
    ): Boolean {
        // An in-flight check takes precedence, so a tap is refused even when the rearm window has
        // long passed.
        if (checkInFlight) return false
        if (lastHandOffMs <= 0L) return true
        // With a hand-off at 5000, a tap at 5999 is refused and one at 6000 is accepted.
        return nowMs - lastHandOffMs >= REARM_MS
    }
}
