/*
 * Function0 with no captured state whose invoke returns App$onCreate$8.initVolumeManager().
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateEightInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return App$onCreate$8.initVolumeManager();
    }
}
