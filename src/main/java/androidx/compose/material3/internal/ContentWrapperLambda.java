/*
 * Adapts a three-argument content lambda to the two-argument composable form by supplying a fixed
 * scope captured at construction. When the composer's check accepts the change flags, it invokes
 * content with that scope, the composer and the constant 6. Otherwise it calls only the composer's
 * g(). AnimatedIndicatorContent creates one per frame to pass its content onward.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.tg;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapperLambda implements Function2 {
    public final Function3<tg, Composer, Integer, Unit> content;
    public final d3_2 scope;

    public ContentWrapperLambda(Function3<? super tg, ? super Composer, ? super Integer, Unit> content, d3_2 scope) {
        this.content = (Function3<tg, Composer, Integer, Unit>) content;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // The scope is captured once at construction, so every invocation passes the same
            // scope object.
            this.content.invoke(this.scope, composer, 6);
        } else {
            composer.g();
        }
        return Unit.INSTANCE;
    }
}
