/*
 * Builds a CoroutineScope from the caller's job combined with the IO dispatcher.
 */
package com.milerex.tracker.android;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineScopeFactory {
    public static CoroutineScope createScope(CompletableJob job) {
        // Because the job is part of the scope's context, cancelling that job cancels every
        // coroutine launched in the returned scope.
        return CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }
}
