/*
 * Holds only the b_2 instance and passes it, with the clicked view, to the static
 * ZoomLiveEventCreateActivity.onSheetButtonClick. No activity reference is kept here.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventCreateSheetButtonListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public ZoomLiveEventCreateSheetButtonListener(com.google.android.material.bottomsheet.b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onSheetButtonClick(sheet, view);
    }
}
