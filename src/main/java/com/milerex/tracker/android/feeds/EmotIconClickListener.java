/*
 * Click listener for an emoticon row. It keeps the adapter, a fixed position, the view holder and
 * a map given at construction, and forwards them with the clicked view to the adapter's static row
 * handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import java.util.HashMap;

public final class EmotIconClickListener implements android.view.View.OnClickListener {
    public final HashMap map;
    public final NotesSubmitActivity.EmotIconRecyclerAdapter adapter;
    public final int position;
    public final NotesSubmitActivity.EmotIconViewHolder holder;

    public EmotIconClickListener(NotesSubmitActivity.EmotIconRecyclerAdapter adapter, int position, NotesSubmitActivity.EmotIconViewHolder holder, HashMap map) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        NotesSubmitActivity.EmotIconViewHolder holder = this.holder;
        // The map is passed as a reference, so the handler gets the same object the listener was
        // built with, not a copy.
        HashMap map = this.map;
        NotesSubmitActivity.EmotIconRecyclerAdapter.onRowClick(adapter, position, holder, map, v);
    }
}
