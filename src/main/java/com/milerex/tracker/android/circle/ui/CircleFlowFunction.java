/*
 * Bundles five unrelated one-argument callbacks behind Kotlin's Function1, chosen by the type code
 * fixed at construction, and returns the delegate's result. In four of the five cases the stored
 * target is passed as the first parameter. Type 2 instead passes it as a String after the
 * argument.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.dashboard.SettingActivity;
import com.milerex.tracker.android.upcomingevents.presentation.screen.ConfirmedScreenKt;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.uicore.elements.AddressTextFieldController;

import kotlin.jvm.functions.Function1;

public final class CircleFlowFunction implements Function1 {
    // Selects which callback runs
    public final int type;
    public final Object target;

    public CircleFlowFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 0 and 1 both expect a Boolean argument, for CircleListActivity and SettingActivity
        // targets respectively.
        switch (type) {
            case 0:
                return CircleListActivity.onJoinCircleResult((CircleListActivity) target, (Boolean) obj);
            case 1:
                return SettingActivity.onSettingChanged((SettingActivity) target, (Boolean) obj);
            case 2:
                // Here the argument comes first and the String target second, the reverse of the
                // other cases.
                return ConfirmedScreenKt.networkInProgressSemantics((androidx.compose.ui.semantics.l0_2) obj, (String) target);
            case 3:
                return DefaultFlowController.e((DefaultFlowController) target, (DefaultFlowController.State) obj);
            default:
                // Any type above 3, or below 0, ends up here, with the target and argument cast to
                // the Compose types shown.
                return AddressTextFieldController.e((androidx.compose.runtime.f2_2) target, (androidx.compose.ui.layout.b0_2) obj);
        }
    }
}
