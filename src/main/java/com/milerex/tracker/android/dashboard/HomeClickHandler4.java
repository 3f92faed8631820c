/*
 * Sends each click to the static Home.mediaControllerOpenClick, passing the Home instance captured
 * at construction plus the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler4 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler4(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerOpenClick(this.home, view);
    }
}
