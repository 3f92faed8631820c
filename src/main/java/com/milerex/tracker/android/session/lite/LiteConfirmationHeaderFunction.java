/*
 * Recomposition lambda for the confirmation header. It captures ten arguments: two strings, two
 * action callbacks, an enabled flag, two float sizes, nested composable content and two ints. At
 * each invocation it hands all of them, in the same order, plus the Composer and invocation int,
 * to one static function.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteConfirmationHeaderFunction implements Function2 {

    public final String title;

    public final String subtitle;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Flag forwarded as-is; this class never reads it, so any effect on the header comes from the
     * callee.
     */
    public final boolean enabled;

    public final float firstSize;

    public final float secondSize;

    public final Function2 content;

    /**
     * The two captured ints keep their construction order: changed first, then defaults. Swapping
     * the constructor arguments would silently swap them in the forwarded call.
     */
    public final int changed;

    public final int defaults;

    public LiteConfirmationHeaderFunction(String str, String str2, Function0 function0, Function0 function02, boolean z, float f, float f2, Function2 function2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.enabled = z;
        this.firstSize = f;
        this.secondSize = f2;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeConfirmationHeader(this.title, this.subtitle, this.firstAction, this.secondAction, this.enabled, this.firstSize, this.secondSize, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
