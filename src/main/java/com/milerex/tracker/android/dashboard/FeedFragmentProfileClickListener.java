/*
 * Forwards each click to FeedFragment.onProfileClick, with the fragment captured at construction
 * and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentProfileClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final FeedFragment fragment;

        public FeedFragmentProfileClickListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FeedFragment.onProfileClick(this.fragment, v);
        }
    }
