/*
 * No-argument Kotlin function that builds and returns a view model for the captured
 * GroupRewardActivity by calling GroupRewardActivity.createViewModel on each invocation.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupRewardSupplier implements Function0 {
    public final GroupRewardActivity activity;

    public GroupRewardSupplier(GroupRewardActivity groupRewardActivity) {
        this.activity = groupRewardActivity;
    }

    @Override
    public final Object invoke() {
        return GroupRewardActivity.createViewModel(this.activity);
    }
}
