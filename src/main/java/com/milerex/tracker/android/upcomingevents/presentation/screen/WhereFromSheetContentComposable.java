/*
 * Adapts WhereFromSheetKt.whereFromSheetContent to a three-argument function. The DemoUiState is
 * captured once, while the scope, Composer and changed flags arrive at invoke time.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;

import kotlin.jvm.functions.Function3;

public final class WhereFromSheetContentComposable implements Function3 {
    /**
     * This field is named viewModel but typed DemoUiState; it is passed first, ahead of the cast
     * scope.
     */
    public final DemoUiState viewModel;

    public WhereFromSheetContentComposable(DemoUiState viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        androidx.compose.animation.y_2 animationScope = (androidx.compose.animation.y_2) scope;
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return WhereFromSheetKt.whereFromSheetContent(this.viewModel, animationScope, currentComposer, flags);
    }
}
