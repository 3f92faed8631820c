/*
 * Binds a fragment to a View click, so that each click calls
 * NewExploreFragment$loadData$1.onLoadSixthClick with that fragment and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class ExploreLoadSixthClickListener implements View.OnClickListener {

    public final NewExploreFragment fragment;

    public ExploreLoadSixthClickListener(NewExploreFragment newExploreFragment) {
        this.fragment = newExploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment goes first and the view second; the listener adds no logic of its own.
        NewExploreFragment$loadData$1.onLoadSixthClick(this.fragment, view);
    }
}
