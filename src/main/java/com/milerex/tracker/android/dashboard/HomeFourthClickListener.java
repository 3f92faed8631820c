/*
 * View click listener that forwards every click, with the captured Home and clicked view, to
 * Home.mediaControllerLikeClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeFourthClickListener implements View.OnClickListener {
    public final Home home;
    public HomeFourthClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerLikeClick(home, view);
    }
}
