/*
 * Holds two int values, a resource id and a Resources predicate; valueFor picks one of the two
 * values by a boolean flag.
 */
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class PaywallCallbackFalse {
    public final int valueWhenFalse;
    public final int valueWhenTrue;
    public final int resId;
    public final Function1<Resources, Boolean> condition;

    public PaywallCallbackFalse(int valueWhenFalse, int valueWhenTrue, int resId, Function1<Resources, Boolean> condition) {
        this.valueWhenFalse = valueWhenFalse;
        this.valueWhenTrue = valueWhenTrue;
        this.resId = resId;
        this.condition = condition;
    }

    public final int valueFor(boolean useTrueValue) {
        // A resource id of 0 yields 0 whatever the flag is; for example, resId 0 with
        // valueWhenTrue 5 returns 0.
        if (this.resId == 0) {
            return 0;
        }
        return useTrueValue ? this.valueWhenTrue : this.valueWhenFalse;
    }

    public static final class Companion { }
}
