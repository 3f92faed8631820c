/*
 * Click handler that forwards to one of two activity callbacks, casting the stored BaseActivity to
 * the activity type that callback expects.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.Login;

// Shared click listener; the type chosen at construction selects the activity callback.
public final class ActivityClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public final int type;

    public ActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 needs an AddRoutineActivity. Every other value, such as 1 or -1, falls to the
        // Login branch, so a mismatched activity throws ClassCastException at click time.
        switch (this.type) {
            case 0:
                AddRoutineActivity.onBackClicked((AddRoutineActivity) this.activity, view);
                break;
            default:
                Login.onSendOtpClick((Login) this.activity, view);
                break;
        }
    }
}
