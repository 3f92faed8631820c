/*
 * Collects the completion data (bonus, next step, certificate, response), two strings and three
 * callbacks, then adapts CompletionScreenKt.handleCompletionResult to a one-argument function
 * whose argument is a ResultSheetState. Each invocation passes the nine stored values in a fixed
 * order, then the cast argument last. Several parameters share a type: callback and action differ,
 * but action and secondAction are both Function0, and primaryText and secondaryText are both
 * String. Swapping either pair in the constructor compiles without complaint and quietly changes
 * what the handler receives, so call sites must keep the order shown here.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenResultHandler implements kotlin.jvm.functions.Function1 {
    public final com.milerex.tracker.android.challenge.data.api.CompletionBonus completionBonus;
    public final com.milerex.tracker.android.challenge.data.api.CompletionNextStep completionNextStep;
    public final com.milerex.tracker.android.challenge.data.api.CompletionCertificate completionCertificate;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 action;
    public final com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse challengeCompletionResponse;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Placed ninth, right before the ResultSheetState, unlike action, which is fifth.
     */
    public final kotlin.jvm.functions.Function0 secondAction;

    public CompletionScreenResultHandler(com.milerex.tracker.android.challenge.data.api.CompletionBonus completionBonus, com.milerex.tracker.android.challenge.data.api.CompletionNextStep completionNextStep, com.milerex.tracker.android.challenge.data.api.CompletionCertificate completionCertificate, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse challengeCompletionResponse, String primaryText, String secondaryText, kotlin.jvm.functions.Function0 secondAction) {
        this.completionBonus = completionBonus;
        this.completionNextStep = completionNextStep;
        this.completionCertificate = completionCertificate;
        this.callback = callback;
        this.action = action;
        this.challengeCompletionResponse = challengeCompletionResponse;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a ResultSheetState throws ClassCastException before the handler
        // runs.
        return CompletionScreenKt.handleCompletionResult(this.completionBonus, this.completionNextStep, this.completionCertificate, this.callback, this.action, this.challengeCompletionResponse, this.primaryText, this.secondaryText, this.secondAction, (completion.ResultSheetState) value);
    }
}
