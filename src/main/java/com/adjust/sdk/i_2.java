/*
 * A Runnable that stores a selector and two arguments and forwards them to one static call when
 * run. Selector 0 passes an ActivityHandler and an AdjustPlayStoreSubscription to
 * ActivityHandler.E. Any other value passes a w_2 and a Login to handleOtpResponse.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.startupmenus.Login;
import com.milerex.tracker.android.startupmenus.Login$getOtp$1$1;

import retrofit2.w_2;

public final class i_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public i_2(int i, Object obj, Object obj2) {
        p = i;
        B = obj;
        G = obj2;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.E((ActivityHandler) B, (AdjustPlayStoreSubscription) G);
                return;
            default:
                Login$getOtp$1$1.handleOtpResponse((w_2) B, (Login) G);
                return;
        }
    }
}
