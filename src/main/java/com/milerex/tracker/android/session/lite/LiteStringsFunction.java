/*
 * Stateless five-argument function that casts each argument to String and returns
 * LiteSessionConfirmationScreenKt.ignoreShareAction's result for them in order.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function5;

public final class LiteStringsFunction implements Function5 {
    public LiteStringsFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return LiteSessionConfirmationScreenKt.ignoreShareAction((String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
    }
}
