/*
 * Hands each click to AccountDisableActivity.onCancelClick, with the activity captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class AccountDisableCancelClickListener implements View.OnClickListener {
        /**
         * Final, so it is set once in the constructor and never replaced.
         */
        public final AccountDisableActivity activity;

        public AccountDisableCancelClickListener(AccountDisableActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            AccountDisableActivity.onCancelClick(this.activity, v);
        }
    }
