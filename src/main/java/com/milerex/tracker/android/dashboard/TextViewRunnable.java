/*
 * Runnable that holds one TextView and, each time it runs, passes it to
 * DashboardFragment$loadDataForUI$6.onTextViewSetup.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.TextView;

public final class TextViewRunnable implements Runnable {
    public final TextView textView;

    public TextViewRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashboardFragment$loadDataForUI$6.onTextViewSetup(this.textView);
    }
}
