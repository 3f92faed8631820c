/*
 * Forwards a click on a music item to the static
 * NewSacredSoundsFragment.GuidedMeditationMusicAdapter.onSongClick, passing the fragment and item
 * captured at construction, then the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedMusicItemClickListener implements View.OnClickListener {

    public final NewSacredSoundsFragment fragment;

    /**
     * The item is bound once per listener and never changes, so a recycled row must be given a
     * fresh listener for its new item.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item;

    public GuidedMusicItemClickListener(NewSacredSoundsFragment newSacredSoundsFragment, Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel) {
        this.fragment = newSacredSoundsFragment;
        this.item = itemsModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The order is fragment, item, view, the reverse of the first two fields in
        // GuidedItemClickListener.
        NewSacredSoundsFragment.GuidedMeditationMusicAdapter.onSongClick(this.fragment, this.item, view);
    }
}
