/*
 * Deferred call that passes the captured fragment and InviteSectionModel to
 * MeNewFragmentDataLoader.showInviteSection when run; the invite object is held by reference, so
 * changes made to it before the runnable executes are seen.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models;

public final class MeNewFragmentInviteRunnable implements Runnable {
    public final MeNewFragment fragment;
    public final Models.ProfileModel.ResponseModel.InviteSectionModel invite;

    public MeNewFragmentInviteRunnable(MeNewFragment fragment, Models.ProfileModel.ResponseModel.InviteSectionModel invite) {
        this.fragment = fragment;
        this.invite = invite;
    }

    @Override
    public final void run() {
        MeNewFragmentDataLoader.showInviteSection(fragment, invite);
    }
}
