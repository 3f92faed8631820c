/*
 * Click listener that holds an item model, a flag and the meditation fragment, and on each click
 * passes them with the clicked view to the fragment inner adapter's onInnerItemClicked.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedInnerItemClick implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item;
    /**
     * Fixed at construction and passed through without being read here.
     */
    public final boolean flag;
    public final NewGuidedMeditationFragment fragment;

    public GuidedInnerItemClick(
            Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item,
            boolean flag,
            NewGuidedMeditationFragment fragment) {
        this.item = item;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewGuidedMeditationFragment.GuidedMeditationInnerAdapter.onInnerItemClicked(item, this.flag, this.fragment, view);
    }
}
