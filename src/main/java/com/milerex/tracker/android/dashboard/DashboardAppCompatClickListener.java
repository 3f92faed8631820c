/*
 * Click listener holding the androidx.appcompat.app.c object it was given and passing it, with the
 * clicked view, to DashboardFragment.onDialogPositiveClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardAppCompatClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c dialog;

    public DashboardAppCompatClickListener(androidx.appcompat.app.c dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onDialogPositiveClick(dialog, view);
    }
}
