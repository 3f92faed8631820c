/*
 * A composable lambda that forwards a fixed color and a content lambda to e3_2.c when the
 * composer's check accepts the change flags. Otherwise it calls only the composer's g(). It keeps
 * no state beyond the two values captured at construction.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final long color;
    public final Function2<Composer, Integer, Unit> content;

    public ColoredContentLambda(long color, Function2<? super Composer, ? super Integer, Unit> content) {
        this.color = color;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 of the flags and whether the low two bits differ from 2 decide whether any work
        // happens in this call.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // The content is passed along rather than invoked here, and 0 is passed as the
            // trailing flags argument.
            e3_2.c(this.color, this.content, composer, 0);
        } else {
            composer.g();
        }
        return Unit.INSTANCE;
    }
}
