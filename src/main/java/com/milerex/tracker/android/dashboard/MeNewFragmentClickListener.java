/*
 * Click listener that passes each click and the MeNewFragment captured at construction to
 * MeNewFragment.onDrawerMenuClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickListener(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MeNewFragment.onDrawerMenuClick(fragment, v);
    }
}
