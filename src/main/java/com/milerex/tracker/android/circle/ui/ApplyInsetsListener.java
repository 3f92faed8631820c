/*
 * Acts as a window-insets listener that returns whatever ZoomLiveEventCreateActivity's static
 * insets handler returns, and separately builds a ze.n_2 from the source given to a().
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetsListener implements OnApplyWindowInsetsListener, te.s_2.a_2 {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ZoomLiveEventCreateActivity.onApplyWindowInsets(view, insets);
    }

    @Override
    public Object a(me.e_2 source) {
        // The cast throws ClassCastException unless source is a ue.a_2, and a new object is
        // created on every call.
        ue.a_2 host = (ue.a_2) source;
        return new ze.n_2(host);
    }
}
