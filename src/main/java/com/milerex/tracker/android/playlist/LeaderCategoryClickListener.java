/*
 * Binds one playlist category to a NewPlayListActivity and on click passes both, with the clicked
 * view, to LeaderAdapter.onItemClicked$lambda$4.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import com.milerex.tracker.android.utils.Models$NewPlayListModel;

public final class LeaderCategoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each row's listener keeps the category it was created with.
     */
    public final Models$NewPlayListModel.ResponseModel.CategoryModel category;
    public final NewPlayListActivity activity;

    public LeaderCategoryClickListener(Models$NewPlayListModel.ResponseModel.CategoryModel categoryModel, NewPlayListActivity newPlayListActivity) {
        this.category = categoryModel;
        this.activity = newPlayListActivity;
    }

    @Override
    public final void onClick(View view) {
        NewPlayListActivity.LeaderAdapter.onItemClicked$lambda$4(this.category, this.activity, view);
    }
}
