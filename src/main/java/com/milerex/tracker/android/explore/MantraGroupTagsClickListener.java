/*
 * Forwards a click on a tag row to the static
 * NewExploreFragment.MantraUpdatedGroupTagsAdapter.ViewHolder.onItemClick, passing the callback
 * and detail captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class MantraGroupTagsClickListener implements View.OnClickListener {

    /**
     * Raw Function1 that this class never invokes; it is only handed to the handler.
     */
    public final Function1 clickCallback;

    public final Models.ExplorerNewModel.Response.Category.Detail detail;

    public MantraGroupTagsClickListener(Function1 function1, Models.ExplorerNewModel.Response.Category.Detail detail) {
        this.clickCallback = function1;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing is checked here, so a null callback or detail reaches the handler unchanged.
        NewExploreFragment.MantraUpdatedGroupTagsAdapter.ViewHolder.onItemClick(this.clickCallback, this.detail, view);
    }
}
