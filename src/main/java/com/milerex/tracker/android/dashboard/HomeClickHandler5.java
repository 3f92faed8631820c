/*
 * Delegates each click to the static Home.mediaControllerNextClick with the Home instance fixed at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickHandler5 implements View.OnClickListener {
    public final Home home;

    public HomeClickHandler5(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Home.mediaControllerNextClick(this.home, view);
    }
}
