/*
 * A one-argument callback bound to one OTP cell. It keeps the cell index, the shared change
 * handler, the row length and the item list, and passes them with the incoming value to
 * OtpInputRowKt.onOtpTextInput.
 */
package com.milerex.tracker.android.verification.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpInputChangeListener implements Function1 {
    public final int index;
    public final Function2 onValueChange;
    public final int length;
    public final List items;

    public OtpInputChangeListener(int index, Function2 onValueChange, int length, List items) {
        this.index = index;
        this.onValueChange = onValueChange;
        this.length = length;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException.
        return OtpInputRowKt.onOtpTextInput(this.index, this.onValueChange, this.length, this.items, (String) obj);
    }
}
