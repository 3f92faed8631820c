/*
 * Zero-argument callback whose behaviour is chosen by an int selector at construction, with one
 * untyped target cast to whatever type that selector expects.
 */
package androidx.compose.foundation.text;

import android.content.Context;

import com.milerex.tracker.android.challenge.ui.screens.RegisteredScreenKt;
import com.stripe.android.core.reactnative.ReactNativeSdkActivityResultRegistryKt;

import kotlin.jvm.functions.Function0;

public final class e1_2 implements Function0 {
    public final int p;
    public final Object B;

    public e1_2(Object target, int selector) {
        this.p = selector;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        // Selector 0 leaves the switch and returns d() of a g3_2 target, and 1 passes a Context to
        // openWisdomPlayList. Any other value casts the target to i.g_2, and a target of the wrong
        // type throws ClassCastException.
        switch (this.p) {
            default: {
                return ReactNativeSdkActivityResultRegistryKt.a((i.g_2)this.B);
            }
            case 1: {
                return RegisteredScreenKt.openWisdomPlayList((Context)this.B);
            }
            case 0: 
        }
        return ((g3_2)this.B).d();
    }
}
