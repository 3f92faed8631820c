/*
 * Function0 whose result is chosen by the kind fixed at construction. Kind 0 returns
 * MainThreadCrashGuardMatchers.resolveViewPagerClassName(), and every other kind returns
 * PopupPayload.a().
 */
package com.milerex.tracker.android;

import com.stripe.android.link.serialization.PopupPayload;

import kotlin.jvm.functions.Function0;

public final class CrashGuardOrPopupInvoker implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainThreadCrashGuardMatchers.resolveViewPagerClassName();
            default:
                return PopupPayload.a();
        }
    }

    public CrashGuardOrPopupInvoker(int i) {
        this.kind = i;
    }
}
