/*
 * Captures a refresh flag, the create activity, a name and a circle list at construction; running
 * it later calls the static refresh handler with exactly those captured references, because the
 * fields are final and cannot be reassigned.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleCreateRefreshRunnable implements Runnable {
    public final boolean refresh;
    public final CircleCreateActivity activity;
    public final String name;
    public final CircleListModel model;

    public CircleCreateRefreshRunnable(boolean refresh, CircleCreateActivity circleCreateActivity, String name, CircleListModel circleListModel) {
        this.refresh = refresh;
        this.activity = circleCreateActivity;
        this.name = name;
        this.model = circleListModel;
    }

    @Override
    public final void run() {
        CircleCreateActivity.refreshCircleList(this.refresh, this.activity, this.name, this.model);
    }
}
