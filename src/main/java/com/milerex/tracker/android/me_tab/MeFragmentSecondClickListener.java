/*
 * Forwards each click to MeFragment's static onSecondClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentSecondClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentSecondClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onSecondClick(this.fragment, view);
    }
}
