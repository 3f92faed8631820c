/*
 * Function1 choosing among three behaviors by p. Mode 0 ignores its argument and returns w0_2.d
 * applied to n_2.d(700, 0, null, 6) and 2. Mode 1 passes a WalletsState to
 * DefaultPaymentMethodVerticalLayoutInteractor.e. Any other p accepts a placement scope and
 * returns Unit without placing anything.
 */
package activity;

import androidx.compose.animation.w0_2;
import androidx.compose.ui.layout.Placeable;

import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e0_2 implements Function1 {
    public final int p;

    public e0_2(int i) {
        this.p = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.p) {
            case 0:
                androidx.compose.animation.r_2 animatedContentTransitionScope = (androidx.compose.animation.r_2) obj;
                // Same arguments as mode 0 of a0_2, but routed through w0_2.d instead of w0_2.c.
                return w0_2.d(androidx.compose.animation.core.n_2.d(700, 0, null, 6), 2);
            case 1:
                WalletsState state = (WalletsState) obj;
                return DefaultPaymentMethodVerticalLayoutInteractor.e(state);
            default:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
        }
    }
}
