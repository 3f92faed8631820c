/*
 * Click listener that binds a sacred sounds fragment and one item model, then on each click passes
 * them with the clicked view to the music adapter's onSongClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SacredSoundsMusicItemClick implements View.OnClickListener {
    public final NewSacredSoundsFragment fragment;
    /**
     * Fixed at construction, so every click reports this same item.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel model;

    public SacredSoundsMusicItemClick(NewSacredSoundsFragment fragment,
                                      Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        NewSacredSoundsFragment.GuidedMeditationMusicAdapter.onSongClick(this.fragment, this.model, view);
    }
}
