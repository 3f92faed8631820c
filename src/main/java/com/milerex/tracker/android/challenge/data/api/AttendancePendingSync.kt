/*
 * Sends stored attendance check-ins and check-outs to the server in the background. flush reads
 * both pending entries from private preferences and returns early if neither exists or if another
 * flush is still running. It then sends them in one coroutine, check-in before check-out. Each
 * entry succeeds or fails on its own, so a failed check-in does not stop the check-out attempt.
 * The running flag is the only shared state, and it is cleared when the coroutine ends.
 */
package com.milerex.tracker.android.challenge.data.api

import android.content.Context
import android.util.Log
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.prefs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Re-sends attendance check-in / check-out requests that were stored as
 * pending in SharedPreferences. An entry is cleared once the server accepts
 * it, or dropped when it cannot be parsed; otherwise it is kept for the next
 * [flush].
 */
object AttendancePendingSync {

    private const val TAG = "ZoomAttendance"
    private const val PREFS_NAME = "challenge_attendance"
    private const val KEY_PENDING_CHECKIN = "pending_checkin"
    private const val KEY_PENDING_CHECKOUT = "pending_checkout"

    /**
     * A SupervisorJob keeps one failed launch from cancelling the shared scope, so later flush
     * calls can still launch.
     */
    private val scope = CoroutineScopeFactory.createScope(SupervisorJob())
    /**
     * Stays true while a launched flush runs. Calls made in that time return at once and leave
     * their entries for a later flush.
     */
    private val running = AtomicBoolean(false)

    /**
     * Parses a stored `challengeId|day` tuple. Returns null if the payload is
     * malformed so the caller can drop the entry instead of retrying forever.
     */
    internal fun parse(value: String): Pair<Int, Int>? {
        // For example, "12|3" gives (12, 3). "12" gives null because the second part is missing.
        // "12|3|x" gives (12, 3) because parts after the second are ignored.
        val parts = value.split("|")
        val challengeId = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val day = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return challengeId to day
    }

    fun flush(context: Context) {
        val sp = context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Both values are read before launching, so the coroutine works on these copies and does
        // not re-read the preferences.
        val pendingIn = sp.getString(KEY_PENDING_CHECKIN, null)
        val pendingOut = sp.getString(KEY_PENDING_CHECKOUT, null)

        // Checked before the flag so that a call with nothing pending never claims the running
        // slot.
        if (pendingIn == null && pendingOut == null) return
        if (!running.compareAndSet(false, true)) return

        scope.launch {
            try {
                pendingIn?.let { value ->
                    val pair = parse(value)
                    if (pair == null) {
                        sp.edit().remove(KEY_PENDING_CHECKIN).apply()
                        return@let
                    }
                    val (challengeId, day) = pair
                    // A missing user token is sent as an empty string rather than skipping the
                    // request.
                    try {
                        val response = CoroutineApi().attendanceCheckIn(
                            prefs.userToken ?: "",
                            CoroutineApi.defaultParams(HashMap()),
                            AttendanceCheckInRequest(challengeId, day)
                        )
                        // Only a 2xx response clears the entry. Any other status keeps it for the
                        // next flush.
                        if (response.raw().isSuccessful) {
                            sp.edit().remove(KEY_PENDING_CHECKIN).apply()
                            Log.d(TAG, "sync: pending checkIn delivered (challengeId=$challengeId day=$day)")
                        } else {
                            Log.e(TAG, "sync: pending checkIn HTTP ${response.raw().code} — retrying next launch")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "sync: pending checkIn failed: ${e.message} — retrying next launch")
                    }
                }

                pendingOut?.let { value ->
                    val pair = parse(value)
                    if (pair == null) {
                        sp.edit().remove(KEY_PENDING_CHECKOUT).apply()
                        return@let
                    }
                    val (challengeId, day) = pair
                    try {
                        val response = CoroutineApi().attendanceCheckOut(
                            prefs.userToken ?: "",
                            CoroutineApi.defaultParams(HashMap()),
                            AttendanceCheckOutRequest(challengeId, day)
                        )
                        if (response.raw().isSuccessful) {
                            sp.edit().remove(KEY_PENDING_CHECKOUT).apply()
                            Log.d(TAG, "sync: pending checkOut delivered (challengeId=$challengeId day=$day)")
                        } else {
                            Log.e(TAG, "sync: pending checkOut HTTP ${response.raw().code} — retrying next launch")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "sync: pending checkOut failed: ${e.message} — retrying next launch")
                    }
                }
            } finally {
                // Runs even if the coroutine throws or is cancelled; otherwise every later flush
                // would return early at the compareAndSet.
                running.set(false)
            }
        }
    }
}
