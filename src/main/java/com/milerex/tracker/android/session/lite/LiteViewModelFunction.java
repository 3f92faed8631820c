/*
 * One-argument function that casts its argument to ChallengeListItem and passes it, after the
 * captured LiteViewModel, to LiteSessionConfirmationScreenKt.drawGradientBehind, returning that
 * method's result.
 */
package com.milerex.tracker.android.session.lite;

import viewmodel.LiteViewModel;

import challenge.ChallengeListItem;

import kotlin.jvm.functions.Function1;

public final class LiteViewModelFunction implements Function1 {
    public final LiteViewModel viewModel;

    public LiteViewModelFunction(LiteViewModel liteViewModel) {
        this.viewModel = liteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteSessionConfirmationScreenKt.drawGradientBehind(this.viewModel, (ChallengeListItem) obj);
    }
}
