/*
 * One-argument callback chosen by selector: 0 takes a placement scope and returns Unit without
 * placing anything, and any other value forwards a Result to StripeApiRepository.P.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e2_2 implements Function1 {
    public final int p;

    public e2_2(int selector) {
        this.p = selector;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.p) {
            default: {
                return StripeApiRepository.P((Result)object);
            }
            case 0: 
        }
        // The scope is still cast, so a non-scope argument fails here, yet nothing is placed; f2_2
        // uses this as its placement block.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
        return Unit.INSTANCE;
    }
}
