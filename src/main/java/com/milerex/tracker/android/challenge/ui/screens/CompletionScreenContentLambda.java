/*
 * Captures everything CompletionScreenKt.restartCompletionContent needs apart from the composer:
 * the completion response, a callback, two no-argument actions, a navigator and two int masks. A
 * Compose Composer invokes it with a composer and an Integer flag value, and both are appended
 * after the stored values. Because action and secondAction have the same type, mixing up their
 * order in the constructor would compile but swap their roles.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse challengeCompletionResponse;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Passed after action, as the fourth argument; it has the same type as action, so position
     * alone tells them apart.
     */
    public final kotlin.jvm.functions.Function0 secondAction;
    public final completion.ChallengeNavigator challengeNavigator;
    /**
     * Both masks are forwarded as given; this class does no arithmetic on them.
     */
    public final int changed;
    public final int defaults;

    public CompletionScreenContentLambda(com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse challengeCompletionResponse, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 secondAction, completion.ChallengeNavigator challengeNavigator, int changed, int defaults) {
        this.challengeCompletionResponse = challengeCompletionResponse;
        this.callback = callback;
        this.action = action;
        this.secondAction = secondAction;
        this.challengeNavigator = challengeNavigator;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags object must be a non-null Integer for the unboxing to succeed.
        return CompletionScreenKt.restartCompletionContent(this.challengeCompletionResponse, this.callback, this.action, this.secondAction, this.challengeNavigator, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
