/*
 * Function1 that applies one of four unrelated static mappers to its argument, chosen by the int
 * given to the constructor. The argument is cast to the type the chosen mapper expects only when
 * invoke runs.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.common.nfcscan.ui.NfcCoilAnimatedInteriorKt;
import com.stripe.android.common.nfcscan.ui.NfcScanningStatus;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.model.ShippingMethod;
import com.stripe.android.view.ShippingMethodAdapter;

import kotlin.jvm.functions.Function1;

public final class SignupMultiMapper implements Function1 {
    public final int $classId;

    @Override
    public final Object invoke(Object obj) {
        // 0 casts to androidx.compose.animation.r_2 for backwardEnterTransition. 1 casts to
        // NfcScanningStatus and 2 to LinkInlineState.
        switch (this.$classId) {
            case 0:
                return SignupNavGraphKt.backwardEnterTransition((androidx.compose.animation.r_2) obj);
            case 1:
                return NfcCoilAnimatedInteriorKt.e((NfcScanningStatus) obj);
            case 2:
                return DefaultLinkInlineInteractor.a((LinkInlineState) obj);
            // Handles 3 and every other id outside 0–2. A non-ShippingMethod argument then throws
            // ClassCastException.
            default:
                return ShippingMethodAdapter.a((ShippingMethod) obj);
        }
    }

    public SignupMultiMapper(int i) {
        this.$classId = i;
    }
}
