/*
 * Forwards each click to Home.onUnlockMessageClick, with the Home captured at construction and
 * then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeUnlockMessageClickListener implements View.OnClickListener {
    /**
     * Final, so it is set once.
     */
    public final Home home;

    public HomeUnlockMessageClickListener(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home.onUnlockMessageClick(this.home, view);
    }
}
