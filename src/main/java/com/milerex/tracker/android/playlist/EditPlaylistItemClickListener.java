/*
 * Holds a row holder, the EditPlaylistActivity and its adapter, and on each click passes all three
 * and the clicked view to MyAdapter.inflate_meditation_image$lambda$5$lambda$1.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class EditPlaylistItemClickListener implements View.OnClickListener {
    public final EditPlaylistActivity.MyAdapter.ViewHolder holder;
    public final EditPlaylistActivity activity;
    public final EditPlaylistActivity.MyAdapter adapter;

    public EditPlaylistItemClickListener(EditPlaylistActivity.MyAdapter.ViewHolder viewHolder, EditPlaylistActivity editPlaylistActivity, EditPlaylistActivity.MyAdapter myAdapter) {
        this.holder = viewHolder;
        this.activity = editPlaylistActivity;
        this.adapter = myAdapter;
    }

    @Override
    public final void onClick(View view) {
        EditPlaylistActivity activity = this.activity;
        EditPlaylistActivity.MyAdapter adapter = this.adapter;
        // Arguments go in the order holder, activity, adapter, view, matching the fields captured
        // at construction.
        EditPlaylistActivity.MyAdapter.inflate_meditation_image$lambda$5$lambda$1(this.holder, activity, adapter, view);
    }
}
