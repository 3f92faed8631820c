/*
 * Holds a Dialog and, on each click, passes it with the clicked view to the static
 * EditMyProfile.dismissOnClick, so no EditMyProfile instance is needed.
 */
package com.milerex.tracker.android.profile_friends;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickHandler implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickHandler(Dialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        EditMyProfile.dismissOnClick(this.dialog, view);
    }
}
