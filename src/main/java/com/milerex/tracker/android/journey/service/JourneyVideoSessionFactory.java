/*
 * Function0 that calls JourneyVideoSessionService.createLazyInstance each time it is invoked and
 * returns that result.
 */
package com.milerex.tracker.android.journey.service;

import kotlin.jvm.functions.Function0;

public final class JourneyVideoSessionFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JourneyVideoSessionService.createLazyInstance();
    }
}
