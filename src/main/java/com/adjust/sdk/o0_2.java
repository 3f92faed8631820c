/*
 * A Runnable carrying one boolean and one object, where the branch is fixed by the constructor
 * used, so callers never choose the selector themselves. The ActivityHandler constructor leads to
 * ActivityHandler.e, and the AskGurudevLandingActivity constructor leads to onEntitlementChecked.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity;

public final class o0_2 implements Runnable {
    public final int p;
    public final boolean B;
    public final Object G;

    /**
     * Sets selector 1, so run passes this activity and the flag to onEntitlementChecked.
     */
    public o0_2(AskGurudevLandingActivity activity, boolean onEntitlementChecked) {
        p = 1;
        B = onEntitlementChecked;
        G = activity;
    }

    /**
     * Sets selector 0. Note that ActivityHandler.e takes the flag first and the handler second,
     * the reverse of the other branch.
     */
    public o0_2(boolean offline, ActivityHandler handler) {
        p = 0;
        G = handler;
        B = offline;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                {
                    ActivityHandler handler = (ActivityHandler) G;
                    ActivityHandler.e(B, handler);
                    return;
                }
            default:
                AskGurudevLandingActivity.onEntitlementChecked((AskGurudevLandingActivity) G, B);
                return;
        }
    }
}
