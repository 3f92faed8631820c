package com.milerex.tracker.android.journey.service;

import com.amazon.device.iap.model.RequestId;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that carries a kind, a target and one extra argument. Kind 0 calls
 * dispatchAudioFocusRequest with the target as a JourneyVideoSessionService and the argument as a
 * Function1. Every other kind calls UserDataHandler.a with a UserDataHandler and a RequestId.
 */
public final class JourneyVideoSessionDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the two-field dispatchers, kind comes first here, followed by the target and then the
     * argument.
     */
    public JourneyVideoSessionDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JourneyVideoSessionService.dispatchAudioFocusRequest((JourneyVideoSessionService) this.target, (Function1) this.argument);
                break;
            default:
                UserDataHandler.a((UserDataHandler) this.target, (RequestId) this.argument);
                break;
        }
    }
}
