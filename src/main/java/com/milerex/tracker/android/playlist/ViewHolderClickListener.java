/*
 * Forwards a click to MyAdapter.showDeleteConfirm with the row holder, activity and position
 * captured when this listener was built.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final MyPlayListActivity.MyAdapter.ViewHolder holder;
    /**
     * Copied at construction and never updated, so the handler gets this value even if the holder
     * later shows another row.
     */
    public final int position;
    public final MyPlayListActivity activity;

    public ViewHolderClickListener(MyPlayListActivity.MyAdapter.ViewHolder holder, MyPlayListActivity activity, int position) {
        this.holder = holder;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyPlayListActivity.MyAdapter.showDeleteConfirm(holder, activity, position, v);
    }
}
