/*
 * Produces a value on each invoke, chosen by kind: kind 0 builds the in-person course view model
 * factory, and any other kind returns the result of the imported repository function a.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return InPersonCourseFragment.createCourseViewModelFactory();
            default: return FraudDetectionDataRepositoryKt.a();
        }
    }
}
