/*
 * Dialog button listener that captures an activity plus a title string and a message string. On
 * click it passes them, along with the dialog and the pressed button's which value, to
 * LiveEventActivity.onPromptClick.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.content.DialogInterface;

public final class LiveEventDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveEventActivity activity;
    public final String title;
    public final String message;

    public LiveEventDialogClickListener(LiveEventActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LiveEventActivity.onPromptClick(activity, title, message, dialog, which);
    }
}
