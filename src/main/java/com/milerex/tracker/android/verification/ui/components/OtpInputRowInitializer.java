/*
 * A no-argument callback bound to one OTP cell. Each invoke passes the stored values, cell index,
 * change handler and item list to OtpInputRowKt.handleBackspace and returns its result.
 */
package com.milerex.tracker.android.verification.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtpInputRowInitializer implements Function0 {
    public final List values;
    public final int index;
    public final Function2 onValueChange;
    public final List items;

    public OtpInputRowInitializer(List values, int index, Function2 onValueChange, List items) {
        this.values = values;
        this.index = index;
        this.onValueChange = onValueChange;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return OtpInputRowKt.handleBackspace(this.values, this.index, this.onValueChange, this.items);
    }
}
