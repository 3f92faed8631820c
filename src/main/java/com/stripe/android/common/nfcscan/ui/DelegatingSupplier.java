package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.uicore.address.FieldSchema;
import com.stripe.android.view.ExpiryDateEditText;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument supplier with three bodies chosen by index: 0 calls CheckmarkKt.h and 1 calls
 * FieldSchema.b.
 */
public final class DelegatingSupplier implements Function0 {
    // Selects which of the shared bodies runs.
    public final int index;

    public DelegatingSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CheckmarkKt.h();
            case 1:
                return FieldSchema.b();
            // Any index other than 0 or 1 reaches ExpiryDateEditText.C().
            default:
                return ExpiryDateEditText.C();
        }
    }
}
