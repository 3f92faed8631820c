/*
 * Branch init callback that forwards the session's JSONObject and BranchError, with the
 * SplashScreen captured at construction, to SplashScreen.onBranchInitFinished.
 */
package com.milerex.tracker.android;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public final class SplashScreenBranchInitListener implements Branch.BranchReferralInitListener {
    public final SplashScreen splashScreen;

    public SplashScreenBranchInitListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject jSONObject, BranchError branchError) {
        // Both values come straight from the Branch library and are passed on unchecked, so the
        // receiving method must handle either being null.
        SplashScreen.onBranchInitFinished(splashScreen, jSONObject, branchError);
    }
}
