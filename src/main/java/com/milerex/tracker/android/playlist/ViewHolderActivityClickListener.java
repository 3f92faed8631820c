/*
 * On click, calls MyPlayListActivity.MyAdapter.showDeleteDialog with the captured view holder,
 * activity and position, plus the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class ViewHolderActivityClickListener implements View.OnClickListener {
    public final MyPlayListActivity.MyAdapter.ViewHolder holder;
    public final MyPlayListActivity activity;
    /**
     * Stored once at construction, so if rows move, the position passed on is the one the listener
     * was created with.
     */
    public final int position;

    public ViewHolderActivityClickListener(MyPlayListActivity.MyAdapter.ViewHolder viewHolder, MyPlayListActivity myPlayListActivity, int i) {
        this.holder = viewHolder;
        this.activity = myPlayListActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MyPlayListActivity.MyAdapter.showDeleteDialog(holder, activity, position, view);
    }
}
