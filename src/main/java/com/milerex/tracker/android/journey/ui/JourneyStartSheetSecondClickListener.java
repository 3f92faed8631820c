/*
 * Holds one bottom sheet and forwards each click, with the clicked view, to the static
 * JourneyStartBottomSheetDialog.onStartClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyStartSheetSecondClickListener
implements View.OnClickListener {
    public final JourneyStartBottomSheetDialog sheet;

    public JourneyStartSheetSecondClickListener(JourneyStartBottomSheetDialog journeyStartBottomSheetDialog) {
        this.sheet = journeyStartBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyStartBottomSheetDialog.onStartClick(this.sheet, view);
    }
}
