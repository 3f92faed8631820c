/*
 * Kotlin one-argument callback that casts its value to a raw List and passes it, with the
 * CircleDetailsActivity captured at construction, to onListLoaded, returning that method's result;
 * element types are not checked here.
 */
package com.milerex.tracker.android.circle.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsListHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsListHandler(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onListLoaded(this.activity, (List) obj);
    }
}
