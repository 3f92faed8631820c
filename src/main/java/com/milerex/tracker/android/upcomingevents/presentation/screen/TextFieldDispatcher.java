/*
 * Routes a two-argument call by kind. Kind 0 casts both arguments to String and returns
 * WhereFromSheetKt.mergeText of them, and any other kind casts them to Boolean and TextFieldState
 * for SimpleTextFieldController.g.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.uicore.elements.TextFieldState;

import kotlin.jvm.functions.Function2;

public final class TextFieldDispatcher implements Function2 {
    public final int kind;

    public TextFieldDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The casts happen inside each branch, so argument types are checked only at invoke.
        switch (this.kind) {
            case 0:
                return WhereFromSheetKt.mergeText((String) first, (String) second);
            default:
                return SimpleTextFieldController.g((Boolean) first, (TextFieldState) second);
        }
    }
}
