/*
 * Stateless Function0 whose invoke takes no arguments and returns whatever
 * HomeScreenKt.emptyAction returns.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class HomeScreenEmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return HomeScreenKt.emptyAction();
    }
}
