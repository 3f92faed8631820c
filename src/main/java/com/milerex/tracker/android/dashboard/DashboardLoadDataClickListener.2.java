/*
 * Forwards each click to DashboardFragment.onLoadDataClick, with the fragment captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLoadDataClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final DashboardFragment fragment;

        public DashboardLoadDataClickListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment.onLoadDataClick(this.fragment, v);
        }
    }
