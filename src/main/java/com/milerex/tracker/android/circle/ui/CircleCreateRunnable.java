/*
 * Packs an activity, a string, a CircleListModel and a boolean into a Runnable, so that
 * CircleCreateActivity.onEntitlementChecked runs with them whenever something executes this
 * Runnable.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleCreateRunnable implements Runnable {
    public final boolean flag;
    public final CircleCreateActivity activity;
    public final String text;
    public final CircleListModel model;

    public CircleCreateRunnable(CircleCreateActivity circleCreateActivity, String str, CircleListModel circleListModel, boolean flag) {
        this.flag = flag;
        this.activity = circleCreateActivity;
        this.text = str;
        this.model = circleListModel;
    }

    @Override
    public final void run() {
        // The fields are final and set once, so every run passes the same four values.
        CircleCreateActivity.onEntitlementChecked(this.activity, this.text, this.model, this.flag);
    }
}
