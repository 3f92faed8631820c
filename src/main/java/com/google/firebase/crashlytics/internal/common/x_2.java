/*
 * Stateless FilenameFilter that leaves each directory-and-name decision to
 * SessionReportingCoordinator.e.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

public final class x_2 implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return SessionReportingCoordinator.e(file, str);
    }
}
