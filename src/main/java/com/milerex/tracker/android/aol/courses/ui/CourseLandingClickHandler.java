/*
 * Routes a click by kind to a back handler, a country picker sheet handler or a register handler,
 * casting the untyped target to the type that handler expects.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dialog.CountryPickerBottomSheet;
import com.milerex.tracker.android.startupmenus.IndianUserSignUpActivity;

public final class CourseLandingClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches the register handler. A mismatched target fails only
        // when the view is clicked, not when the handler is built.
        switch (kind) {
            case 0:
                CoursesLandingActivity.onBackClick((CoursesLandingActivity) this.target, view);
                return;
            case 1:
                CountryPickerBottomSheet.onViewClick((CountryPickerBottomSheet) this.target, view);
                return;
            default:
                IndianUserSignUpActivity.onRegisterClick((IndianUserSignUpActivity) this.target, view);
                return;
        }
    }

    public CourseLandingClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
