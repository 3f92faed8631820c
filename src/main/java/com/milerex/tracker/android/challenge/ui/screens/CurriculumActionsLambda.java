/*
 * Wraps two no-argument callbacks and an int so that a later call with a Composer and an Integer
 * forwards them to CurriculumScreenKt.renderTopBar.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurriculumActionsLambda implements Function2 {

    public final Function0 onBack;

    /**
     * Neither callback is run here, and both are handed on unchanged, onBack before onAction.
     */
    public final Function0 onAction;

    public final int changed;

    public CurriculumActionsLambda(Function0 onBack, Function0 onAction, int changed) {
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CurriculumScreenKt.renderTopBar(this.onBack, this.onAction, this.changed, (Composer) obj, (Integer) obj2);
    }
}
