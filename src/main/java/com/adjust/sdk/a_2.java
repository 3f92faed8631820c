/*
 * A Runnable holding one object and a selector. Selector 0 runs ActivityHandler.B on the object,
 * and any other value runs onTimerTick on it as a MudrasSessonService. The cast happens only
 * inside run, so a mismatched pair fails with ClassCastException when the task runs, not when it
 * is built.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.mudras.MudrasSessonService;
import com.milerex.tracker.android.mudras.MudrasSessonService$startSession$1$myTask$1;

public final class a_2 implements Runnable {
    public final int p;
    public final Object B;

    public a_2(Object obj, int i) {
        p = i;
        B = obj;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.B((ActivityHandler) B);
                return;
            default:
                MudrasSessonService$startSession$1$myTask$1.onTimerTick((MudrasSessonService) B);
                return;
        }
    }
}
