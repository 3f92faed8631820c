/*
 * Stateless Function3 exposed as the singleton p. It casts the entry and composer, unboxes the
 * third argument, and returns Unit with no other effect.
 */
package activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c$a implements Function3 {
    public static final c$a p = new c$a();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y5.t_2 navBackStackEntry = (y5.t_2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        return Unit.INSTANCE;
    }
}
