/*
 * Forwards each click to the static Home.onMediaSessionPanelClick along with the Home instance
 * captured at construction and the view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler1 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler1(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.onMediaSessionPanelClick(this.home, view);
    }
}
