/*
 * Forwards a captured title, action callback and changed value to
 * RegisteredScreenKt.showRegisteredError, followed by the Composer and the unboxed int from each
 * call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [showRegisteredError]. */
public final class RegisteredScreenLambda implements Function2 {
    public final String title;
    public final Function0 onAction;
    public final int changed;

    /**
     * Takes changed before onAction, but invoke forwards onAction before changed; keep both orders
     * in mind when editing.
     */
    public RegisteredScreenLambda(String title, int changed, Function0 onAction) {
        this.title = title;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return RegisteredScreenKt.showRegisteredError(this.title, this.onAction, this.changed, (Composer) p12, ((Integer) p2).intValue());
    }
}
