/*
 * Stateless FilenameFilter that leaves each directory-and-name decision to
 * CrashlyticsController.a.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

public final class e_2 implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return CrashlyticsController.a(file, str);
    }
}
