/*
 * Stateless click listener that hands each clicked view to a static feed fragment helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedFragment.lambda$onCreateView$5(view);
    }
}
