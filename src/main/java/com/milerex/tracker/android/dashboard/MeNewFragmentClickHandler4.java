/*
 * Passes each click to the static MeNewFragment.onSelectedTypeClicked together with the fragment
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickHandler4 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickHandler4(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.onSelectedTypeClicked(this.fragment, view);
    }
}
