/*
 * Click listener pairing a collection screen with one user model; each click sends both, with the
 * clicked view, to LeaderAdapter.openCollectionDetails.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class LeaderItemClick implements View.OnClickListener {
    public final NewCollectionActivity activity;
    /**
     * Bound when the listener is created and never replaced, so each click reports this same user.
     */
    public final Models.SearchPlayListModel.responseModel.UsersModel model;

    public LeaderItemClick(NewCollectionActivity activity, Models.SearchPlayListModel.responseModel.UsersModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        NewCollectionActivity.LeaderAdapter.openCollectionDetails(this.activity, this.model, view);
    }
}
