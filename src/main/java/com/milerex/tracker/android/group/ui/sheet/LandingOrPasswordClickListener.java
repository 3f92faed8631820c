/*
 * A click listener with two uses chosen by kind: 0 calls launchCheckIn on the landing sheet, and
 * every other value calls toggleConPassword on a ChangePassword screen.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.startupmenus.ChangePassword;

public final class LandingOrPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LandingOrPasswordClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A target of the wrong class for its kind throws ClassCastException here, on click.
     */
    public final void onClick(View view) {
        // kind selects which callback this shared listener forwards to
        switch (this.kind) {
            case 0:
                GroupLandingBottomSheet.launchCheckIn((GroupLandingBottomSheet) this.target, view);
                return;
            default:
                ChangePassword.toggleConPassword((ChangePassword) this.target, view);
                return;
        }
    }
}
