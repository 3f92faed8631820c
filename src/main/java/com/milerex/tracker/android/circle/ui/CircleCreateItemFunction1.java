/*
 * Binds a CircleCreateActivity, one page-content item model and that item's index, so a later
 * one-argument callback can report a saved form value for exactly that item.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateItemFunction1 implements Function1 {
    public final CircleCreateActivity activity;

    public final CircleListModel.Response.PageContentItemModel model;

    public final int index;

    public CircleCreateItemFunction1(CircleCreateActivity activity, CircleListModel.Response.PageContentItemModel model, int index) {
        this.activity = activity;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a String or null, or the cast throws ClassCastException; whatever
        // onFormItemSaved returns is passed back to the caller unchanged.
        int itemIndex = this.index;
        return CircleCreateActivity$initViews$4$1.onFormItemSaved(activity, model, itemIndex, (String) value);
    }
}
