package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Comparator for CrashlyticsReport.CustomAttribute values. Any sort using it follows the ordering
 * that SessionReportingCoordinator.g returns.
 */
public final class v_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SessionReportingCoordinator.g((CrashlyticsReport.CustomAttribute) obj,
                (CrashlyticsReport.CustomAttribute) obj2);
    }
}
