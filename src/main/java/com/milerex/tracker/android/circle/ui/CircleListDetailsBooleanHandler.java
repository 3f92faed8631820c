/*
 * Kotlin one-argument callback bound to one circle list entry and one CircleListActivity; each
 * call forwards the entry, the activity and the Boolean argument to onItemPaywallResult.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleListDetailsBooleanHandler implements Function1 {
    public final /* synthetic */ CircleListModel.Response.DetailsModel details;
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListDetailsBooleanHandler(CircleListModel.Response.DetailsModel detailsModel, CircleListActivity circleListActivity) {
        this.details = detailsModel;
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The entry comes first and the activity second here, the reverse of most handlers in this
        // package.
        return CircleListActivity.onItemPaywallResult(this.details, this.activity, (Boolean) obj);
    }
}
