/*
 * Ties one item to a view, and on click passes the item, the fragment and the clicked view to
 * MusicFragment.GuidedMeditationInnerAdapter.onInnerItemClicked.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MusicInnerAdapterClickListener implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel;
    /**
     * The item comes before the fragment in the handler call, the reverse of
     * MusicMusicAdapterClickListener.
     */
    public final MusicFragment fragment;

    public MusicInnerAdapterClickListener(Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel, MusicFragment musicFragment) {
        this.itemsModel = itemsModel;
        this.fragment = musicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicFragment.GuidedMeditationInnerAdapter.onInnerItemClicked(this.itemsModel, this.fragment, view);
    }
}
