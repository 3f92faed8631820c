/*
 * Per-item click listener: each instance stores an adapter and the position it was created for,
 * and forwards clicks to PickerAdapter.onPickerItemClick with that fixed position, which is not
 * updated if items later move.
 */
package com.milerex.tracker.android.custom;

import android.view.View;

public final class PickerAdapterClickListener implements View.OnClickListener {
    public final PickerAdapter pickerAdapter;
    public final int position;

    public PickerAdapterClickListener(PickerAdapter pickerAdapter, int position) {
        this.pickerAdapter = pickerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PickerAdapter.onPickerItemClick(pickerAdapter, position, view);
    }
}
