/*
 * Function1 that casts its argument to Boolean and returns Home.rcAttributeStatusHandler applied
 * to the captured Home and that value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class HomeBooleanCallback implements Function1 {
    public final Home home;
    public HomeBooleanCallback(Home home) {
        this.home = home;
    }

    @Override
    public final Object invoke(Object object) {
        return Home.rcAttributeStatusHandler(home, (Boolean) object);
    }
}
