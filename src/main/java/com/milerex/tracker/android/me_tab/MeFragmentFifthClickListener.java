/*
 * Forwards each click to MeFragment's static onFifthClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentFifthClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentFifthClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onFifthClick(this.fragment, view);
    }
}
