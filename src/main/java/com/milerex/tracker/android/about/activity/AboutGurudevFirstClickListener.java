/*
 * Click listener bound at construction to one AboutGurudevActivity; every click calls the static
 * AboutGurudevActivity.onBackClicked with that activity and the clicked view.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

public final class AboutGurudevFirstClickListener implements View.OnClickListener {
    public final AboutGurudevActivity activity;

    public AboutGurudevFirstClickListener(AboutGurudevActivity aboutGurudevActivity) {
        this.activity = aboutGurudevActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutGurudevActivity.onBackClicked(this.activity, view);
    }
}
