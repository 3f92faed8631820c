/*
 * No-argument supplier keyed by switching_field. A value of 0 returns
 * CircleStreakSettingsActivity.createViewModel for the captured activity, and any other value
 * returns ThanksForJoinActivity.resolveViewModel. Each invoke calls the factory again, and nothing
 * is cached in this class.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.liveevent.ui.ThanksForJoinActivity;

import kotlin.jvm.functions.Function0;

public final class CircleStreakOrThanksInvoker implements Function0 {
    public final BaseActivity activity;
    /**
     * For example, 0 stored with a ThanksForJoinActivity throws ClassCastException on invoke.
     */
    public final int switching_field;

    public CircleStreakOrThanksInvoker(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return CircleStreakSettingsActivity.createViewModel((CircleStreakSettingsActivity) this.activity);
            default:
                return ThanksForJoinActivity.resolveViewModel((ThanksForJoinActivity) this.activity);
        }
    }
}
