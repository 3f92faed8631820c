/*
 * Click handler for a ChooseChimeSheet whose clicks go to the static onSelectClick, with the
 * captured sheet and the clicked view.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class ChooseChimeCancelClickListener implements View.OnClickListener {
    public final ChooseChimeSheet sheet;

    public ChooseChimeCancelClickListener(ChooseChimeSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View it) {
        ChooseChimeSheet.onSelectClick(sheet, it);
    }
}
