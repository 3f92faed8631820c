/*
 * Forwards each click to FeedFragment.onFilterClick, with the fragment captured at construction
 * and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentFilterClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final FeedFragment fragment;

        public FeedFragmentFilterClickListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FeedFragment.onFilterClick(this.fragment, v);
        }
    }
