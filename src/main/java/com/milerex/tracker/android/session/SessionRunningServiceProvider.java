/*
 * Supplier whose kind selects both the owner type and the call. Kind 0 asks SessionRunningService
 * for its route change listener, 1 calls DefaultGooglePayRepository.a, and any other value calls
 * DefaultPrefsRepository.a, each on the stored owner.
 */
package com.milerex.tracker.android.session;

import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;

import kotlin.jvm.functions.Function0;

public final class SessionRunningServiceProvider implements Function0 {
    public final int kind;
    /**
     * Must be an instance of the class its kind names; otherwise invoke throws ClassCastException.
     */
    public final Object owner;

    public SessionRunningServiceProvider(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SessionRunningService.forwardRouteChangeListener((SessionRunningService) this.owner);
            case 1:
                return DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.owner);
            default:
                return DefaultPrefsRepository.a((DefaultPrefsRepository) this.owner);
        }
    }
}
