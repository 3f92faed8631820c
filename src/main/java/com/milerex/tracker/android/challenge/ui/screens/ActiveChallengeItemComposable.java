/*
 * Captures the arguments for ActiveChallengeScreenKt.activeChallengeItem so the call can be
 * replayed later through a Function2 whose two arguments are cast to a Composer and an Integer.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class ActiveChallengeItemComposable implements Function2 {
    public final AppViewModel viewModel;
    public final String challengeId;
    public final int changedFlags;
    public final int defaultFlags;



    public ActiveChallengeItemComposable(AppViewModel viewModel, String challengeId, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.challengeId = challengeId;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured flags go first and the per-call changed value goes last. The second
        // argument must be an Integer: a null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        return ActiveChallengeScreenKt.activeChallengeItem(
                this.viewModel,
                this.challengeId,
                this.changedFlags,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
