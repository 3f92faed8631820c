/*
 * Function0 chosen by kind. Kind 0 returns WisdomPlayListActivity.createWisdomConcatAdapter for
 * the target, and any other kind passes the target to PaymentAuthWebViewActivity.v.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PaymentAuthWebViewClient;

import kotlin.jvm.functions.Function0;

public final class PlayListSupplier implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Must be a WisdomPlayListActivity for kind 0 and a PaymentAuthWebViewClient otherwise. A
     * mismatch throws ClassCastException on invoke.
     */
    public final Object target;

    public PlayListSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WisdomPlayListActivity.createWisdomConcatAdapter((WisdomPlayListActivity) this.target);
            default:
                return PaymentAuthWebViewActivity.v((PaymentAuthWebViewClient) this.target);
        }
    }
}
