/*
 * Bundles the context a completion launch needs: a coroutine scope, a state holder, a navigator,
 * an Android Context, a FragmentManager and a second holder. When invoked with no arguments, it
 * passes all six, in constructor order, to CompletionScreenKt.onCompletionLaunch. The object keeps
 * its Context and FragmentManager for as long as it lives, so it should not be kept past the
 * screen that created it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenLaunchLambda implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.H2_2 state;
    public final completion.ChallengeNavigator challengeNavigator;
    public final android.content.Context context;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Forwarded as the last argument of onCompletionLaunch, after fragmentManager.
     */
    public final androidx.compose.runtime.a1_2 holder;

    public CompletionScreenLaunchLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.H2_2 state, completion.ChallengeNavigator challengeNavigator, android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, androidx.compose.runtime.a1_2 holder) {
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.challengeNavigator = challengeNavigator;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Returns the launch call's result unchanged.
        return CompletionScreenKt.onCompletionLaunch(this.coroutineScope, this.state, this.challengeNavigator, this.context, this.fragmentManager, this.holder);
    }
}
