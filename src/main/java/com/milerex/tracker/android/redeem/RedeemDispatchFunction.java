/*
 * One Function1 serves three uses, chosen by classId. A classId of 0 passes a Boolean and the held
 * RedeemActivity to onRedeemFlagChanged. A classId of 1 passes a String and the held ArrayList to
 * TextStreamsKt.a. Any other value places the held Placeable in the given scope and returns Unit.
 * Each branch casts both target and argument, so they must match the classId given.
 */
package com.milerex.tracker.android.redeem;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import z1.k_2;

public final class RedeemDispatchFunction implements Function1 {
    public final int classId;

    public final Object target;

    public RedeemDispatchFunction(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return RedeemActivity.onRedeemFlagChanged((RedeemActivity) this.target, (Boolean) obj);
            case 1:
                String redemptionString = (String) obj;
                return TextStreamsKt.a(redemptionString, (ArrayList) this.target);
            default:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                Placeable placeable = (Placeable) this.target;
                // An x offset is computed only when the direction is not Ltr and q() is nonzero;
                // otherwise the placeable goes at offset 0L.
                if (layout.n() != LayoutDirection.Ltr && layout.q() != 0) {
                    // For q() = 100 and p = 30, x is 70. The cast to long before the shift keeps a
                    // negative x's bits whole in the upper half.
                    int x = layout.q() - placeable.p;
                    Placeable.PlacementScope.c(placeable, layout);
                    // x goes into the upper 32 bits of the packed offset, y (0) into the lower ones
                    placeable.y0(null, k_2.d((long) x << 32, placeable.I), 0.0f);
                } else {
                    Placeable.PlacementScope.c(placeable, layout);
                    placeable.y0(null, k_2.d(0L, placeable.I), 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
