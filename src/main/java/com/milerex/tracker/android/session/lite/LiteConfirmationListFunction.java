/*
 * Recomposition lambda for the confirmation list. It holds the item list, a label string, a
 * five-argument callback, a no-argument action and a captured int, and forwards them all with the
 * Composer and invocation int.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LiteConfirmationListFunction implements Function2 {
    /**
     * Raw List stored by reference; changes made to it elsewhere are visible at the next
     * recomposition.
     */
    public final List items;

    public final String text;

    public final Function5 callback;

    public final Function0 action;

    public final int changed;

    public LiteConfirmationListFunction(List list, String str, Function5 function5, Function0 function0, int i) {
        this.items = list;
        this.text = str;
        this.callback = function5;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationList(this.items, this.text, this.callback, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
