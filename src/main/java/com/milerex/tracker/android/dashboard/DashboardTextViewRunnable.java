/*
 * Runnable that passes the TextView captured at construction to
 * DashboardFragment$loadDataForUI$6.updateTextView each time run is called.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.TextView;

public final class DashboardTextViewRunnable implements Runnable {
        public final TextView textView;

        public DashboardTextViewRunnable(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            DashboardFragment$loadDataForUI$6.updateTextView(this.textView);
        }
    }
