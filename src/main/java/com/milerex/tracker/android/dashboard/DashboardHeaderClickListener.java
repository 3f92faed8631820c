/*
 * Forwards each click to DashboardFragment$loadDataForUI$6.onHeaderClick, with the fragment
 * captured at construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardHeaderClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor and never replaced.
         */
        public final DashboardFragment fragment;

        public DashboardHeaderClickListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment$loadDataForUI$6.onHeaderClick(this.fragment, v);
        }
    }
