/*
 * Click listener that routes each click, with the Home it was built with, to Home.onCreateClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickThirdListener implements View.OnClickListener {
    public final Home home;

    public HomeClickThirdListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.onCreateClick(this.home, view);
    }
}
