/*
 * Carries a name and a CircleListModel alongside the activity, so a later Boolean can be handed,
 * with both, to CircleCreateActivity.onEntitlementChecked.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateRefreshFunction implements Function1 {
    public final CircleCreateActivity activity;
    public final String name;
    public final CircleListModel model;

    public CircleCreateRefreshFunction(CircleCreateActivity circleCreateActivity, String name, CircleListModel circleListModel) {
        this.activity = circleCreateActivity;
        this.name = name;
        this.model = circleListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean arrives as Object and is cast without a null check, so a null value reaches
        // the callee as null.
        return CircleCreateActivity.onEntitlementChecked(this.activity, this.name, this.model, (Boolean) obj);
    }
}
