/*
 * Function0 bound to an App that runs App$onCreate$26.startPendingDownloadService with it whenever
 * invoked, returning the result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep26Function implements Function0 {
    public final App app;

    public OnCreateStep26Function(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$26.startPendingDownloadService(this.app);
    }
}
