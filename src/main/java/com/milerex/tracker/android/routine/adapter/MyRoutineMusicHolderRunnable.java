/*
 * Runnable that calls MyRoutineMusicListAdapter.notifyRowCleared with the holder and adapter
 * captured at construction each time it runs, and keeps no other state.
 */
package com.milerex.tracker.android.routine.adapter;

import com.milerex.tracker.android.dashboard.ShortcutViewActivity;

public final class MyRoutineMusicHolderRunnable implements Runnable {
    public final ShortcutViewActivity.RecyclerAdapter.ViewHolder holder;
    public final MyRoutineMusicListAdapter adapter;

    public MyRoutineMusicHolderRunnable(ShortcutViewActivity.RecyclerAdapter.ViewHolder holder, MyRoutineMusicListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this Runnable; nothing here switches threads.
        MyRoutineMusicListAdapter.notifyRowCleared(holder, adapter);
    }
}
