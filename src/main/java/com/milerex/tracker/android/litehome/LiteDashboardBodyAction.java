/*
 * Captures an activity and a chosen dashboard body. Invoking it later, with no arguments, passes
 * both to the activity's static selection handler and returns that handler's result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardBody;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardBodyAction implements Function0 {
    public final LiteDashboardActivity activity;
    public final LiteDashboardBody body;

    public LiteDashboardBodyAction(LiteDashboardActivity liteDashboardActivity, LiteDashboardBody liteDashboardBody) {
        this.activity = liteDashboardActivity;
        this.body = liteDashboardBody;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteDashboardActivity.onBodySelected(this.activity, this.body);
    }
}
