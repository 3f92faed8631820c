/*
 * Serves as both a window-insets listener and a task failure listener, and each callback passes
 * its arguments unchanged to one static handler. Insets go to the milestone screen's padding
 * routine, and exceptions go to o_$O$0$$.a.
 */
package com.milerex.tracker.android.milestone.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.razorpay.o_$O$0$$;

public final class MilestoneInsetsFailureListener implements OnApplyWindowInsetsListener, OnFailureListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever insets that routine returns, so that routine decides whether any insets
        // are consumed.
        return MileStoneViewActivity.applyInsetPadding(view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The exception is passed on exactly as received, and nothing is reported back to the
        // task.
        o_$O$0$$.a(exc);
    }
}
