/*
 * Click listener that forwards the captured Home and the clicked view to Home.handleCloseClick on
 * every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickSecondListener implements View.OnClickListener {
    public final Home home;

    public HomeClickSecondListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.handleCloseClick(this.home, view);
    }
}
