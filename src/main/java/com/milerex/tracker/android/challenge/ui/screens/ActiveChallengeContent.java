/*
 * Captures a view model, a string and two ints at construction, then on invoke forwards them,
 * followed by the Composer and int it receives, to ActiveChallengeScreenKt.activeChallengeContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class ActiveChallengeContent implements Function2 {
    public final AppViewModel viewModel;
    public final String text;
    public final int changed;
    public final int defaults;

    public ActiveChallengeContent(AppViewModel appViewModel, String str, int i, int i2) {
        this.viewModel = appViewModel;
        this.text = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so a non-Composer first argument or a null or
        // non-Integer second one throws before the call is made.
        return ActiveChallengeScreenKt.activeChallengeContent(this.viewModel, this.text, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
