/*
 * Branch link-creation callback for FriendsDetail. The callback itself supplies only the link and
 * an error. The share message and reference id are therefore captured at construction and
 * forwarded together with them.
 */
package com.milerex.tracker.android.profile_friends;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

public final class FriendsDetailLinkCreateListener implements Branch.BranchLinkCreateListener {
    public final FriendsDetail friendsDetail;
    public final String shareMessage;
    public final String referenceId;

    public FriendsDetailLinkCreateListener(FriendsDetail friendsDetail, String str, String str2) {
        this.friendsDetail = friendsDetail;
        this.shareMessage = str;
        this.referenceId = str2;
    }

    @Override
    public final void onLinkCreate(String str, BranchError branchError) {
        // Argument order is message, reference id, generated link, then error; the link may be
        // null when an error is reported.
        FriendsDetail.onShareLinkGenerated(this.friendsDetail, this.shareMessage, this.referenceId, str, branchError);
    }
}
