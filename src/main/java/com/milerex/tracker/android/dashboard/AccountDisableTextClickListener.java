/*
 * Hands each click to AccountDisableActivity.onDisableClick, passing the stored TextView first,
 * then the activity, then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

public final class AccountDisableTextClickListener implements View.OnClickListener {
        /**
         * Captured at construction and passed through unchanged, separate from the clicked view v.
         */
        public final TextView textView;
        public final AccountDisableActivity activity;

        public AccountDisableTextClickListener(TextView textView, AccountDisableActivity activity) {
            this.textView = textView;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            AccountDisableActivity.onDisableClick(this.textView, this.activity, v);
        }
    }
