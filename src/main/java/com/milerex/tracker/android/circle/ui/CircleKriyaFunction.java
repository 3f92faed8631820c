/*
 * Function1 dispatcher over three callbacks: the kind set at construction chooses between the
 * circle details kriya check-in handler, the lite dashboard offline entitlement handler and
 * CardDetailsElement.h, each given the stored target first.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.stripe.android.ui.core.elements.CardDetailsElement;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

public final class CircleKriyaFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CircleKriyaFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1, for example 2, casts the argument to FormFieldEntry; invoke
        // returns the handler's result unchanged.
        switch (this.kind) {
            case 0:
                return CircleDetailsActivity.onKriyaCheckinLoaded((CircleDetailsActivity) this.target, (KriyaCheckinModel) obj);
            case 1:
                return LiteDashboardActivity.onOfflineEntitlementChecked((LiteDashboardActivity) this.target, (Boolean) obj);
            default:
                FormFieldEntry it = (FormFieldEntry) obj;
                return CardDetailsElement.h((CardDetailsElement) this.target, it);
        }
    }
}
