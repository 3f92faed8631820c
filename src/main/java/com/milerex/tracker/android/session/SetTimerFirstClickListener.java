/*
 * Sends clicks on the view it is attached to, together with the owning timer activity, to the
 * activity's first static click handler.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SetTimerFirstClickListener implements View.OnClickListener {
    public final SetTimerActivity activity;

    public SetTimerFirstClickListener(SetTimerActivity setTimerActivity) {
        this.activity = setTimerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetTimerActivity.onFirstButtonClick(this.activity, view);
    }
}
