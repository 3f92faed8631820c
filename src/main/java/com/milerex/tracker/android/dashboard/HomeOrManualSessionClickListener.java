/*
 * Click listener for two activities that share the BaseActivity type, with the kind code choosing
 * the handler. Kind 0 treats the activity as Home and calls Home.onMediaControllerSheetClick2. Any
 * other kind treats it as ManualSessionSubmissionActivity and calls onDateFieldClicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity;

public final class HomeOrManualSessionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public HomeOrManualSessionClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The downcast is chosen only by kind, so a mismatched activity for its kind throws
        // ClassCastException when clicked.
        switch (this.kind) {
            case 0:
                Home.onMediaControllerSheetClick2((Home) this.activity, view);
                return;
            default:
                ManualSessionSubmissionActivity.onDateFieldClicked((ManualSessionSubmissionActivity) this.activity, view);
                return;
        }
    }
}
