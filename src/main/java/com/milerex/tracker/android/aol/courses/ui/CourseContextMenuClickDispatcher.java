/*
 * Dispatches a click to a dialog, a dashboard fragment or the login screen, depending on the case
 * number fixed when the listener is built.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.startupmenus.Login;

public final class CourseContextMenuClickDispatcher implements View.OnClickListener {
    public final int caseId;
    /**
     * Each case casts this to a different concrete type: AlertDialog for 0, DashboardFragment for
     * 1, Login for any other value; a mismatch throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    public CourseContextMenuClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.caseId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                StripeCardPaymentActivity.closeFailureDialog((AlertDialog) this.target, view);
                return;
            case 1:
                DashboardFragment.handleOfflineDownloadsClick((DashboardFragment) this.target, view);
                return;
            default:
                Login.onSignUpClick((Login) this.target, view);
                return;
        }
    }
}
