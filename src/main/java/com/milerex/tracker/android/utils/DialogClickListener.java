/*
 * Routes a view click to DialogInterstitials.onCloseClick for the dialog given at construction,
 * passing the clicked view along.
 */
package com.milerex.tracker.android.utils;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogInterstitials dialog;

    public DialogClickListener(DialogInterstitials dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogInterstitials.onCloseClick(this.dialog, view);
    }
}
