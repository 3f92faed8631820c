/*
 * Renders one frame of an animated indicator as a composable lambda. Each time it runs, it reads
 * the current progress, blends fromStyle into toStyle at that fraction, and, only when enabled,
 * rebuilds the blended style with the current content color. It then passes the container color,
 * the resulting style and a ContentWrapperLambda around content and scope to e3_2.b. The three
 * state-backed fields are read inside invoke rather than in the constructor, so each run sees
 * their current values. When the flag check fails, nothing is read and only the composer's g() is
 * called.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.tg;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedIndicatorContent implements Function2 {
    public final e5_2<androidx.compose.ui.graphics.h1_2> containerColor;
    public final boolean enabled;
    public final e5_2<androidx.compose.ui.graphics.h1_2> contentColor;
    public final n1.q1_2 fromStyle;
    public final Function3<tg, Composer, Integer, Unit> content;
    public final e5_2<Float> progress;
    public final d3_2 scope;
    public final n1.q1_2 toStyle;

    public AnimatedIndicatorContent(n1.q1_2 indicatorStyle, n1.q1_2 indicatorStyleTo,
            androidx.compose.animation.core.n2_2.d_2 progress, androidx.compose.animation.core.n2_2.d_2 containerColor,
            boolean enabled, androidx.compose.animation.core.n2_2.d_2 contentColor, Function3 content, d3_2 scope) {
        this.fromStyle = indicatorStyle;
        this.toStyle = indicatorStyleTo;
        this.progress = progress;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.content = content;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Work happens only when composer.s accepts bit 0 of the flags together with whether the
        // low two bits differ from 2; otherwise the else branch calls g() instead.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            float floatValue = ((Number) this.progress.getValue()).floatValue();
            // At progress 0 the blend gets the fraction 0 and at 1 the fraction 1; intermediate
            // values such as 0.5 pass through to r1_2.a unchanged.
            n1.q1_2 blendedStyle = n1.r1_2.a(this.fromStyle, this.toStyle, floatValue);
            boolean enabled = this.enabled;
            n1.q1_2 indicatorStyle = blendedStyle;
            // A disabled indicator keeps the plain blended style; only the enabled case replaces
            // its color with contentColor's current value.
            if (enabled) {
                indicatorStyle = n1.q1_2.a(blendedStyle, this.contentColor.getValue().a, 0L, null, null, null, 0L, 0L,
                        null, null, 0, 0L, null, null, 16777214);
            }
            long containerColorValue = this.containerColor.getValue().a;
            // The content lambda is wrapped through r0.w_2.b with the composer, so content and
            // scope reach e3_2.b as a composable argument instead of being invoked here.
            e3_2.b(containerColorValue, indicatorStyle,
                    r0.w_2.b(1157484991, new ContentWrapperLambda(this.content, this.scope), composer), composer, 384);
        } else {
            composer.g();
        }
        return Unit.INSTANCE;
    }
}
