/*
 * Serves as a two-way function callback. Selector 0 forwards a Boolean to
 * AskGurudevLandingActivity.onEntitlementResultOnUiThread. Any other selector calls
 * CardDetailsUIKt.l with the target as a Function1 and the argument as a
 * TextFieldIcon.Selector.Item.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.uicore.elements.TextFieldIcon;

import kotlin.jvm.functions.Function1;

public final class AskGurudevIconDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public AskGurudevIconDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type != 0) {
            return CardDetailsUIKt.l((Function1) this.target, (TextFieldIcon.Selector.Item) obj);
        }
        return AskGurudevLandingActivity.onEntitlementResultOnUiThread((AskGurudevLandingActivity) this.target, (Boolean) obj);
    }
}
