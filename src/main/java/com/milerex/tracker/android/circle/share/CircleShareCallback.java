/*
 * Adapts three unrelated one-argument callbacks to Kotlin's Function1, choosing by type code.
 * Cases 0 and 1 return whatever the delegate returns; the remaining case runs its delegate for
 * effect and returns Unit.INSTANCE.
 */
package com.milerex.tracker.android.circle.share;

import androidx.compose.ui.layout.Placeable;

import com.stripe.android.paymentsheet.DefaultFormDefinitionFactory;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleShareCallback implements Function1 {
    // Selects which callback runs
    public final int type;
    public final Object target;

    public CircleShareCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 treats the argument as a Boolean with the share sheet as target; type 1 treats it
        // as a String with a BaseSheetViewModel target.
        switch (type) {
            case 0:
                return CircleShareBottomSheet.handleShareState((CircleShareBottomSheet) target, (Boolean) obj);
            case 1:
                return DefaultFormDefinitionFactory.Companion.a((BaseSheetViewModel) target, (String) obj);
            default:
                // Here the roles swap: the argument is the placement scope and the stored target
                // is the Placeable, passed with fixed offsets of 0 and 0.
                Placeable.PlacementScope.B((Placeable.PlacementScope) obj, (Placeable) target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
