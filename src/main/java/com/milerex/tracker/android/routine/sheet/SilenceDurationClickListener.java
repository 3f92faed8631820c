/*
 * Click handler that forwards clicks to the static SilenceDurationSheet.dismissOnClick with the
 * sheet captured at construction and the clicked view.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class SilenceDurationClickListener implements View.OnClickListener {
    public final SilenceDurationSheet sheet;

    public SilenceDurationClickListener(SilenceDurationSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View it) {
        SilenceDurationSheet.dismissOnClick(sheet, it);
    }
}
