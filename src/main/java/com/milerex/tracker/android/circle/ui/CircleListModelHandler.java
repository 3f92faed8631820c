/*
 * Kotlin one-argument callback holding one CircleListActivity; each call casts its value to
 * CircleListModel and passes the activity and model to onCircleListLoaded, returning that method's
 * result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleListModelHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListModelHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.onCircleListLoaded(this.activity, (CircleListModel) obj);
    }
}
