package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Task Continuation that holds a SessionReportingCoordinator. For each completed task it returns
 * SessionReportingCoordinator.c's result.
 */
public final class w_2 implements Continuation {
    public final SessionReportingCoordinator p;

    public w_2(SessionReportingCoordinator sessionReportingCoordinator) {
        this.p = sessionReportingCoordinator;
    }

    @Override
    public final Object then(Task task) {
        return SessionReportingCoordinator.c(this.p, task);
    }
}
