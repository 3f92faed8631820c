/*
 * A Runnable that stores a selector and two arguments and forwards them to one static call when
 * run. Selector 0 passes an ActivityHandler and an OnIsEnabledListener to ActivityHandler.J. Any
 * other value passes a w_2 and a Login to handleVerifyResponse.
 */
package com.adjust.sdk;

import com.milerex.tracker.android.startupmenus.Login;
import com.milerex.tracker.android.startupmenus.Login$verifyOtp$1$1;

import retrofit2.w_2;

public final class j_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public j_2(int i, Object obj, Object obj2) {
        p = i;
        B = obj;
        G = obj2;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ActivityHandler.J((ActivityHandler) B, (OnIsEnabledListener) G);
                return;
            default:
                Login$verifyOtp$1$1.handleVerifyResponse((w_2) B, (Login) G);
                return;
        }
    }
}
