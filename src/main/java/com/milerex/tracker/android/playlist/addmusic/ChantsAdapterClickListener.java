/*
 * Forwards a list row's add click. The constructor captures the row position, adapter, fragment
 * and item model, and onClick hands them, with the clicked view, to
 * ChantsFragment.GuidedMeditationAdapter.onAddClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.utils.Models$GuidedMusicModel;

public final class ChantsAdapterClickListener implements View.OnClickListener {
    public final Models$GuidedMusicModel.responseModel.RemindersModel model;
    public final ChantsFragment fragment;
    public final int position;
    public final ChantsFragment.GuidedMeditationAdapter adapter;

    public ChantsAdapterClickListener(int position, ChantsFragment.GuidedMeditationAdapter adapter,
                               ChantsFragment fragment, Models$GuidedMusicModel.responseModel.RemindersModel model) {
        this.model=model; this.fragment=fragment; this.position=position; this.adapter=adapter;
    }

    @Override
    public final void onClick(View it) {
        // The call reorders the captured values to model, fragment, position, adapter. Keep that
        // order in step if either signature changes.
        ChantsFragment.GuidedMeditationAdapter.onAddClick(model, fragment, position, adapter, it);
    }
}
