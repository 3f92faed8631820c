/*
 * Click listener that forwards each click, with the Home captured at construction, to
 * Home.onStartClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final Home home;

    public HomeClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.onStartClick(this.home, view);
    }
}
