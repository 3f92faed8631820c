/*
 * View click listener that forwards every click, with the captured Home and clicked view, to
 * Home.mediaControllerPlayClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeThirdClickListener implements View.OnClickListener {
    public final Home home;
    public HomeThirdClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerPlayClick(home, view);
    }
}
