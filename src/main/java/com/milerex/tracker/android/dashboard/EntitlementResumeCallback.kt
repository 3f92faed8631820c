/*
 * Adapts a Boolean callback so it resumes a suspended coroutine with the callback's result.
 */
package com.milerex.tracker.android.dashboard

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EntitlementResumeCallback(
    private val cont: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The isActive guard skips a continuation that was cancelled or already resumed, since
        // resuming it a second time would throw.
        if (cont.isActive) cont.resume(value)
    }
}
