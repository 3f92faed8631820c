/*
 * Captures a list, the activity, the b_2 instance and an options array. On each click, it passes
 * all four with the clicked view to ZoomLiveEventCreateActivity.onSheetOptionClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import java.util.List;

public final class ZoomLiveEventCreateSheetClickListener implements View.OnClickListener {
    public final List items;
    public final ZoomLiveEventCreateActivity activity;
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final String[] options;

    public ZoomLiveEventCreateSheetClickListener(List items, ZoomLiveEventCreateActivity activity, com.google.android.material.bottomsheet.b_2 sheet, String[] options) {
        this.items = items;
        this.activity = activity;
        this.sheet = sheet;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // The list and array are kept by reference, so the handler sees any changes made to them
        // after this listener was built.
        ZoomLiveEventCreateActivity.onSheetOptionClick(items, activity, sheet, options, view);
    }
}
