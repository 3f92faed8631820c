/*
 * One-argument function that captures the pieces of a completion result, which are a bonus, next
 * step, certificate, response, two strings and three callbacks. When called with an m0_2 it hands
 * all of them to CompletionScreenKt.buildCompletionLazyColumn to build the list's content. Because
 * the captured values are final, calling it again rebuilds from the same data.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;
import com.milerex.tracker.android.challenge.data.api.CompletionBonus;
import com.milerex.tracker.android.challenge.data.api.CompletionCertificate;
import com.milerex.tracker.android.challenge.data.api.CompletionNextStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionLazyListLambda implements Function1 {

    /**
     * Captured once and never reassigned; changing what the list shows requires a new instance.
     */
    public final CompletionBonus bonus;
    public final CompletionNextStep nextStep;
    public final CompletionCertificate certificate;
    public final Function1 onEvent;
    public final Function0 onPrimary;
    public final ChallengeCompletionResponse response;
    public final String title;
    public final String subtitle;
    public final Function0 onSecondary;

    public CompletionLazyListLambda(CompletionBonus completionBonus, CompletionNextStep completionNextStep, CompletionCertificate completionCertificate, Function1 function1, Function0 function0, ChallengeCompletionResponse challengeCompletionResponse, String str, String str2, Function0 function02) {
        this.bonus = completionBonus;
        this.nextStep = completionNextStep;
        this.certificate = completionCertificate;
        this.onEvent = function1;
        this.onPrimary = function0;
        this.response = challengeCompletionResponse;
        this.title = str;
        this.subtitle = str2;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reading the field into a local has no effect on behaviour; the value passed equals the
        // field.
        Function0 function0 = this.onSecondary;

        // The argument order must match buildCompletionLazyColumn exactly: bonus, nextStep,
        // certificate, onEvent, onPrimary, response, title, subtitle, onSecondary, then the cast
        // m0_2. Swapping the two Function0 callbacks would compile but wire the wrong actions.
        return CompletionScreenKt.buildCompletionLazyColumn(bonus, nextStep, certificate, onEvent, onPrimary, response, title, subtitle, function0, (androidx.compose.foundation.lazy.m0_2) obj);
    }
}
