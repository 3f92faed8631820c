/*
 * Pairs a shortcut row's ViewHolder with its adapter. When run, it passes both to
 * ShortcutViewActivity.RecyclerAdapter.notifyRowCleared, so that work can be posted and run later.
 */
package com.milerex.tracker.android.dashboard;

public final class ShortcutViewHolderRunnable implements Runnable {
    public final ShortcutViewActivity.RecyclerAdapter.ViewHolder holder;
    public final ShortcutViewActivity.RecyclerAdapter adapter;

    public ShortcutViewHolderRunnable(ShortcutViewActivity.RecyclerAdapter.ViewHolder holder, ShortcutViewActivity.RecyclerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ShortcutViewActivity.RecyclerAdapter.notifyRowCleared(this.holder, this.adapter);
    }
}
