/*
 * Passes each click, with the MeNewFragment captured at construction, to
 * MeNewFragment$onStart$4$1.onSectionTapped, which also receives the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeFragmentActionClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeFragmentActionClickListener(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeNewFragment$onStart$4$1.onSectionTapped(this.fragment, view);
    }
}
