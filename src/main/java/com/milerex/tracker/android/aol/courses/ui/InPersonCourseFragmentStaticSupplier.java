/*
 * Holds no state; each invoke returns what the in-person fragment's createCourseViewModelFactory
 * returns.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function0;

public final class InPersonCourseFragmentStaticSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return InPersonCourseFragment.createCourseViewModelFactory();
    }
}
