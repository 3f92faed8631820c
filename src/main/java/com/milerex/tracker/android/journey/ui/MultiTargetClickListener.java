/*
 * Click listener where kind 0 calls JourneyAudioPlayerActivity.forwardBackClick, 1 calls
 * SignUp.dismissDialog with the target as a Dialog, and any other value invokes the target as a
 * Function0.
 */
package com.milerex.tracker.android.journey.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.startupmenus.SignUp;

import kotlin.jvm.functions.Function0;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiTargetClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyAudioPlayerActivity.forwardBackClick((JourneyAudioPlayerActivity) this.target, view);
                return;
            case 1:
                SignUp.dismissDialog((Dialog) this.target, view);
                return;
            // The fallback ignores the clicked view and discards the result of invoke, so any
            // Function0 can serve here as a plain click action.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
