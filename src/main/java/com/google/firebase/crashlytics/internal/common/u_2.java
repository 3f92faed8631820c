package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Runnable that snapshots a SessionReportingCoordinator, a report event, its EventMetadata and a
 * high-priority flag at construction. Later, on whatever thread runs it, all four are passed in
 * that order to SessionReportingCoordinator.f, so changes made to the caller's variables after
 * construction have no effect on which objects are passed.
 */
public final class u_2 implements Runnable {
    public final SessionReportingCoordinator p;
    public final CrashlyticsReport.Session.Event B;
    public final EventMetadata G;
    public final boolean H;

    public u_2(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, EventMetadata eventMetadata, boolean isHighPriority) {
        this.p = sessionReportingCoordinator;
        this.B = event;
        this.G = eventMetadata;
        this.H = isHighPriority;
    }

    @Override
    public final void run() {
        EventMetadata eventMetadata = this.G;
        boolean isHighPriority = this.H;
        SessionReportingCoordinator.f(this.p, this.B, eventMetadata, isHighPriority);
    }
}
