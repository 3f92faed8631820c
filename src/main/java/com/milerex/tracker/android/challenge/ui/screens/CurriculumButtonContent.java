/*
 * Captures two Function0 actions and an int, and on invoke passes them in constructor order to
 * CurriculumScreenKt.topBarSlot, along with the Composer and unboxed int it receives.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurriculumButtonContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public CurriculumButtonContent(Function0 function0, Function0 function02, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // firstAction always precedes secondAction here, so swapping them at construction swaps
        // their positions in topBarSlot.
        return CurriculumScreenKt.topBarSlot(this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
