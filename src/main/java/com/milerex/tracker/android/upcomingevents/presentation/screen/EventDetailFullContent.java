/*
 * Captures a title, two Function0 callbacks, a Function1, an enabled flag and two int flag words.
 * Each invoke replays them, with the Composer and the unboxed int, into
 * EventDetailScreenKt.recomposeEventDetailScreen.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailFullContent implements Function2 {
    public final int flags2;
    public final int flags;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function1 onItem;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * Both ints come last: the first is stored as flags and the second as flags2, and they are
     * passed on in that same order.
     */
    public /* synthetic */ EventDetailFullContent(String str, Function0 function0, Function1 function1, boolean z, Function0 function02, int i, int i2) { this.title = str; this.onClick = function0; this.onItem = function1; this.enabled = z; this.onDismiss = function02; this.flags = i; this.flags2 = i2; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument fails here, before the callee runs.
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return EventDetailScreenKt.recomposeEventDetailScreen(this.title, this.onClick, this.onItem, this.enabled, this.onDismiss, this.flags, this.flags2, composer, i);
    }
}
