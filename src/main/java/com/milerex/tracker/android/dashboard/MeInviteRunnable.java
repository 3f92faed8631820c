/*
 * Runnable that, when run, passes the captured MeNewFragment and one invite-section model to a
 * success handler on MeNewFragment$getMeData$1$1. Both references are fixed at construction, so
 * the run uses the data captured then.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models$ProfileModel;

public final class MeInviteRunnable implements Runnable {
    public final MeNewFragment fragment;
    public final Models$ProfileModel.ResponseModel.InviteSectionModel inviteSection;

    public MeInviteRunnable(MeNewFragment fragment, Models$ProfileModel.ResponseModel.InviteSectionModel inviteSection) {
        this.fragment = fragment;
        this.inviteSection = inviteSection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeNewFragment$getMeData$1$1.handleSuccess$lambda$11$lambda$6(this.fragment, this.inviteSection);
    }
}
