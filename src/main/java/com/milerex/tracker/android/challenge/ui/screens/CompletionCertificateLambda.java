/*
 * Captures the arguments of a certificate composable: a CompletionCertificate, a one-argument
 * callback, a no-argument action and two int masks. When a Compose Composer invokes it with a
 * composer and an Integer flag value, it replays them through
 * CompletionScreenKt.restartCompletionCertificate. The argument order in that call must match the
 * constructor order, so adding a parameter means changing all three places together.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionCertificateLambda implements kotlin.jvm.functions.Function2 {
    public final com.milerex.tracker.android.challenge.data.api.CompletionCertificate completionCertificate;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;
    public final int defaults;

    public CompletionCertificateLambda(com.milerex.tracker.android.challenge.data.api.CompletionCertificate completionCertificate, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int changed, int defaults) {
        this.completionCertificate = completionCertificate;
        this.callback = callback;
        this.action = action;
        // changed and defaults are forwarded untouched as the fourth and fifth arguments; this
        // class never reads or alters them.
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer cast and the Integer unboxing both throw if the caller passes another type
        // or null.
        return CompletionScreenKt.restartCompletionCertificate(this.completionCertificate, this.callback, this.action, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
