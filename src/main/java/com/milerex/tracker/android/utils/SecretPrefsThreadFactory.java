/*
 * ThreadFactory whose threads all come from SecretPrefs.newWriterThread, for each runnable given.
 */
package com.milerex.tracker.android.utils;

import java.util.concurrent.ThreadFactory;

public final class SecretPrefsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return SecretPrefs.newWriterThread(runnable);
    }
}
