/*
 * Forwards a click on a guided-meditation item row to the static
 * NewSacredSoundsFragment.GuidedMeditationInnerAdapter.onItemClick, passing the item and fragment
 * captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedItemClickListener implements View.OnClickListener {

    /**
     * The item bound to one row; it is fixed when the listener is built, so a row rebound to
     * another item needs a new listener.
     */
    public final Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel item;

    public final NewSacredSoundsFragment fragment;

    public GuidedItemClickListener(Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel itemsModel, NewSacredSoundsFragment newSacredSoundsFragment) {
        this.item = itemsModel;
        this.fragment = newSacredSoundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order is item, fragment, view, matching the constructor's order.
        NewSacredSoundsFragment.GuidedMeditationInnerAdapter.onItemClick(this.item, this.fragment, view);
    }
}
