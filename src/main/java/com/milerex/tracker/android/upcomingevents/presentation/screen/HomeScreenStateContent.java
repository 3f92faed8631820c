/*
 * Binds a DemoUiState and three callbacks to a two-argument function. Its invoke casts the
 * composer, unboxes the Integer and calls HomeScreenKt.homeScreenWithDrawerBody.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenStateContent implements Function2 {
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final DemoUiState uiState;

    /**
     * The delegated call receives uiState first, then onAction, onSelect and onRetry in the same
     * order as these parameters. None of the callbacks is invoked by this class.
     */
    public HomeScreenStateContent(DemoUiState uiState, Function1 onAction, Function1 onSelect, Function0 onRetry) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return HomeScreenKt.homeScreenWithDrawerBody(this.uiState, this.onAction, this.onSelect, this.onRetry, composer, intValue);
    }
}
