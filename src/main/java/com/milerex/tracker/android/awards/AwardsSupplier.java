/*
 * Stateless supplier: each invoke returns the result of static
 * AwardsActivity.createViewModelFactory.
 */
package com.milerex.tracker.android.awards;

import kotlin.jvm.functions.Function0;

public final class AwardsSupplier implements Function0 {
    public AwardsSupplier() { }

    @Override
    public Object invoke() {
        return AwardsActivity.createViewModelFactory();
    }
}
