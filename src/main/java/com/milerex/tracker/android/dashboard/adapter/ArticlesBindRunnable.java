/*
 * When run, hands the stored holder and two strings to ArticlesRecyclerAdapter.bindToHolder,
 * putting off that call until something runs it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ArticlesBindRunnable implements java.lang.Runnable {
    public final MyViewHolder holder;
    public final String str;
    public final String str2;

    public ArticlesBindRunnable(MyViewHolder myViewHolder, String str, String str2) {
        this.holder = myViewHolder;
        this.str = str;
        this.str2 = str2;
    }

    @Override
    public final void run() {
        ArticlesRecyclerAdapter.bindToHolder(this.holder, this.str, this.str2);
    }
}
