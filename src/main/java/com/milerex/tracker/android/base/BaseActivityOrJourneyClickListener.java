/*
 * Sends a view click to one of two static handlers, chosen by the type code fixed at construction,
 * with the stored target cast to suit that handler.
 */
package com.milerex.tracker.android.base;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyStartBottomSheetDialog;

public final class BaseActivityOrJourneyClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BaseActivityOrJourneyClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects BaseActivity, and every other code, such as 1 or -2, takes the dialog
        // branch. The target must therefore match the code, or the cast throws ClassCastException
        // on click.
        switch (this.type) {
            case 0:
                BaseActivity.onViewClicked((BaseActivity) this.target, view);
                return;
            default:
                JourneyStartBottomSheetDialog.onViewClicked((JourneyStartBottomSheetDialog) this.target, view);
                return;
        }
    }
}
