/*
 * Binds one leader's UsersModel to a view so that a click passes the captured activity, that model
 * and the clicked view to LeaderAdapter.onUserClick.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class CollectionLeaderClickListener implements View.OnClickListener {
    public final NewCollectionActivity activity;
    /**
     * Fixed when the listener is built, so each row needs its own listener instance for a click to
     * refer to its own user.
     */
    public final Models.SearchPlayListModel.responseModel.UsersModel usersModel;

    public CollectionLeaderClickListener(NewCollectionActivity newCollectionActivity, Models.SearchPlayListModel.responseModel.UsersModel usersModel) {
        this.activity = newCollectionActivity;
        this.usersModel = usersModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewCollectionActivity.LeaderAdapter.onUserClick(this.activity, this.usersModel, view);
    }
}
