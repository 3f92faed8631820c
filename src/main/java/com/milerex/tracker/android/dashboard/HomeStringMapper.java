/*
 * Stateless Kotlin function that sends its String argument to Home.onStartStringHandler.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class HomeStringMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Home.onStartStringHandler((String) obj);
    }
}
