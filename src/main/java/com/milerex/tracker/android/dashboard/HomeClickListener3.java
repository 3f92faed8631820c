/*
 * Click listener that holds a Home activity and, on each click, passes it and the view to
 * Home.mediaControllerSheetClick0.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickListener3 implements View.OnClickListener {
    public final Home home;

    public HomeClickListener3(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home.mediaControllerSheetClick0(this.home, view);
    }
}
