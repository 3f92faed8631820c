/*
 * Click listener that keeps a Home activity and forwards each click, with the clicked view, to
 * Home.onMediaSheetThirdTap.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeEventClickListener implements View.OnClickListener {
    public final Home home;

    public HomeEventClickListener(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home.onMediaSheetThirdTap(this.home, view);
    }
}
