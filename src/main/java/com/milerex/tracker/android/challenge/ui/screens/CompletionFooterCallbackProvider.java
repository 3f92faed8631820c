/*
 * Wraps a done callback so that invoke calls
 * CompletionScreenKt$CompletionContent$2$1$5.footerCallback with it and returns that call's
 * result; onDone is not run directly here.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class CompletionFooterCallbackProvider implements Function0 {
    public final Function0 onDone;



    public CompletionFooterCallbackProvider(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt$CompletionContent$2$1$5.footerCallback(this.onDone);
    }
}
