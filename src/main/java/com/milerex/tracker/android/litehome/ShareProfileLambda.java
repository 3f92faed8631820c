/*
 * Completes a profile share once a String arrives. The captured activity, profile id and display
 * name are passed to LiteDashboardActivity$shareProfile$1.shareInvite with that String last, and
 * its result is returned.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class ShareProfileLambda implements Function1 {
    public final LiteDashboardActivity activity;
    public final String displayName;
    public final String profileId;

    /**
     * The first String is stored as profileId and the second as displayName, matching the order
     * shareInvite receives.
     */
    public ShareProfileLambda(LiteDashboardActivity liteDashboardActivity, String str, String str2) {
        this.activity = liteDashboardActivity;
        this.profileId = str;
        this.displayName = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteDashboardActivity$shareProfile$1.shareInvite(this.activity, this.profileId, this.displayName, (String) obj);
    }
}
