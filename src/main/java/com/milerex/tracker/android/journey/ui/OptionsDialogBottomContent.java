/*
 * Compose lambda that holds three Function0 callbacks and on invoke passes them, with the Composer
 * and unboxed Integer, to JourneyOptionsDialogKt.journeyOptionsContentLambda.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsDialogBottomContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * The callbacks are passed by position, so swapping two constructor arguments swaps which
     * action the content receives in those two slots.
     */
    public OptionsDialogBottomContent(Function0 function0, Function0 function02, Function0 function03) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return JourneyOptionsDialogKt.journeyOptionsContentLambda(this.firstAction, this.secondAction, this.thirdAction, (Composer) obj, ((Integer) obj2).intValue());
    }
}
