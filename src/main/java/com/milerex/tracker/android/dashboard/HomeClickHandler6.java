/*
 * Forwards each click to the static Home.mediaControllerPauseClick, supplying the Home instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler6 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler6(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerPauseClick(this.home, view);
    }
}
