/*
 * Click handler for a ChooseChimeSheet whose clicks go to the static onDismissClick, passing the
 * sheet captured at construction and the clicked view.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class ChooseChimeClickListener implements View.OnClickListener {
    public final ChooseChimeSheet sheet;

    public ChooseChimeClickListener(ChooseChimeSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View it) {
        ChooseChimeSheet.onDismissClick(sheet, it);
    }
}
