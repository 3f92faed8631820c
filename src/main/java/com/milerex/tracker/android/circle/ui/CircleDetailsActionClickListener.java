/*
 * Sends each click to CircleDetailsActivity.onSetActionEightClick with the captured activity. The
 * listener holds that activity reference for as long as it stays registered.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsActionClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsActionClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onSetActionEightClick(activity, view);
    }
}
