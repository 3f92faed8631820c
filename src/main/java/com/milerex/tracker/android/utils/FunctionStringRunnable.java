/*
 * Runnable that, when run, sends the captured string to a Kotlin one-argument callback through
 * UtilsKt.notifyCallback.
 */
package com.milerex.tracker.android.utils;

import kotlin.jvm.functions.Function1;

public final class FunctionStringRunnable implements Runnable {
    public final Function1 callback;
    public final String text;

    public FunctionStringRunnable(Function1 function1, String str) {
        this.callback = function1;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 function1 = this.callback;
        // The helper takes the text first and the callback second, the reverse of the
        // constructor's order.
        UtilsKt.notifyCallback(this.text, function1);
    }
}
