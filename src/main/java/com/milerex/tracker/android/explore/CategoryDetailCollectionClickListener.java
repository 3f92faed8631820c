/*
 * Turns a View click into a call to the static
 * NewExploreFragment.CollectionRecyclerAdapter.ViewHolder.onItemClick, passing the callback and
 * detail captured at construction, then the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CategoryDetailCollectionClickListener implements View.OnClickListener {

    /**
     * Raw Function1 with no type arguments; the listener never invokes it itself and only hands it
     * on to the handler.
     */
    public final Function1 clickCallback;

    public final Models.ExplorerNewModel.Response.Category.Detail detail;

    public CategoryDetailCollectionClickListener(Function1 function1, Models.ExplorerNewModel.Response.Category.Detail detail) {
        this.clickCallback = function1;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No null check happens here, so whatever the constructor received reaches the handler
        // unchanged.
        NewExploreFragment.CollectionRecyclerAdapter.ViewHolder.onItemClick(this.clickCallback, this.detail, view);
    }
}
