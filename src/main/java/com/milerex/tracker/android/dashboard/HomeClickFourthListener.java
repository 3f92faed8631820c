/*
 * Click listener that passes its Home instance and the clicked view to Home.handleViewClick on
 * every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickFourthListener implements View.OnClickListener {
    public final Home home;

    public HomeClickFourthListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.handleViewClick(this.home, view);
    }
}
