/*
 * Compose lambda that captures three Function0 callbacks and an int of flags, and forwards them by
 * position with the Composer and unboxed Integer to
 * JourneyOptionsDialogKt.journeyOptionsDialogRecompose.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsDialogIndexedContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int flags;

    public OptionsDialogIndexedContent(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two ints are separate arguments: flags is fixed for each instance, while the Integer
        // comes from each invoke call.
        return JourneyOptionsDialogKt.journeyOptionsDialogRecompose(this.firstAction, this.secondAction, this.thirdAction, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
