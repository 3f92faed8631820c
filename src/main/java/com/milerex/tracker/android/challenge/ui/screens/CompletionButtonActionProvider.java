/*
 * Bundles a CompletionButton, the ChallengeCompletionResponse, a FragmentManager and a Context. On
 * invoke it passes all four, in that order, to
 * CompletionScreenKt$CompletionContent$2$1$4.buttonAction.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;
import com.milerex.tracker.android.challenge.data.api.CompletionButton;

import kotlin.jvm.functions.Function0;

public final class CompletionButtonActionProvider implements Function0 {
    public final CompletionButton button;
    public final ChallengeCompletionResponse response;
    public final FragmentManager fragmentManager;
    public final Context context;



    public CompletionButtonActionProvider(CompletionButton button, ChallengeCompletionResponse response, FragmentManager fragmentManager, Context context) {
        this.button = button;
        this.response = response;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing happens at construction. The action, and any work it does with the fragment
        // manager or context, runs only when invoke is called, and it runs again on every call.
        return CompletionScreenKt$CompletionContent$2$1$4.buttonAction(this.button, this.response, this.fragmentManager, this.context);
    }
}
