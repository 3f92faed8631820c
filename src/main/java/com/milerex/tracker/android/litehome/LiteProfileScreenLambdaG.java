/*
 * Captures a profile body, three callbacks, a Function2 and an int. On each invoke(Composer,
 * Integer) it calls LiteProfileScreenKt.profileContent with them in constructor order, with the
 * Composer and the unboxed Integer last, and returns the result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteProfileScreenLambdaG implements Function2 {
    public final LiteProfileBody body;
    public final Function2 content;
    public final int mask;
    public final Function0 onEdit;
    public final Function1 onPick;
    public final Function0 onSave;

    /**
     * onEdit and onSave are both Function0 and differ only by position, first then second.
     * Swapping the arguments would compile but exchange the two callbacks.
     */
    public LiteProfileScreenLambdaG(LiteProfileBody liteProfileBody, Function0 function0, Function0 function02, Function1 function1, Function2 function2, int i) {
        this.body = liteProfileBody;
        this.onEdit = function0;
        this.onSave = function02;
        this.onPick = function1;
        this.content = function2;
        this.mask = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.profileContent(this.body, this.onEdit, this.onSave, this.onPick, this.content, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
