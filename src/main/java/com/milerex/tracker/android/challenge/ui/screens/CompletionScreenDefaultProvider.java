/*
 * A no-argument function with no fields; each invoke returns CompletionScreenKt.provideDefault.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class CompletionScreenDefaultProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt.provideDefault();
    }
}
