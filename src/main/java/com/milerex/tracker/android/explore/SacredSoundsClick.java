/*
 * Click listener that calls NewSacredSoundsFragment.openSearch with the bound fragment and the
 * clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SacredSoundsClick implements View.OnClickListener {
    public final NewSacredSoundsFragment fragment;

    public SacredSoundsClick(NewSacredSoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewSacredSoundsFragment.openSearch(fragment, view);
    }
}
