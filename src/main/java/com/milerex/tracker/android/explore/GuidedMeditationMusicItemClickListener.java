/*
 * Ties one guided meditation item, a flag and the fragment to a view, and on click passes all
 * three plus the clicked view to GuidedMeditationMusicAdapter.onMusicItemClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedMeditationMusicItemClickListener implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel;
    /**
     * Passed through unchanged; its meaning is decided by onMusicItemClick, not by this listener.
     */
    public final boolean flag;
    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationMusicItemClickListener(Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel, boolean z, NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.itemsModel = itemsModel;
        this.flag = z;
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Item first, flag second and fragment third, matching the constructor's parameter order.
        NewGuidedMeditationFragment.GuidedMeditationMusicAdapter.onMusicItemClick(this.itemsModel, this.flag, this.fragment, view);
    }
}
