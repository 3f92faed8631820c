/*
 * Dialog button listener that passes the click on to CircleDetailsActivity's cancel-event handler,
 * together with an activity and two strings fixed when the listener is built.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class CircleDetailsDialogClickListener3 implements DialogInterface.OnClickListener {
    public final String firstValue;
    public final CircleDetailsActivity activity;
    public final String secondValue;

    public CircleDetailsDialogClickListener3(CircleDetailsActivity circleDetailsActivity, String str, String str2) {
        this.firstValue = str;
        this.activity = circleDetailsActivity;
        this.secondValue = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CircleDetailsActivity circleDetailsActivity = this.activity;
        String str = this.secondValue;
        // Argument order differs from the constructor: firstValue comes first, then the activity,
        // then secondValue, then the dialog and button index.
        CircleDetailsActivity.onCancelEventYes(this.firstValue, circleDetailsActivity, str, dialogInterface, i);
    }
}
