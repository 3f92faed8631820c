/*
 * Forwards each click to DashboardFragment.onOfflineBarClick, with the fragment captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardOfflineBarClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor and never replaced.
         */
        public final DashboardFragment fragment;

        public DashboardOfflineBarClickListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment.onOfflineBarClick(this.fragment, v);
        }
    }
