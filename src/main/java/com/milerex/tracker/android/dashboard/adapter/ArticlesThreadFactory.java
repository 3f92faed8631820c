/*
 * Hands every thread an executor requests to ArticlesRecyclerAdapter.createThread, so thread setup
 * lives in that adapter.
 */
package com.milerex.tracker.android.dashboard.adapter;

import java.util.concurrent.ThreadFactory;

public final class ArticlesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return ArticlesRecyclerAdapter.createThread(runnable);
    }
}
