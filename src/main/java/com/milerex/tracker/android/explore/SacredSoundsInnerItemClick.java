/*
 * Click listener that binds a sacred sounds fragment and one item model, then on each click calls
 * the fragment inner adapter's onItemClick with them and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class SacredSoundsInnerItemClick implements View.OnClickListener {
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item;
    public final NewSacredSoundsFragment fragment;

    /**
     * Takes the fragment first and the item second, the reverse of the field order.
     */
    public SacredSoundsInnerItemClick(NewSacredSoundsFragment fragment,
                                      Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item =
                this.item;
        NewSacredSoundsFragment fragment = this.fragment;
        // The handler gets the fragment, then the item, then the view.
        NewSacredSoundsFragment.GuidedMeditationInnerAdapter.onItemClick(fragment, item, view);
    }
}
