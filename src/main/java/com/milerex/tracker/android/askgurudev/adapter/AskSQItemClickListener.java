/*
 * Forwards a click on an AskSQ list item to the adapter's static onItemExpandClick. It passes the
 * adapter, the position and view holder captured when the listener was built, and the clicked
 * view.
 */
package com.milerex.tracker.android.askgurudev.adapter;

import android.view.View;

public final class AskSQItemClickListener implements View.OnClickListener {
    public final AskSQAdapter adapter;
    public final AskSQAdapter.ViewHolder holder;
    public final int position;

    public AskSQItemClickListener(AskSQAdapter askSQAdapter, int i, AskSQAdapter.ViewHolder viewHolder) {
        this.adapter = askSQAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AskSQAdapter.onItemExpandClick(this.adapter, this.position, this.holder, view);
    }
}
