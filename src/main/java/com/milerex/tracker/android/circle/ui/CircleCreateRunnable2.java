/*
 * Captures a CircleCreateActivity and a CircleListModel so that
 * CircleCreateActivity.onSubscriptionRequired runs with those same two values whenever run() is
 * called, on whichever thread calls it.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleCreateRunnable2 implements Runnable {
    public final CircleCreateActivity activity;

    public final CircleListModel model;

    public CircleCreateRunnable2(CircleCreateActivity activity, CircleListModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void run() {
        CircleCreateActivity.onSubscriptionRequired(activity, model);
    }
}
