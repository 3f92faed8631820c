/*
 * Per-row click listener that captures the activity, the row's view holder, its song model and the
 * adapter. On each click it passes all four, with the clicked view, to
 * ViewHolder.onDurationItemClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MudrasSongItemClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;
    public final MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder holder;
    public final Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel song;
    public final MudrasDetailActivity.OptionRecyclerAdapter adapter;

    /**
     * The fields are final, so clicks always report the holder and song captured here. A holder
     * rebound to a different song needs a new listener, or it keeps reporting the old one.
     */
    public MudrasSongItemClickListener(
            MudrasDetailActivity activity,
            MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder holder,
            Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel song,
            MudrasDetailActivity.OptionRecyclerAdapter adapter
    ) {
        this.activity = activity;
        this.holder = holder;
        this.song = song;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder.onDurationItemClick(
                activity, holder, song, adapter, view
        );
    }
}
