/*
 * Click listener for items of the search screen's inner adapter. It captures the item model, a
 * flag, the activity and the adapter when created, and on each click passes all four plus the
 * clicked view to GuidedMeditationInnerAdapter.onItemClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedInnerAdapterItemClick implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item;
    /**
     * Carried to the handler unchanged; this class never reads it.
     */
    public final boolean flag;
    public final NewGuidedMeditationSearchActivity activity;
    public final NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter adapter;

    public GuidedInnerAdapterItemClick(
            Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item,
            boolean flag,
            NewGuidedMeditationSearchActivity activity,
            NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter adapter) {
        this.item = item;
        this.flag = flag;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Each click reuses the captured item, so pointing a row at a different item needs a new
        // listener.
        NewGuidedMeditationSearchActivity.GuidedMeditationInnerAdapter.onItemClick(this.item, this.flag, this.activity, this.adapter, view);
    }
}
