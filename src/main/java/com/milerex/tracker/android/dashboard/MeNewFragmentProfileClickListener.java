/*
 * Click listener binding a fragment to one ProfileModel; each click calls
 * MeNewFragmentDataLoader.onProfileClick with both and the clicked view. The profile is fixed at
 * construction and held by reference, so later changes to that same object are seen.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MeNewFragmentProfileClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;
    public final Models.ProfileModel profile;

    public MeNewFragmentProfileClickListener(MeNewFragment fragment, Models.ProfileModel profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragmentDataLoader.onProfileClick(fragment, profile, view);
    }
}
