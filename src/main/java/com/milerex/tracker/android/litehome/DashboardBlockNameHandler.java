/*
 * Turns a two-argument Kotlin function call into a call to
 * LiteDashboardActivity$onCreate$2$6.onLevelBlockClick, with the activity given at construction as
 * the first argument.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import kotlin.jvm.functions.Function2;

public final class DashboardBlockNameHandler implements Function2 {
    public final LiteDashboardActivity activity;

    public DashboardBlockNameHandler(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object block, Object name) {
        // Both arguments arrive as Object, so a caller passing anything other than a
        // LiteLevelBlock and a String fails here with a ClassCastException.
        return LiteDashboardActivity$onCreate$2$6.onLevelBlockClick(this.activity, (LiteLevelBlock) block, (String) name);
    }
}
