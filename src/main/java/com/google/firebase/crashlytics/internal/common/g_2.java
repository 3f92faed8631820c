/*
 * Stateless Predicate that casts each item to File and returns CrashlyticsController.c's answer.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.util.function.Predicate;

public final class g_2 implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return CrashlyticsController.c((File) obj);
    }
}
