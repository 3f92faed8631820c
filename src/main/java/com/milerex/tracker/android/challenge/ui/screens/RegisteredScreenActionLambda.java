/*
 * Holds a label string, a no-argument action and a change mask, and on each composer invocation
 * replays them through RegisteredScreenKt.restartRegisteredAction along with the composer and
 * unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public RegisteredScreenActionLambda(String text, kotlin.jvm.functions.Function0 action, int changed) {
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags object must be a non-null Integer.
        return RegisteredScreenKt.restartRegisteredAction(this.text, this.action, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
