/*
 * View click listener that forwards every click, with the captured Home and clicked view, to
 * Home.mediaControllerCloseClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeFifthClickListener implements View.OnClickListener {
    public final Home home;
    public HomeFifthClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerCloseClick(home, view);
    }
}
