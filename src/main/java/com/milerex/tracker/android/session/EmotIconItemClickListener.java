/*
 * Forwards a click on one emoticon row to the emoticon adapter's static click handler. It passes
 * the adapter, row position, view holder and row data captured when the listener was built, plus
 * the clicked view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class EmotIconItemClickListener implements View.OnClickListener {
    public final SetTimerActivity.EmotIconViewHolder holder;

    /**
     * Index captured at bind time and never updated, so the handler receives this value even if
     * rows have since moved.
     */
    public final int position;

    public final SetTimerActivity.EmotIconRecyclerAdapter adapter;

    public final HashMap item;

    public EmotIconItemClickListener(SetTimerActivity.EmotIconRecyclerAdapter emotIconRecyclerAdapter, int i, SetTimerActivity.EmotIconViewHolder emotIconViewHolder, HashMap hashMap) {
        this.adapter = emotIconRecyclerAdapter;
        this.position = i;
        this.holder = emotIconViewHolder;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetTimerActivity.EmotIconViewHolder emotIconViewHolder = this.holder;
        SetTimerActivity.EmotIconRecyclerAdapter.onEmotIconClick(this.adapter, this.position, emotIconViewHolder, this.item, view);
    }
}
