/*
 * Insets listener that forwards each dispatch, plus two ints fixed at construction, to
 * NewWisdomDetailActivity.onApplyInsets and returns the insets it yields.
 */
package com.milerex.tracker.android.wisdom;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WisdomInsetsListener implements OnApplyWindowInsetsListener {
    public final NewWisdomDetailActivity activity;
    public final int firstInset;
    public final int secondInset;

    /**
     * Both ints are final, so new values need a new listener. They reach onApplyInsets right after
     * the activity, firstInset then secondInset, ahead of the view and insets.
     */
    public WisdomInsetsListener(NewWisdomDetailActivity newWisdomDetailActivity, int firstInset, int secondInset) {
        this.activity = newWisdomDetailActivity;
        this.firstInset = firstInset;
        this.secondInset = secondInset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NewWisdomDetailActivity.onApplyInsets(this.activity, this.firstInset, this.secondInset, view, windowInsetsCompat);
    }
}
