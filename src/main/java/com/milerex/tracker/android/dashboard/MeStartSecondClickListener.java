/*
 * Click listener bound to one MeNewFragment that forwards each click to onSecondaryClick with that
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeStartSecondClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeStartSecondClickListener(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment$onStart$4$1.onSecondaryClick(this.fragment, view);
    }
}
