/*
 * Click listener that keeps an untyped target and a kind. On click it casts the target to
 * DashboardFragment for kind 0, or to IndianUserSignUpActivity for any other kind, then calls that
 * class's handler with the view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.startupmenus.IndianUserSignUpActivity;

public final class DashboardOrSignUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DashboardOrSignUpClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                DashboardFragment.onProfileImageClick((DashboardFragment)target, v);
                return;
            default:
                IndianUserSignUpActivity.onPickImageClick((IndianUserSignUpActivity)target, v);
                return;
        }
    }
}
