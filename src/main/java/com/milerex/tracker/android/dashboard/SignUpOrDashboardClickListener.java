/*
 * Click listener that casts its stored target to DashboardFragment and calls onViewCreatedClick
 * when kind is 0. For any other kind it casts the target to SignUp and calls openSignupActivity,
 * passing the clicked view in both cases.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.startupmenus.SignUp;

public final class SignUpOrDashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SignUpOrDashboardClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                DashboardFragment.onViewCreatedClick((DashboardFragment)target, v);
                return;
            default:
                SignUp.openSignupActivity((SignUp)target, v);
                return; }
    }
}
