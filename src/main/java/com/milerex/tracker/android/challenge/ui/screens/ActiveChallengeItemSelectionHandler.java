/*
 * Adapts a one-argument Kotlin function to ContentScope: invoke casts its argument and returns
 * ActiveChallengeScreenKt$ActiveChallengeScreen$1$1.applyBackSemantics for it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function1;

import scope.ContentScope;

public final class ActiveChallengeItemSelectionHandler implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        ContentScope contentScope = (ContentScope) scope;
        return ActiveChallengeScreenKt$ActiveChallengeScreen$1$1.applyBackSemantics(contentScope);
    }
}
