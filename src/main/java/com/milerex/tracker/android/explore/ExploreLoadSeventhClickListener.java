/*
 * Binds a fragment to a View click, so that each click calls
 * NewExploreFragment$loadData$1.onLoadSeventhClick with that fragment and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class ExploreLoadSeventhClickListener implements View.OnClickListener {

    public final NewExploreFragment fragment;

    public ExploreLoadSeventhClickListener(NewExploreFragment newExploreFragment) {
        this.fragment = newExploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment goes first and the view second; the listener adds no logic of its own here.
        NewExploreFragment$loadData$1.onLoadSeventhClick(this.fragment, view);
    }
}
