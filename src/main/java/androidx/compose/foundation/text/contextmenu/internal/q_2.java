/*
 * Function1 that selects its work by variant p, with B holding the target for that variant.
 * Variants 2 and 3 pass B and the value to static handlers and return their results. Every value
 * above 3 goes to PaymentMethodEmbeddedLayoutUIKt.a.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.material3.li;
import androidx.compose.material3.ni;

import com.milerex.tracker.android.journey.service.JourneyAudioSessionService;
import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sheet.SheetAction;

public final class q_2 implements Function1 {
    public final int p;
    public final Object B;

    public q_2(Object target, int variant) {
        this.p = variant;
        this.B = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.p) {
            case 0:
                k_2 handler = (k_2) this.B;
                // In variant 0, B is cast to k_2 and e() is called on its field e before a new u_2
                // wrapping the same handler is returned.
                handler.e.e();
                return new u_2(handler);
            case 1:
                ni source = (ni) this.B;
                float delta = (Float) value;
                li state = source.p.getState();
                // Variant 1 passes to c the current b() plus the given float. For example, b() of
                // 10.0 and a delta of -2.5 gives 7.5.
                state.c(state.b() + delta);
                return Unit.INSTANCE;
            case 2:
                return JourneyAudioSessionService.onPrepareQuickFocusChange((JourneyAudioSessionService) this.B, (Integer) value);
            case 3:
                return WhereFromSheetKt.handleSheetAction((Function0) this.B, (SheetAction) value);
            default:
                return PaymentMethodEmbeddedLayoutUIKt.a((PaymentMethodVerticalLayoutInteractor) this.B, (DisplayableSavedPaymentMethod) value);
        }
    }
}
