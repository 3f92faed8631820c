/*
 * Stateless three-argument function that casts its inputs and forwards them to measureWithMargin;
 * with no fields, a single instance can be reused.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function3;

public final class HomeScreenLayoutHandler implements Function3 {
    @Override
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        return LiteHomeScreenKt$LiteHomeScreen$6.measureWithMargin((androidx.compose.ui.layout.m_2) measureScope, (i1.I_2) measurable, (J1.b_2) constraints);
    }
}
