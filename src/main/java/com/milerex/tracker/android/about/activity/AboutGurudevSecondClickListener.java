/*
 * Click listener bound at construction to one AboutGurudevActivity; every click calls the static
 * AboutGurudevActivity.onShareClicked with that activity and the clicked view.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

public final class AboutGurudevSecondClickListener implements View.OnClickListener {
    public final AboutGurudevActivity activity;

    public AboutGurudevSecondClickListener(AboutGurudevActivity aboutGurudevActivity) {
        this.activity = aboutGurudevActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutGurudevActivity.onShareClicked(this.activity, view);
    }
}
