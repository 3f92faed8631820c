/*
 * Forwards each click to FeedFragment.onNotificationClick, with the fragment captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentNotificationClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final FeedFragment fragment;

        public FeedFragmentNotificationClickListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FeedFragment.onNotificationClick(this.fragment, v);
        }
    }
