/*
 * Ties one item to a view, and on click passes the fragment, the item and the clicked view to
 * MusicFragment.GuidedMeditationMusicAdapter.onMusicItemClicked.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MusicMusicAdapterClickListener implements View.OnClickListener {
    public final MusicFragment fragment;
    /**
     * Fixed at construction, so each bound row needs its own listener instance to report its own
     * item.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel;

    public MusicMusicAdapterClickListener(MusicFragment musicFragment, Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel) {
        this.fragment = musicFragment;
        this.itemsModel = itemsModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationMusicAdapter.onMusicItemClicked(this.fragment, this.itemsModel, view);
    }
}
