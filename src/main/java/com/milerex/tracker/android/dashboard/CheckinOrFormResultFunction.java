/*
 * Routes one value to one of two static handlers by a type code: 0 sends a KriyaCheckinModel to
 * DashboardFragment.handleCheckInModelReady, and any other code sends a FormFieldEntry to a static
 * method on SameAsShippingElement. The handler's return value becomes the function's result.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

// Shared callback; the type picks which handler receives the value.
public final class CheckinOrFormResultFunction implements Function1 {
    public final int type;
    /**
     * Must be a DashboardFragment when type is 0 and a SameAsShippingElement otherwise; a mismatch
     * throws ClassCastException on invoke.
     */
    public final Object target;

    public CheckinOrFormResultFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return DashboardFragment.handleCheckInModelReady((DashboardFragment) this.target, (KriyaCheckinModel) obj);
            default:
                return SameAsShippingElement.a((SameAsShippingElement) this.target, (FormFieldEntry) obj);
        }
    }
}
