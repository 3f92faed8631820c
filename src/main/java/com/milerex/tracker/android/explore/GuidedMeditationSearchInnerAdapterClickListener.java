/*
 * Ties one search-result item, a flag, the search activity and the inner adapter that bound the
 * row to a view, and on click passes all four plus the clicked view to onSearchItemClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedMeditationSearchInnerAdapterClickListener implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel;
    /**
     * Passed through unchanged; its meaning is decided by onSearchItemClick.
     */
    public final boolean flag;
    public final NewGuidedMeditationSearchActivity activity;
    /**
     * Kept so the handler can act on the adapter that created this listener, not only on the
     * activity.
     */
    public final NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter adapter;

    public GuidedMeditationSearchInnerAdapterClickListener(Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel, boolean z, NewGuidedMeditationSearchActivity newGuidedMeditationSearchActivity, NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter guidedMeditationInnerAdapter) {
        this.itemsModel = itemsModel;
        this.flag = z;
        this.activity = newGuidedMeditationSearchActivity;
        this.adapter = guidedMeditationInnerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The order is item, flag, activity, adapter, view, the same as the constructor's
        // parameter order.
        NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter.onSearchItemClick(this.itemsModel, this.flag, this.activity, this.adapter, view);
    }
}
