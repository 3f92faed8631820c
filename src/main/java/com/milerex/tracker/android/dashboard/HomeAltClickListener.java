/*
 * Click listener that holds a Home activity and forwards it, with the clicked view, to
 * Home.mediaControllerSheetClick2 on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeAltClickListener implements View.OnClickListener {
    public final Home home;

    public HomeAltClickListener(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home.mediaControllerSheetClick2(this.home, view);
    }
}
