/*
 * Two-argument function that uses two constructors to bind either a completion-error call or a
 * menu call. Each constructor sets kind itself, so the branch taken is tied to which constructor
 * built the instance. Invoke casts the stored argument and callback back to the types that
 * constructor accepted.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.stripe.android.ui.core.elements.menu.MenuKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableScreenLambda implements Function2 {

    // Selects the body: 0 runs the completion screen call, anything else the menu call.
    public final int kind;
    /**
     * Passed as the leading int in the menu call and as the int after the callback in the
     * completion-error call.
     */
    public final int value;
    public final Object argument;
    public final Function callback;

    /**
     * Fixes kind to 1, so invoke takes the default branch with an i_2 argument and a Function1
     * callback.
     */
    public ConfigurableScreenLambda(int i, androidx.compose.ui.i_2 argument, Function1 function1) {
        this.kind = 1;
        this.value = i;
        this.argument = argument;
        this.callback = function1;
    }

    /**
     * Fixes kind to 0. The parameter order (String, int, Function0) differs from the call order in
     * invoke, where the int follows the callback.
     */
    public ConfigurableScreenLambda(String str, int i, Function0 function0) {
        this.kind = 0;
        this.argument = str;
        this.callback = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return CompletionScreenKt.recomposeCompletionError((String) argument, (Function0) callback, value, (Composer) obj, (Integer) obj2);
            default:
                return MenuKt.a(value, (androidx.compose.ui.i_2) argument, (Function1) callback, (Composer) obj, (Integer) obj2);
        }
    }
}
