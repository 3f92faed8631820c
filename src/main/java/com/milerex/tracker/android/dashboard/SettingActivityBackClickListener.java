/*
 * Forwards each click to SettingActivity.onBackClick, with the activity captured at construction
 * and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityBackClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor.
         */
        public final SettingActivity activity;

        public SettingActivityBackClickListener(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            SettingActivity.onBackClick(this.activity, v);
        }
    }
