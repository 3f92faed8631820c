/*
 * Captures an AppViewModel and an int flag set so AuthScreenKt.authScreenContent can be run again
 * later through Function2, which supplies the Composer and a boxed changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class AuthScreenComposable implements Function2 {
    public final AppViewModel viewModel;
    public final int changedFlags;



    public AuthScreenComposable(AppViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags is the value fixed at construction; the changed argument arrives with each
        // call and is unboxed here.
        return AuthScreenKt.authScreenContent(
                this.viewModel,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
