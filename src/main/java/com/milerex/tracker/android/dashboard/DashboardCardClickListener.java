/*
 * Forwards each click to DashboardFragment$loadDataForUI$6.onCardClick, with the fragment captured
 * at construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardCardClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final DashboardFragment fragment;

        public DashboardCardClickListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment$loadDataForUI$6.onCardClick(this.fragment, v);
        }
    }
