/*
 * Uncaught-exception handler that keeps the handler supplied at construction and passes it to
 * App.handleUncaughtException together with each failing thread and throwable.
 */
package com.milerex.tracker.android;

public final class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Stored exactly as given, including null, and never replaced after construction.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public AppUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        App.handleUncaughtException(defaultHandler, thread, th);
    }
}
