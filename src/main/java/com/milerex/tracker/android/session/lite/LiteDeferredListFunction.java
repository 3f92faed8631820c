/*
 * No-argument callback that hands the stored item list, action and state holder to the screen's
 * list action handler and returns its result.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.f2_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LiteDeferredListFunction implements Function0 {

    public final List items;

    public final Function0 action;

    public final f2_2 state;

    public LiteDeferredListFunction(List list, Function0 function0, f2_2 state) {
        this.items = list;
        this.action = function0;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.handleListAction(this.items, this.action, this.state);
    }
}
