/*
 * Binds one adapter row's click to EditPlaylistActivity.MyAdapter.onItemClick, supplying the
 * activity, adapter and row position fixed when the listener was built.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistAdapterViewClickListener implements android.view.View.OnClickListener {
    public final EditPlaylistActivity activity;
    public final EditPlaylistActivity.MyAdapter adapter;
    /**
     * Final, so every click reports the position given at construction, even if the rows shift
     * afterwards.
     */
    public final int position;
    public EditPlaylistAdapterViewClickListener(EditPlaylistActivity activity, EditPlaylistActivity.MyAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }
    @Override public final void onClick(android.view.View arg0) {
        EditPlaylistActivity.MyAdapter.onItemClick(activity, adapter, position, arg0);
    }
}
