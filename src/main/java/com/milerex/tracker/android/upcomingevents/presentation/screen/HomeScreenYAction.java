/*
 * A zero-argument action that forwards its captured callback to HomeScreenKt.onHomeAction and
 * returns that call's result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;

public final class HomeScreenYAction implements Function0 {
    public final Function0 onClick;

    public HomeScreenYAction(Function0 onClick) {
        this.onClick = onClick;
    }

        @Override
        public final Object invoke() {
            return HomeScreenKt.onHomeAction(this.onClick);
        }
    }
