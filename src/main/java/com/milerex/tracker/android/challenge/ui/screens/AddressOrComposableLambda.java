/*
 * Two-argument function whose body is picked by the kind fixed at construction, so one class can
 * serve two unrelated callers. Each branch casts the call arguments to different types.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.stripe.android.uicore.elements.AddressTextFieldController;

import kotlin.jvm.functions.Function2;

public final class AddressOrComposableLambda implements Function2 {

    // Selects the body: 0 for the active challenge screen, anything else the address field.
    public final int kind;

    public AddressOrComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$ActiveChallengeScreenKt.glassGlyph((Composer) obj, (Integer) obj2);
            default:
                {
                    // Unboxing throws NullPointerException on a null first argument. The invoke
                    // arguments are swapped: the Boolean comes first here but is passed second to
                    // AddressTextFieldController.a.
                    boolean flag = (Boolean) obj;
                    return AddressTextFieldController.a((String) obj2, flag);
                }
        }
    }
}
