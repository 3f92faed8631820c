/*
 * Stateless Function4 shared through the singleton p. It casts its first three arguments and
 * unboxes the fourth as a Number, then returns Unit without drawing or changing anything.
 */
package activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class b_2$a implements Function4 {
    public static final b_2$a p = new b_2$a();

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.p_2 scope = (androidx.compose.animation.p_2) obj;
        y5.t_2 navBackStackEntry = (y5.t_2) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
