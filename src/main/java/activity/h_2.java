/*
 * Function2 whose mode p is fixed by which constructor runs. The p_2 constructor sets mode 0, and
 * the DefaultTapToAddCardAddedInteractor.Factory constructor sets mode 1. In both cases B holds
 * the object that mode needs.
 */
package activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.link.ui.inline.UserInput;
import com.stripe.android.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    public final int p;
    public final Object B;

    public h_2(p_2 state, int i) {
        this.p = 0;
        this.B = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.p) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                p_2 state = (p_2) this.B;
                // Mode 0 ignores the incoming int once it is null-checked. It always passes
                // i3_2.a(1) to o_2.a together with the stored state.
                o_2.a(state, composer, i3_2.a(1));
                return Unit.INSTANCE;
            default:
                // Mode 1 forwards the PaymentMethod and UserInput with the stored factory and
                // returns whatever that call returns.
                return DefaultTapToAddCardAddedInteractor.Factory.a((DefaultTapToAddCardAddedInteractor.Factory) this.B, (PaymentMethod) obj, (UserInput) obj2);
        }
    }

    public h_2(DefaultTapToAddCardAddedInteractor.Factory factory) {
        this.p = 1;
        this.B = factory;
    }
}
