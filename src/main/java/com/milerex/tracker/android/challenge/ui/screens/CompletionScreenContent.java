/*
 * Bundles a certificate, two callbacks, the completion response and two strings into a
 * three-argument callback; invoking it with a LazyItemScope, a Composer and Integer flags hands
 * all nine values to CompletionScreenKt.renderCertificateItem in a fixed order.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;
import com.milerex.tracker.android.challenge.data.api.CompletionCertificate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CompletionScreenContent implements Function3 {
    public final Function0 clickAction;
    public final Function1 itemAction;
    public final String secondText;
    public final CompletionCertificate certificate;
    public final String firstText;
    public final ChallengeCompletionResponse response;

    /**
     * Parameters arrive here in the same order renderCertificateItem receives them, with firstText
     * before secondText; both are String, so swapping them at a call site compiles but silently
     * swaps what renderCertificateItem gets.
     */
    public CompletionScreenContent(CompletionCertificate certificate, Function1 itemAction, Function0 clickAction, ChallengeCompletionResponse response, String firstText, String secondText) {
        this.certificate = certificate;
        this.itemAction = itemAction;
        this.clickAction = clickAction;
        this.response = response;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        return CompletionScreenKt.renderCertificateItem(this.certificate, this.itemAction, this.clickAction, this.response, this.firstText, this.secondText, (LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
