/*
 * Consumer that binds a CrashlyticsController and a string at construction. Each accepted item is
 * cast to ProfilingResult and passed to CrashlyticsController.b after the controller and the
 * string.
 */
package com.google.firebase.crashlytics.internal.common;

import android.os.ProfilingResult;

import java.util.function.Consumer;

public final class c implements Consumer {
    public final CrashlyticsController a;
    public final String b;

    public c(CrashlyticsController crashlyticsController, String str) {
        this.a = crashlyticsController;
        this.b = str;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.b;
        // A non-ProfilingResult item fails this cast with ClassCastException.
        ProfilingResult profilingResult = (ProfilingResult) obj;
        CrashlyticsController.b(this.a, str, profilingResult);
    }
}
