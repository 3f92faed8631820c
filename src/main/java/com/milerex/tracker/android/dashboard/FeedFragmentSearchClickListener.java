/*
 * Forwards each click to FeedFragment.onSearchClick, with the fragment captured at construction
 * and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentSearchClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final FeedFragment fragment;

        public FeedFragmentSearchClickListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FeedFragment.onSearchClick(this.fragment, v);
        }
    }
