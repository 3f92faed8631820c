/*
 * Boolean callback bound to one CircleListActivity and one DetailsModel. Each call unboxes the
 * flag and passes the model, the activity and the flag to CircleListActivity.openCircleOrPaywall.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleListDetailsBooleanFunction implements Function1 {

    /**
     * Fixed at construction, so every invocation refers to this same item.
     */
    public final CircleListModel.Response.DetailsModel detailsModel;

    public final CircleListActivity activity;

    public CircleListDetailsBooleanFunction(CircleListActivity circleListActivity, CircleListModel.Response.DetailsModel detailsModel) {
        this.detailsModel = detailsModel;
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The flag is unboxed before the call, so a null argument throws NullPointerException here
        // rather than inside openCircleOrPaywall.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return CircleListActivity.openCircleOrPaywall(this.detailsModel, this.activity, booleanValue);
    }
}
