/*
 * Stateless Predicate that casts each item to ApplicationExitInfo and returns
 * SessionReportingCoordinator.b's answer for it.
 */
package com.google.firebase.crashlytics.internal.common;

import android.app.ApplicationExitInfo;

import java.util.function.Predicate;

public final class b0_2 implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return SessionReportingCoordinator.d((ApplicationExitInfo) obj);
    }
}
