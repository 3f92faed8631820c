/*
 * Forwards each CircleCommonSuccessModel it receives, together with the stored settings activity,
 * to onUpdateConfirmed and returns its result; any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsSuccessFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsSuccessFunction(CircleSettingsActivity circleSettingsActivity) {
        this.activity = circleSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleSettingsActivity.onUpdateConfirmed(this.activity, (CircleCommonSuccessModel) obj);
    }
}
