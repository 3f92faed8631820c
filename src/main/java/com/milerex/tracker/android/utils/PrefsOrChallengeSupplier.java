/*
 * Function0 that returns Prefs.blobLegacyKeyByFileName for kind 0 and ChallengeActivity.y for any
 * other kind, each called on the captured target.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class PrefsOrChallengeSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PrefsOrChallengeSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must be a Prefs when kind is 0 and a ChallengeActivity otherwise, or
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return Prefs.blobLegacyKeyByFileName((Prefs) this.target);
            default:
                return ChallengeActivity.y((ChallengeActivity) this.target);
        }
    }
}
