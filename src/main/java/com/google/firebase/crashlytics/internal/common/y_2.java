/*
 * Predicate that carries one long threshold and tests each File by passing the threshold and the
 * file to SessionReportingCoordinator.h.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.util.function.Predicate;

public final class y_2 implements Predicate {
    public final long a;

    public y_2(long threshold) {
        this.a = threshold;
    }

    @Override
    public final boolean test(Object obj) {
        return SessionReportingCoordinator.h(this.a, (File) obj);
    }
}
