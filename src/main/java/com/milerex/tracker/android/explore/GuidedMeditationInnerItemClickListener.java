/*
 * Ties one guided meditation item, a flag and the fragment to a view, and on click passes all
 * three plus the clicked view to GuidedMeditationInnerAdapter.onItemClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedMeditationInnerItemClickListener implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel;
    /**
     * Passed through unchanged; its meaning is decided by onItemClick, not by this listener.
     */
    public final boolean flag;
    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationInnerItemClickListener(Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel, boolean z, NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.itemsModel = itemsModel;
        this.flag = z;
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Item comes first and the fragment third, unlike most listeners here, which put the
        // fragment first.
        NewGuidedMeditationFragment.GuidedMeditationInnerAdapter.onItemClick(this.itemsModel, this.flag, this.fragment, view);
    }
}
