/*
 * One-argument callback whose two stored objects mean different things depending on id. Id 0
 * treats them as the feed adapter and a playlist model and passes the unboxed Boolean argument to
 * openRoutineOrPaywall. Any other id casts both to String and forwards them with the argument to
 * CurrencySelectorToggleKt.
 */
package com.milerex.tracker.android.circle.adapter;

import androidx.compose.ui.semantics.l0_2;

import com.milerex.tracker.android.circle.model.CircleFeedModel;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;

import kotlin.jvm.functions.Function1;

public final class CircleFeedCallback implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public CircleFeedCallback(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // Unboxing makes a null argument throw NullPointerException before
                // openRoutineOrPaywall is called.
                return CircleFeedAdapter$getView$7.openRoutineOrPaywall((CircleFeedAdapter) this.first, (CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel) this.second, ((Boolean) value).booleanValue());
            default:
                return CurrencySelectorToggleKt.d((String) this.first, (String) this.second, (l0_2) value);
        }
    }
}
