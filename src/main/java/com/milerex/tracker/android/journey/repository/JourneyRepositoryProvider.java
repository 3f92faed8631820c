/*
 * Function0 that calls JourneyRepostitory.getSharedApi each time it is invoked and returns that
 * result.
 */
package com.milerex.tracker.android.journey.repository;

import kotlin.jvm.functions.Function0;

public final class JourneyRepositoryProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JourneyRepostitory.getSharedApi();
    }
}
