/*
 * One composable callback class serves two unrelated call sites. Each constructor fixes kind and
 * fills the shared fields with different meanings, and invoke uses kind to choose both the static
 * function and how to cast content back. Kind 0 renders a settings pill from a label string, and
 * kind 1 wraps another composable in a drawer controller.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.components.BlissDrawerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteDrawerContent implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 0 and a Function2 for kind 1. The cast in invoke relies on that
     * pairing, which only the constructors guarantee.
     */
    public final Object content;
    public final Function0 action;
    public final int changed;

    public LiteDrawerContent(Function0 function0, Function2 function2, int n) {
        this.kind = 1;
        this.action = function0;
        this.content = function2;
        this.changed = n;
    }

    public LiteDrawerContent(String string, int n, Function0 function0) {
        this.kind = 0;
        this.content = string;
        this.action = function0;
        this.changed = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer)composer;
                int n = (Integer)obj;
                return LiteProfileScreenKt.settingsPill((String)this.content, this.action, this.changed, composer2, n);
            }
        }
        Composer composer3 = (Composer)composer;
        int n = (Integer)obj;
        return BlissDrawerKt.drawerControllerWrapper(this.action, (Function2)this.content, this.changed, composer3, n);
    }
}
