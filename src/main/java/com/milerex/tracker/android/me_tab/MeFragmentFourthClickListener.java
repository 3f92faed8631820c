/*
 * Forwards each click to MeFragment's static onFourthClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentFourthClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentFourthClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onFourthClick(this.fragment, view);
    }
}
