/*
 * Uncaught-exception handler that passes the handler given at construction, plus each failing
 * thread and throwable, to a static App method.
 */
package com.milerex.tracker.android;

public final class UncaughtExceptionDelegate implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionDelegate(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        App.handleUncaughtMainThreadException(this.defaultHandler, thread, th);
    }
}
