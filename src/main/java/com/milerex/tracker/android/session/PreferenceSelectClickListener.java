/*
 * Click listener that passes the preference selection activity captured at construction and the
 * tapped view to PreferenceSelectActivity.onSkipClicked.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class PreferenceSelectClickListener implements View.OnClickListener {
    public final PreferenceSelectActivity activity;

    public PreferenceSelectClickListener(PreferenceSelectActivity preferenceSelectActivity) {
        this.activity = preferenceSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreferenceSelectActivity.onSkipClicked(this.activity, view);
    }
}
