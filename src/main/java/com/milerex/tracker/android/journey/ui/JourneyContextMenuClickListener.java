/*
 * Click listener that picks a handler by kind: 0 calls
 * JourneyStartBottomSheetDialog.onCloseClicked, 1 SattvaOptionsActivity.onSkipClick, 2
 * SilenceDurationSheet.onConfirmClick, and any other value passes the target as a Dialog to
 * LeaveSurpriseActivity.onChooserCancelled.
 */
package com.milerex.tracker.android.journey.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.onboarding.activity.SattvaOptionsActivity;
import com.milerex.tracker.android.routine.sheet.SilenceDurationSheet;
import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;

public final class JourneyContextMenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * View.OnCreateContextMenuListener is implemented by Activity, Dialog and Fragment, which lets
     * this one field hold any of the four receivers; each branch still narrows it with a cast.
     */
    public final View.OnCreateContextMenuListener target;

    public JourneyContextMenuClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyStartBottomSheetDialog.onCloseClicked((JourneyStartBottomSheetDialog) this.target, view);
                return;
            case 1:
                SattvaOptionsActivity.onSkipClick((SattvaOptionsActivity) this.target, view);
                return;
            case 2:
                SilenceDurationSheet.onConfirmClick((SilenceDurationSheet) this.target, view);
                return;
            default:
                // The default covers every kind above 2, so kind 3 and kind 7 both land here, and
                // both need a Dialog as their target.
                LeaveSurpriseActivity.onChooserCancelled((Dialog) this.target, view);
                return;
        }
    }
}
