/*
 * Sends clicks on the view it is attached to, together with the owning timer activity, to the
 * activity's second static click handler.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SetTimerSecondClickListener implements View.OnClickListener {
    public final SetTimerActivity activity;

    public SetTimerSecondClickListener(SetTimerActivity setTimerActivity) {
        this.activity = setTimerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetTimerActivity.onSecondButtonClick(this.activity, view);
    }
}
