/*
 * Routes a click to one of four static handlers chosen by the case number; the stored target is
 * cast to AlertDialog, Dialog, MudrasListActivity or Login to match.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.circle.board.BoardEventActivity;
import com.milerex.tracker.android.mudras.MudrasListActivity;
import com.milerex.tracker.android.startupmenus.Login;

public final class CourseDialogClickDispatcher implements View.OnClickListener {
    public final int caseId;
    /**
     * Held as Object, the target gets no type check until onClick casts it, so a case number
     * paired with the wrong target fails only on the first click.
     */
    public final Object target;

    public CourseDialogClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                StripeCardPaymentActivity.dismissFailureDialog((AlertDialog) this.target, view);
                return;
            case 1:
                BoardEventActivity.onCancelChooserClicked((Dialog) this.target, view);
                return;
            case 2:
                MudrasListActivity.onBackClick((MudrasListActivity) this.target, view);
                return;
            default:
                Login.showOtpEntry((Login) this.target, view);
                return;
        }
    }
}
