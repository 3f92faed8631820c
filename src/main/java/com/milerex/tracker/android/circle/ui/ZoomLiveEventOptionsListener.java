/*
 * Click listener that passes a captured List, the activity, an a_2 sheet dialog and a String
 * array, together with the clicked view, to ZoomLiveEventCreateActivity.onCustomDaysConfirmed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import java.util.List;

public final class ZoomLiveEventOptionsListener implements View.OnClickListener {
    public final List items;
    public final ZoomLiveEventCreateActivity activity;
    public final com.google.android.material.bottomsheet.a_2 dialog;
    public final String[] choices;

    public ZoomLiveEventOptionsListener(List list, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, com.google.android.material.bottomsheet.a_2 sheetDialog, String[] choices) {
        this.items = list;
        this.activity = zoomLiveEventCreateActivity;
        this.dialog = sheetDialog;
        this.choices = choices;
    }

    @Override
    public final void onClick(View view) {
        List list = this.items;
        ZoomLiveEventCreateActivity zoomLiveEventCreateActivity = this.activity;
        com.google.android.material.bottomsheet.a_2 sheetDialog = this.dialog;
        String[] choices = this.choices;
        // Fields are copied into locals and passed in declaration order, with the view last. The
        // list and array are stored as references, not copies, so any changes made to them before
        // the click are what the handler sees.
        ZoomLiveEventCreateActivity.onCustomDaysConfirmed(list, zoomLiveEventCreateActivity, sheetDialog, choices, view);
    }
}
