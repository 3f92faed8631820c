package com.milerex.tracker.android.utils

import android.os.Handler
import android.os.Looper

/**
 * Coalesces play/pause requests into at most one delivery per main-loop pass.
 * The latest requested value always wins.
 */
class PlayerStateMirror(private val apply: (Boolean) -> Unit) {
    /**
     * apply always runs on the main thread, whatever thread called request.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Coalesce by reading `pending` — writes during the same frame overwrite the field; only
    // the latest value will be observed by the single posted runnable.
    private var pending: Boolean? = null
    private val lock = Any()
    private val task = Runnable {
        // Reading and clearing under the lock means a runnable that still runs after cancel() sees
        // null and does nothing.
        val v = synchronized(lock) { pending.also { pending = null } }
        if (v != null) apply(v)
    }

    fun request(playWhenReady: Boolean) {
        synchronized(lock) { pending = playWhenReady }
        // Removing before posting keeps at most one queued task; e.g. request(true) then
        // request(false) in one pass delivers only false.
        handler.removeCallbacks(task)
        handler.post(task)
    }

    fun cancel() {
        synchronized(lock) { pending = null }
        handler.removeCallbacks(task)
    }
}
