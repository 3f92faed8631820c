/*
 * Captures a view holder and two strings at construction, so that running it later calls
 * ArticlesRecyclerAdapter.updateViewHolder with exactly those values, whichever thread runs it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ArticlesUpdateTask implements Runnable {
    public final MyViewHolder holder;
    public final String first;
    public final String second;

    public ArticlesUpdateTask(MyViewHolder myViewHolder, String str, String str2) {
        this.holder = myViewHolder;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        ArticlesRecyclerAdapter.updateViewHolder(this.holder, this.first, this.second);
    }
}
