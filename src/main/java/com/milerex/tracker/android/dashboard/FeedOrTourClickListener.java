/*
 * Dispatches a click by a code fixed at construction: code 0 calls FeedFragment.savePrivacy with a
 * FeedFragment target, and any other code calls TourActivity.hideHeaderCard with an
 * ActivityTourBinding target.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.databinding.ActivityTourBinding;
import com.milerex.tracker.android.tour.TourActivity;

// Shared click listener; the type picks which handler receives the click.
public final class FeedOrTourClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds either a fragment or a view binding depending on type; the wrong kind throws
     * ClassCastException when clicked, not when the listener is built.
     */
    public final Object target;

    public FeedOrTourClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedFragment.savePrivacy((FeedFragment) this.target, view);
                return;
            default:
                TourActivity.hideHeaderCard((ActivityTourBinding) this.target, view);
                return;
        }
    }
}
