/*
 * Holds a title, an action callback and flags. On each invoke it forwards them, with the Composer
 * and the unboxed int, to PostSessionScreenKt.recomposeTitledContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostSessionTitledContent implements Function2 {
    public final int flags;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function0 onAction;

    /**
     * Flags sit between title and action in the constructor, but come after the action in the
     * call.
     */
    public /* synthetic */ PostSessionTitledContent(String str, int i, Function0 function0) { this.title = str; this.onAction = function0; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return PostSessionScreenKt.recomposeTitledContent(this.title, this.onAction, this.flags, composer, i);
    }
}
