/*
 * Bridges a Kotlin callback to CircleSettingsActivity.handleZoomDisconnectResult. The value must
 * arrive boxed as a kotlin.Result object, or the cast throws ClassCastException.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CircleSettingsResultFunction implements Function1 {
    public final CircleSettingsActivity activity;

    public CircleSettingsResultFunction(CircleSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleSettingsActivity.handleZoomDisconnectResult(activity, (Result) obj);
    }
}
