/*
 * Bridges a Kotlin one-argument callback to CircleEditDetailActivity.onProfileImageUrlChanged
 * after casting the value to String. Other types throw ClassCastException, and null passes
 * through.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailStringFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailStringFunction(CircleEditDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onProfileImageUrlChanged(activity, (String) obj);
    }
}
