/*
 * Bridges a Kotlin one-argument callback to CircleEditDetailActivity.onDeleteResult with the
 * captured activity, and returns that method's result as the result of invoke.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailSuccessFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailSuccessFunction(CircleEditDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a CircleCommonSuccessModel fails this cast with ClassCastException.
        return CircleEditDetailActivity.onDeleteResult(activity, (CircleCommonSuccessModel) obj);
    }
}
