/*
 * Click handler passing the captured sheet and the clicked view to the static
 * SilenceDurationSheet.addSilenceOnClick on every click.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class SilenceDurationSecondClickListener implements View.OnClickListener {
    public final SilenceDurationSheet sheet;

    public SilenceDurationSecondClickListener(SilenceDurationSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View it) {
        SilenceDurationSheet.addSilenceOnClick(sheet, it);
    }
}
