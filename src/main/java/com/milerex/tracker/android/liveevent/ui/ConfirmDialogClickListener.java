/*
 * Handles a dialog button press by calling LiveEventActivity.onCancelConfirmed. It passes the
 * captured activity, event id and title, plus the dialog and the button index Android reports, so
 * the helper receives the event the dialog was opened for.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveEventActivity activity;
    public final String eventId;
    public final String eventTitle;

    public ConfirmDialogClickListener(LiveEventActivity activity, String eventId, String eventTitle) {
        this.activity = activity;
        this.eventId = eventId;
        this.eventTitle = eventTitle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LiveEventActivity.onCancelConfirmed(this.activity, this.eventId, this.eventTitle, dialogInterface, i);
    }
}
