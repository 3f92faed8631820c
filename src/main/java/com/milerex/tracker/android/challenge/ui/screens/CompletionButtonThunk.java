/*
 * Acts as a deferred click handler: it holds a CompletionButton, its ChallengeCompletionResponse,
 * a FragmentManager and a Context, and on each invoke passes all four to
 * CompletionScreenKt.handleButtonClick.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;
import com.milerex.tracker.android.challenge.data.api.CompletionButton;

import kotlin.jvm.functions.Function0;

public final class CompletionButtonThunk implements Function0 {
    public final CompletionButton button;
    public final ChallengeCompletionResponse response;
    public final FragmentManager fragmentManager;
    public final Context context;

    /**
     * Nothing runs at construction; the FragmentManager and Context used later are the ones in
     * hand when the thunk was built, not when it is invoked.
     */
    public CompletionButtonThunk(CompletionButton button, ChallengeCompletionResponse response, FragmentManager fragmentManager, Context context) {
        this.button = button;
        this.response = response;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.handleButtonClick(this.button, this.response, this.fragmentManager, this.context);
    }
}
