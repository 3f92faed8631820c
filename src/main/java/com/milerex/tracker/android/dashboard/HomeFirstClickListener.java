/*
 * View click listener that forwards every click, with the captured Home and clicked view, to
 * Home.onMediaControllerSheetClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeFirstClickListener implements View.OnClickListener {
    public final Home home;
    public HomeFirstClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.onMediaControllerSheetClick(home, view);
    }
}
