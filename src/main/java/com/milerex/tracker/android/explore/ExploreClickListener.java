/*
 * Forwards every click, together with the clicked view, to the static
 * NewExploreFragment.handleClick for the fragment given at construction.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class ExploreClickListener implements View.OnClickListener {
    public final NewExploreFragment fragment;

    public ExploreClickListener(NewExploreFragment newExploreFragment) {
        this.fragment = newExploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewExploreFragment.handleClick(this.fragment, view);
    }
}
