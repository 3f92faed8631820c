/*
 * Dispatches a click to either the login options back handler or the chime sheet close handler,
 * chosen by kind, so target must be of the matching type.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import com.milerex.tracker.android.routine.sheet.ChooseChimeSheet;

public final class LoginOptionsChimeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LoginOptionsChimeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind takes the sheet branch and its cast.
        if (kind == 0) {
            LoginOptionsActivity.onBackClick((LoginOptionsActivity) target, view);
        } else {
            ChooseChimeSheet.onCloseClick((ChooseChimeSheet) target, view);
        }
    }
}
