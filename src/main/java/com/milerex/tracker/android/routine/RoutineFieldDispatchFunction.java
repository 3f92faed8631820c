/*
 * One-argument function that keeps a target object and a type code. Invoke switches on the code to
 * choose a static callee, casting both the target and the argument to the types that callee takes.
 */
package com.milerex.tracker.android.routine;

import androidx.compose.foundation.text.z2_2;
import androidx.compose.ui.focus.r_2;

import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Shared function; the type chosen at construction selects the callback and the target's type.
public final class RoutineFieldDispatchFunction implements Function1 {

    public final Object target;

    public final int type;

    public RoutineFieldDispatchFunction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 expects a RoutineDetailsActivity target with a Boolean argument, and type 1 an
        // r_2 target with a z2_2 argument. Every other code, say 5, reads the target as a
        // Constructor and the argument as a Throwable.
        switch (this.type) {
            case 0:
                return RoutineDetailsActivity.onBooleanResult((RoutineDetailsActivity) this.target, (Boolean) obj);
            case 1:
                return TextFieldUIKt.t((r_2) this.target, (z2_2) obj);
            default:
                return ExceptionsConstructorKt.c((Constructor) this.target, (Throwable) obj);
        }
    }
}
