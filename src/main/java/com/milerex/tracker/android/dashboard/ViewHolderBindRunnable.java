/*
 * Packages a call to ShortcutViewActivity.RecyclerAdapter.clearRowPosition for one view holder and
 * its adapter as a Runnable, so the call can be posted and run later.
 */
package com.milerex.tracker.android.dashboard;

public final class ViewHolderBindRunnable implements Runnable {
    /**
     * Captured at construction; if the holder is rebound before run executes, the call still uses
     * this same holder object.
     */
    public final ShortcutViewActivity.RecyclerAdapter.ViewHolder viewHolder;
    public final ShortcutViewActivity.RecyclerAdapter adapter;

    public ViewHolderBindRunnable(ShortcutViewActivity.RecyclerAdapter.ViewHolder viewHolder, ShortcutViewActivity.RecyclerAdapter recyclerAdapter) {
        this.viewHolder = viewHolder;
        this.adapter = recyclerAdapter;
    }

    @Override
    public final void run() {
        ShortcutViewActivity.RecyclerAdapter.clearRowPosition(this.viewHolder, this.adapter);
    }
}
