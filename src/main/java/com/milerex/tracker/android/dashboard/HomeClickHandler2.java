/*
 * Passes each click to the static Home.mediaControllerShareClick, supplying the Home instance
 * captured at construction and the view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler2 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler2(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerShareClick(this.home, view);
    }
}
