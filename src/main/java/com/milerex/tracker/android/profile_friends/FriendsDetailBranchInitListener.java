/*
 * Branch referral-init callback that forwards the returned JSON and error to
 * FriendsDetail.onDeepLinkResolved. The FriendsDetail instance is captured at construction.
 */
package com.milerex.tracker.android.profile_friends;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public final class FriendsDetailBranchInitListener implements Branch.BranchReferralInitListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailBranchInitListener(FriendsDetail friendsDetail) {
        this.friendsDetail = friendsDetail;
    }

    @Override
    public final void onInitFinished(JSONObject jSONObject, BranchError branchError) {
        // Both values arrive as the Branch SDK supplied them; either may be null, and the handler
        // receives them unchanged.
        FriendsDetail.onDeepLinkResolved(this.friendsDetail, jSONObject, branchError);
    }
}
