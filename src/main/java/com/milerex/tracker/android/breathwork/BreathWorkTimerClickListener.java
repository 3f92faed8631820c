/*
 * Routes a view click to one of three static handlers according to the type code, casting the
 * stored target to the screen class that each handler expects.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import com.milerex.tracker.android.fcm.NotificationListFragment;
import com.milerex.tracker.android.session.SetTimerActivity;

public final class BreathWorkTimerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BreathWorkTimerClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 expects a BreathWorkActivity and code 1 a NotificationListFragment. Any other
        // code, such as 2, treats the target as a SetTimerActivity, and a mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                BreathWorkActivity.onTimerClicked((BreathWorkActivity) this.target, view);
                return;
            case 1:
                NotificationListFragment.onViewClicked((NotificationListFragment) this.target, view);
                return;
            default:
                SetTimerActivity.onTimerClicked((SetTimerActivity) this.target, view);
                return;
        }
    }
}
