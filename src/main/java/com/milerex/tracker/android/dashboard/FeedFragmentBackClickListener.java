/*
 * Forwards each click to FeedFragment.onBackClick, with the fragment captured at construction and
 * then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentBackClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once.
         */
        public final FeedFragment fragment;

        public FeedFragmentBackClickListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FeedFragment.onBackClick(this.fragment, v);
        }
    }
