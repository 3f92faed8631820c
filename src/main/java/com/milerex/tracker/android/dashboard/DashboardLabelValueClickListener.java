/*
 * On click, calls DashboardFragment$loadDataForUI$6.onLabelValueClick with the label, value and
 * fragment captured at construction, then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardLabelValueClickListener implements View.OnClickListener {
        /**
         * Both strings are stored as given; the constructor does no null or empty check.
         */
        public final String label;
        public final String value;
        public final DashboardFragment fragment;

        public DashboardLabelValueClickListener(String label, String value, DashboardFragment fragment) {
            this.label = label;
            this.value = value;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment$loadDataForUI$6.onLabelValueClick(label, value, fragment, v);
        }
    }
