/*
 * Adapts StaleWhileRevalidateWebViewKt.ignoreState to Kotlin's Function1 by casting the untyped
 * argument to WebContentState before delegating.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import kotlin.jvm.functions.Function1;

public final class WebContentStateMapper implements Function1 {
    @Override
    public final Object invoke(Object state) {
        return StaleWhileRevalidateWebViewKt.ignoreState((WebContentState) state);
    }
}
