/*
 * Forwards each click to Home.surpriseTrialDismissClick, with the Home captured at construction
 * and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeSurpriseTrialDismissListener implements View.OnClickListener {
    /**
     * Final, so it is set once.
     */
    public final Home home;

    public HomeSurpriseTrialDismissListener(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home.surpriseTrialDismissClick(this.home, view);
    }
}
