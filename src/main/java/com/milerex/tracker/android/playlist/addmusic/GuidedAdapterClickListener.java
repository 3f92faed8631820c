/*
 * Forwards a list row's add click. The constructor captures the row position, adapter, fragment
 * and item model, and onClick hands them, with the clicked view, to
 * GuidedFragment.GuidedMeditationAdapter.onAddMusicClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.utils.Models$GuidedMusicModel;

public final class GuidedAdapterClickListener implements View.OnClickListener {
    public final Models$GuidedMusicModel.responseModel.RemindersModel model;
    public final GuidedFragment fragment;
    public final int position;
    public final GuidedFragment.GuidedMeditationAdapter adapter;

    public GuidedAdapterClickListener(int position, GuidedFragment.GuidedMeditationAdapter adapter,
                               GuidedFragment fragment, Models$GuidedMusicModel.responseModel.RemindersModel model) {
        this.model=model; this.fragment=fragment; this.position=position; this.adapter=adapter;
    }

    @Override
    public final void onClick(View it) {
        // The call reorders the captured values to model, fragment, position, adapter. Keep that
        // order in step if either signature changes.
        GuidedFragment.GuidedMeditationAdapter.onAddMusicClick(model, fragment, position, adapter, it);
    }
}
