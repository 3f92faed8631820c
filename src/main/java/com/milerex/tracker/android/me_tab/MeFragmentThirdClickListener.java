/*
 * Forwards each click to MeFragment's static onThirdClick handler, passing the fragment captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.me_tab;

import android.view.View;

public final class MeFragmentThirdClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public MeFragmentThirdClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        MeFragment.onThirdClick(this.fragment, view);
    }
}
