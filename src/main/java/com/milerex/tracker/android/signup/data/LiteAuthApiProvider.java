/*
 * Supplies a LiteAuthApi on demand: every invoke call returns whatever
 * LiteAuthApi.Companion.createApi() gives back.
 */
package com.milerex.tracker.android.signup.data;

import kotlin.jvm.functions.Function0;

public final class LiteAuthApiProvider implements Function0 {
    @Override
    public final Object invoke() {
        return LiteAuthApi.Companion.createApi();
    }
}
