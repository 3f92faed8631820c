/*
 * Function2 that forwards the captured items, title, a five-argument callback, an action callback
 * and an int to LiteSessionConfirmationScreenKt.rebuildLiteConfirmationFlow. The Composer and
 * Integer it receives follow them.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LiteListContentLambda implements Function2 {
    public final List items;
    public final String title;
    public final Function5 onSelect;
    public final Function0 onAction;
    public final int changed;

    public LiteListContentLambda(List list,
                                 String str,
            Function5 function5,
            Function0 function0,
            int i) {
        this.items = list;
        this.title = str;
        this.onSelect = function5;
        this.onAction = function0;
        this.changed = i;
    }

    /**
     * The captured values go first in field order. After them come obj cast to Composer and obj2
     * cast to Integer, and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.rebuildLiteConfirmationFlow(this.items, this.title, this.onSelect, this.onAction, this.changed, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
