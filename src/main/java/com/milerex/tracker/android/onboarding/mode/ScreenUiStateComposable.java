/*
 * Packages everything selectLiteOrProScreenAction$lambda$0 needs: a SelectLiteOrProUiState, four
 * no-argument callbacks, a modifier, a loading flag and two int flags. invoke passes these in
 * constructor order, followed by the Composer and Integer it is given, and returns that call's
 * result.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

public final class ScreenUiStateComposable implements kotlin.jvm.functions.Function2 {
    public final SelectLiteOrProUiState uiState;
    /**
     * The four callbacks are held here, not invoked. Whether and when they run is decided inside
     * selectLiteOrProScreenAction$lambda$0.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onLiteSelected;
    public final kotlin.jvm.functions.Function0 onProSelected;
    public final kotlin.jvm.functions.Function0 onContinue;
    public final I0.m_2 modifier;
    public final boolean isLoading;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenUiStateComposable(SelectLiteOrProUiState selectLiteOrProUiState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, I0.m_2 modifier, boolean z2, int i, int i2) {
        this.uiState = selectLiteOrProUiState;
        this.onBack = function0;
        this.onLiteSelected = function02;
        this.onProSelected = function03;
        this.onContinue = function04;
        this.modifier = modifier;
        this.isLoading = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The callback order (back, lite, pro, continue) is positional. Swapping two would still
        // compile but would wire the wrong action.
        return SelectLiteOrProScreenKt.selectLiteOrProScreenAction$lambda$0(uiState, onBack, onLiteSelected, onProSelected, onContinue, modifier, isLoading, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
