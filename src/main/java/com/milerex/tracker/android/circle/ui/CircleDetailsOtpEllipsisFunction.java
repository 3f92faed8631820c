/*
 * Callback keyed by switching_field that routes to four callees: 0 passes a List to
 * CircleDetailsActivity.onListLoaded, 1 calls OtpInputRowKt.onCellFocusChanged, 2 calls
 * PaymentSheetActivity.x, and any other value calls MiddleEllipsisTextKt.g. The target and the
 * argument are cast to each case's own types. A target built for one case therefore fails with any
 * other selector.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.compose.material.c6_2;
import androidx.compose.ui.layout.Placeable;

import com.milerex.tracker.android.verification.ui.components.OtpInputRowKt;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.uicore.text.MiddleEllipsisTextKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsOtpEllipsisFunction implements Function1 {
    /**
     * Holds a CircleDetailsActivity, an h2_2, an e5_2 or a Placeable, depending on the selector.
     */
    public final Object target;
    public final int switching_field;

    public CircleDetailsOtpEllipsisFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // The List is passed raw, and no element type is checked here.
                return CircleDetailsActivity.onListLoaded((CircleDetailsActivity) this.target, (List) obj);
            case 1:
                return OtpInputRowKt.onCellFocusChanged((androidx.compose.runtime.h2_2) this.target, (androidx.compose.ui.focus.n0_2) obj);
            case 2:
                return PaymentSheetActivity.x((androidx.compose.runtime.e5_2) this.target, (c6_2) obj);
            default:
                return MiddleEllipsisTextKt.g((Placeable) this.target, (Placeable.PlacementScope) obj);
        }
    }
}
