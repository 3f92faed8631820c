/*
 * Wraps a Function0 and flags so that each invoke passes them, with the Composer and the unboxed
 * int, to HomeScreenKt.recomposeContentWrapper.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContentWrapper implements Function2 {
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ int flags;

    public /* synthetic */ HomeScreenContentWrapper(Function0 function0, int i) { this.content = function0; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed before the Composer is cast, so a null or wrong second argument
        // fails first.
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return HomeScreenKt.recomposeContentWrapper(this.content, this.flags, composer, i);
    }
}
