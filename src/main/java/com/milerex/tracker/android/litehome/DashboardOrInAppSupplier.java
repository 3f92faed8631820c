/*
 * A no-argument callback that sends its stored target to the dashboard's profile-tab selection
 * when the index is 0, and to the in-app messaging manager call for any other index.
 */
package com.milerex.tracker.android.litehome;

import io.customer.messaginginapp.state.InAppMessagingManager;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which target is called. */
public final class DashboardOrInAppSupplier implements Function0 {
    /**
     * Chooses the cast applied to target, so a wrong pairing fails only when invoke runs.
     */
    public final int index;
    public final Object target;

    public DashboardOrInAppSupplier(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiteDashboardActivity.selectProfileTab((LiteDashboardActivity) this.target);
            default:
                return InAppMessagingManager.d((InAppMessagingManager) this.target);
        }
    }
}
