/*
 * Binds a one-argument callback to one string item so a no-argument tap can call tapItem on the
 * nested RegPrepList class with both.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenPrepListLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final String item;

    public RegisteredScreenPrepListLambda(kotlin.jvm.functions.Function1 callback, String item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Each instance always reports the item it was built with.
        return RegisteredScreenKt$RegPrepList$1.tapItem(this.callback, this.item);
    }
}
