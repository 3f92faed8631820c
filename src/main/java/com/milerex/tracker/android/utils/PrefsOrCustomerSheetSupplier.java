/*
 * Function0 that returns Prefs.createGson() when kind is 0 and
 * CustomerSheetDataCommonModule.Companion.a() for any other kind.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;

import kotlin.jvm.functions.Function0;

public final class PrefsOrCustomerSheetSupplier implements Function0 {
    public final int kind;

    public PrefsOrCustomerSheetSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so every invoke makes a new call.
        switch (this.kind) {
            case 0:
                return Prefs.createGson();
            default:
                return CustomerSheetDataCommonModule.Companion.a();
        }
    }
}
