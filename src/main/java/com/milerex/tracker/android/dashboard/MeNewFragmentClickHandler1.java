/*
 * Forwards each click to the static MeNewFragment.onFavoritesTabClicked, passing the fragment
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickHandler1 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickHandler1(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.onFavoritesTabClicked(this.fragment, view);
    }
}
