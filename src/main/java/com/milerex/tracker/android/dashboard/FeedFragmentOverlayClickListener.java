/*
 * Stateless listener that passes only the clicked view to the static FeedFragment.onOverlayClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentOverlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            FeedFragment.onOverlayClick(v);
        }
    }
