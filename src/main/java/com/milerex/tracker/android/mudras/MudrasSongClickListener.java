/*
 * Click listener for one row of the detail screen's option list. It captures the activity, the
 * row's view holder, the song model bound to that row and the owning adapter. On click it forwards
 * them, with the clicked view, to a static row-click routine. Because the song model is fixed at
 * construction, a recycled holder needs a new listener when rebound, or clicks report the earlier
 * song.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

import com.milerex.tracker.android.utils.Models$MusicDetailsModel;

public final class MudrasSongClickListener implements View.OnClickListener {
    public final Models$MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel songModel;
    public final MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder viewHolder;
    public final MudrasDetailActivity.OptionRecyclerAdapter adapter;
    public final MudrasDetailActivity activity;

    public MudrasSongClickListener(MudrasDetailActivity mudrasDetailActivity,
            MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder viewHolder,
            Models$MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel mudraSongModel,
            MudrasDetailActivity.OptionRecyclerAdapter optionRecyclerAdapter) {
        this.activity = mudrasDetailActivity;
        this.viewHolder = viewHolder;
        this.songModel = mudraSongModel;
        this.adapter = optionRecyclerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the four captured values, in the order the static
        // routine takes them.
        MudrasDetailActivity.OptionRecyclerAdapter.ViewHolder.onOptionItemClick(this.activity, this.viewHolder, this.songModel, this.adapter, view);
    }
}
