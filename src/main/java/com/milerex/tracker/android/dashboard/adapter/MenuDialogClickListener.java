/*
 * Click listener holding one dialog object and passing it, with each clicked view, to
 * MenuListAdapter.onDialogButtonClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import androidx.appcompat.app.d_2;

public final class MenuDialogClickListener implements View.OnClickListener {
    public final d_2 dialog;

    public MenuDialogClickListener(d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MenuListAdapter.onDialogButtonClick(this.dialog, view);
    }
}
