/*
 * Bridges a three-argument Kotlin callback to CircleCreateActivity.onItemValueChanged for the held
 * activity.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleCreateItemFunction implements Function3 {
    public final CircleCreateActivity activity;

    public CircleCreateItemFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object item, Object value, Object position) {
        // The last two arguments are swapped on the way through: value arrives second but is
        // passed last. Position is unboxed, so a null position throws.
        return CircleCreateActivity.onItemValueChanged(this.activity, (CircleListModel.Response.PageContentItemModel) item, ((Integer) position).intValue(), (String) value);
    }
}
