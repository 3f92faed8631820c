/*
 * On click, calls DashboardFragment$loadDataForUI$6.onTextClick with the key, value and fragment
 * captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardTextClickListener implements View.OnClickListener {
        /**
         * Stored as given, with no null or empty check on either string.
         */
        public final String key;
        public final String value;
        public final DashboardFragment fragment;

        public DashboardTextClickListener(String key, String value, DashboardFragment fragment) {
            this.key = key;
            this.value = value;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment$loadDataForUI$6.onTextClick(this.key, this.value, this.fragment, v);
        }
    }
