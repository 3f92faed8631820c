/*
 * A no-argument function that keeps a Context, a Function2 and three h2_2 values. When invoked, it
 * hands them to applyReminderState and returns the result.
 */
package com.milerex.tracker.android.dialog;

import android.content.Context;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReminderStateFunction0 implements Function0 {
    public final Context context;
    public final Function2 content;
    public final h2_2 stateB;
    public final h2_2 stateA;
    public final h2_2 stateC;

    public ReminderStateFunction0(Context context, Function2 content, h2_2 stateA, h2_2 stateB, h2_2 stateC) {
        this.context = context;
        this.content = content;
        this.stateB = stateA;
        this.stateA = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls applyReminderState with the stored fields in the order shown, and
        // nothing is cached between calls.
        return ReminderBottomSheetFragmentKt.applyReminderState(context, content, stateB, stateA, stateC);
    }
}
