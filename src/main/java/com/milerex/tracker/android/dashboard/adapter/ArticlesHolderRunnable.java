/*
 * Calls ArticlesRecyclerAdapter.loadForHolder with the stored string and holder; the string comes
 * first here, unlike ArticlesBindRunnable.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ArticlesHolderRunnable implements java.lang.Runnable {
    public final String str;
    public final MyViewHolder holder;

    public ArticlesHolderRunnable(String str, MyViewHolder myViewHolder) {
        this.str = str;
        this.holder = myViewHolder;
    }

    @Override
    public final void run() {
        ArticlesRecyclerAdapter.loadForHolder(this.str, this.holder);
    }
}
