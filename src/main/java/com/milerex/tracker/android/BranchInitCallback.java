/*
 * Branch init listener that forwards the finished session's JSONObject and BranchError, unchanged,
 * with the stored SplashScreen to a static SplashScreen method that interprets them.
 */
package com.milerex.tracker.android;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public final class BranchInitCallback implements Branch.BranchReferralInitListener {
    public final SplashScreen splash;

    public BranchInitCallback(SplashScreen splash) {
        this.splash = splash;
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject data, BranchError branchError) {
        SplashScreen.handleBranchResult(this.splash, data, branchError);
    }
}
