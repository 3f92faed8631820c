/*
 * Captures a content callback, an elevation float and a title. On each invoke it forwards them,
 * with the Composer and the unboxed int, to EventDetailScreenKt.recomposeTitledContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventDetailTitledContent implements Function2 {
    public final float elevation;
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ String title;

    /**
     * Parameter order is content, elevation, title. No flags word is kept, so the only int
     * reaching the callee is the one passed to invoke.
     */
    public /* synthetic */ EventDetailTitledContent(Function0 function0, float f, String str) { this.content = function0; this.elevation = f; this.title = str; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return EventDetailScreenKt.recomposeTitledContent(this.content, this.elevation, this.title, composer, i);
    }
}
