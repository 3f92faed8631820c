/*
 * Click handler chosen by kind. Kind 0 casts the target to JourneyReminderBottomSheetDialog and
 * calls onCompleteClick. Every other kind casts it to IndianUserSignUpActivity and calls
 * onVerifyOtpClick.
 */
package com.milerex.tracker.android.journey.reminder;

import android.view.View;

import com.milerex.tracker.android.startupmenus.IndianUserSignUpActivity;

public final class JourneyReminderSignUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public JourneyReminderSignUpClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                JourneyReminderBottomSheetDialog.onCompleteClick((JourneyReminderBottomSheetDialog) this.target, v);
                break;
            // Any nonzero kind ends up here, so the caller must pair such a kind with an
            // IndianUserSignUpActivity target, or the cast throws.
            default:
                IndianUserSignUpActivity.onVerifyOtpClick((IndianUserSignUpActivity) this.target, v);
                break;
        }
    }
}
