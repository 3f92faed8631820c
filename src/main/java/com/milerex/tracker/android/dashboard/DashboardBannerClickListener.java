/*
 * Forwards each click to the static DashboardFragment$loadDataForUI$6.onBannerClick, passing the
 * fragment captured at construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardBannerClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor and never replaced.
         */
        public final DashboardFragment fragment;

        public DashboardBannerClickListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment$loadDataForUI$6.onBannerClick(this.fragment, v);
        }
    }
