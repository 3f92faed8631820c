/*
 * Binds an activity, a page content item and its position, so that a later single String result is
 * routed, with all three, to CircleCreateActivity$initViews$4$1.onImageUploaded.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateModelPositionFunction implements Function1 {
    public final CircleCreateActivity activity;
    public final CircleListModel.Response.PageContentItemModel model;
    public final int position;

    public CircleCreateModelPositionFunction(CircleCreateActivity circleCreateActivity, CircleListModel.Response.PageContentItemModel pageContentItemModel, int position) {
        this.activity = circleCreateActivity;
        this.model = pageContentItemModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to String throws ClassCastException for any other non-null argument; the
        // callee's return value becomes this function's result.
        return CircleCreateActivity$initViews$4$1.onImageUploaded(this.activity, this.model, this.position, (String) obj);
    }
}
