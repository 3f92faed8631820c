/*
 * One Function1 type serves four unrelated callbacks. The constructor stores a captured object B
 * and a selector p. invoke() casts B and its argument to the types the chosen branch needs and
 * returns that target's result. If p does not match the stored or passed types, the mismatch
 * surfaces as a ClassCastException at call time.
 */
package androidx.work.impl.model;

import activity.MandateConfirmationData;

import com.milerex.tracker.android.onboarding.fragment.DynamicOptionsFragment;
import com.stripe.android.ui.core.elements.BillingAddressElement;
import com.stripe.android.ui.core.elements.BillingAddressElement$cardBillingAddressElementSectionErrorController$1;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;
import com.stripe.android.uicore.navigation.PopUpToBehavior;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

import navigation.NavEvent;

public final class b1_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public b1_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.m((String) B, (DatabaseConnection) o);
            case 1:
                return BillingAddressElement$cardBillingAddressElementSectionErrorController$1.c((BillingAddressElement) B,
                        (AddressController) o);
            case 2:
                return NavigationEffectsKt.b((PopUpToBehavior.Route) B, (NavEvent) o);
            // Covers p of 3 and every other value outside 0 to 2.
            default:
                return DynamicOptionsFragment.handleBackPressed((DynamicOptionsFragment) B, (MandateConfirmationData) o);
        }
    }
}
