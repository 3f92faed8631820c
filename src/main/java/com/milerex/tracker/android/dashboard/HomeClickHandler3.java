/*
 * Relays each click to the static Home.onMediaControllerSheetClick with the Home instance given to
 * the constructor and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler3 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler3(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.onMediaControllerSheetClick(this.home, view);
    }
}
