/*
 * Adapts a three-argument Kotlin function to the create screen: the page item, new text and
 * position are cast to their types and forwarded with the held activity to the static text-changed
 * handler.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleCreatePageItemFunction implements Function3 {
    public final CircleCreateActivity activity;

    public CircleCreatePageItemFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object item, Object text, Object position) {
        return CircleCreateActivity.onPageItemTextChanged(this.activity, (CircleListModel.Response.PageContentItemModel) item, (String) text, (Integer) position);
    }
}
