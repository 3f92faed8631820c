/*
 * Captures a list, a map, a set, a one-argument callback and a change mask, and replays them
 * through RegisteredScreenKt.restartRegisteredList whenever a composer invokes it. The collections
 * are held by reference, so later changes to them show up in later invocations.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenListLambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List list;
    public final java.util.Map map;
    public final java.util.Set set;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changed;

    public RegisteredScreenListLambda(java.util.List list, java.util.Map map, java.util.Set set, kotlin.jvm.functions.Function1 callback, int changed) {
        this.list = list;
        this.map = map;
        this.set = set;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Collections are passed in constructor order, followed by the callback, the mask, the
        // composer and the unboxed flag.
        return RegisteredScreenKt.restartRegisteredList(this.list, this.map, this.set, this.callback, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
