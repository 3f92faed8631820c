/*
 * A no-argument callback with three routes: kind 0 asks ZoomLiveEventCreateActivity for a
 * placeholder timezone, 1 calls LiveRoomScreenKt.toggleFullscreen, and every other value calls
 * DeferredIntentCallbackRetriever.b.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.upcomingevents.presentation.screen.LiveRoomScreenKt;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;

import kotlin.jvm.functions.Function0;

// Forwards invoke() to the callback selected by kind.
public final class DispatchSupplier implements Function0 {
    public final int kind;

    /**
     * The needed type follows kind: ZoomLiveEventCreateActivity, androidx.compose.runtime.h2_2, or
     * DeferredIntentCallbackRetriever.
     */
    public final Object target;

    public DispatchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ZoomLiveEventCreateActivity.resolvePlaceholderTimezone((ZoomLiveEventCreateActivity) target);
            }
            case 1: {
                return LiveRoomScreenKt.toggleFullscreen((androidx.compose.runtime.h2_2) target);
            }
            // Reached by any value other than 0 and 1, for example 2 or -1, so an unexpected kind
            // lands here and is cast to DeferredIntentCallbackRetriever.
            default: {
                return DeferredIntentCallbackRetriever.b((DeferredIntentCallbackRetriever) target);
            }
        }
    }
}
