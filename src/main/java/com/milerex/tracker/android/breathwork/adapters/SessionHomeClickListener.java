/*
 * Forwards a view click either to the confirmation adapter's quotes handler for kind 0 or to a
 * Home handler for any other kind, handing over the stored target and the view.
 */
package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.dashboard.Home;

public final class SessionHomeClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind, the reverse of the order the fields are assigned in.
     */
    public SessionHomeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionConfirmationAdapter.quotesContinueClick((SessionConfirmationAdapter) this.target, view);
                return;
            // Reached by every non-zero kind, so the target must then be a Home.
            default:
                Home.onCreateButtonClick3((Home) this.target, view);
                return;
        }
    }
}
