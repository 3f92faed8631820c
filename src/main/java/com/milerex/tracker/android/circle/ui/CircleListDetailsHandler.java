/*
 * Kotlin one-argument callback holding one CircleListActivity; each call casts its value to
 * CircleListModel.Response.DetailsModel and hands both to onCircleItemClick, returning that
 * method's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleListDetailsHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListDetailsHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.onCircleItemClick(this.activity, (CircleListModel.Response.DetailsModel) obj);
    }
}
