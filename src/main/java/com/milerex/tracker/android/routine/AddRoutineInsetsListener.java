/*
 * Window insets listener that pairs an AddRoutineActivity with two integers fixed at construction.
 * It returns whatever insets AddRoutineActivity.onApplyInsets produces for the view and the
 * incoming insets.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddRoutineInsetsListener implements OnApplyWindowInsetsListener {

    public final AddRoutineActivity activity;

    public final int firstValue;

    /**
     * Passed after firstValue as the third argument; both ints keep the order in which they were
     * given to the constructor.
     */
    public final int secondValue;

    public AddRoutineInsetsListener(AddRoutineActivity addRoutineActivity, int firstValue, int secondValue) {
        this.activity = addRoutineActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AddRoutineActivity.onApplyInsets(this.activity, this.firstValue, this.secondValue, view, windowInsetsCompat);
    }
}
