/*
 * Stateless click listener that passes only the clicked view to Home.onCreateViewClick2.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickListener2 implements View.OnClickListener {
    public HomeClickListener2() {
    }

    @Override
    public final void onClick(View v) {
        Home.onCreateViewClick2(v);
    }
}
