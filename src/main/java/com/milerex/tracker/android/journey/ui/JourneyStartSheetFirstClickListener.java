/*
 * Holds one bottom sheet and forwards each click, with the clicked view, to the static
 * JourneyStartBottomSheetDialog.onCloseClick; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyStartSheetFirstClickListener
implements View.OnClickListener {
    public final JourneyStartBottomSheetDialog sheet;

    public JourneyStartSheetFirstClickListener(JourneyStartBottomSheetDialog journeyStartBottomSheetDialog) {
        this.sheet = journeyStartBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyStartBottomSheetDialog.onCloseClick(this.sheet, view);
    }
}
