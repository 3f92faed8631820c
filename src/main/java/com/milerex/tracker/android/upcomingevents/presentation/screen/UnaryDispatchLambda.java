/*
 * One single-argument function class covers four unrelated bodies, chosen by the kind fixed at
 * construction. Each branch casts the argument to the type its target expects and returns that
 * target's result. A mismatch between kind and argument type throws ClassCastException.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import app.serial.ToggleState;

import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.uicore.elements.AddressTextFieldController;

import kotlin.jvm.functions.Function1;

public final class UnaryDispatchLambda implements Function1 {
    public final int kind;

    public UnaryDispatchLambda(int kind) {
        this.kind = kind;
    }

        @Override
        public final Object invoke(Object obj) {
    // kind selects which lambda body this shared class stands for
    switch (kind) {
        // For kind 0, a String goes to EventDetailScreenKt.onDetailTextChange.
        case 0:
            return EventDetailScreenKt.onDetailTextChange((String) obj);
        // For kind 1, a LinkInlineState goes to DefaultLinkInlineInteractor.b.
        case 1:
            return DefaultLinkInlineInteractor.b((LinkInlineState) obj);
        // For kind 2, a String goes to AddressTextFieldController.g.
        case 2:
            return AddressTextFieldController.g((String) obj);
        // Any kind from 3 upward, and any negative kind, takes this branch with a ToggleState.
        default:
            return PopupPayload.c((ToggleState) obj);
    }
        }
    }
