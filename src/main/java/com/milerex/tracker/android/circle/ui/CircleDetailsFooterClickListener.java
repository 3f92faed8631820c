/*
 * Forwards each click to CircleDetailsActivity.onFooterClick. Because that handler is static, this
 * object supplies the activity instance it works on.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsFooterClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsFooterClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onFooterClick(activity, view);
    }
}
