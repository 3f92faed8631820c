/*
 * View click listener that forwards every click, with the captured Home and clicked view, to
 * Home.mediaControllerRepeatClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeSecondClickListener implements View.OnClickListener {
    public final Home home;
    public HomeSecondClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerRepeatClick(home, view);
    }
}
