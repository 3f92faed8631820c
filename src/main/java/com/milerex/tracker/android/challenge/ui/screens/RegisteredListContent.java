/*
 * Function3 that captures a List, a Map, two Sets and a Function1. It forwards them, with a
 * call-time y.q_2 value, a Composer and an int, to a nested RegisteredListContent lambda in
 * RegisteredScreenKt.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class RegisteredListContent implements Function3 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ Map f$1;
    public final /* synthetic */ Set f$2;
    public final /* synthetic */ Set f$3;
    public final /* synthetic */ Function1 f$4;

    /**
     * The two Sets have the same type, so only their order fixes their roles: set is stored as f$2
     * and set2 as f$3.
     */
    public /* synthetic */ RegisteredListContent(List list, Map map, Set set, Set set2, Function1 function1) {
        this.f$0 = list;
        this.f$1 = map;
        this.f$2 = set;
        this.f$3 = set2;
        this.f$4 = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three call-time arguments are cast before use, so a null third argument throws
        // NullPointerException on unboxing.
        y.q_2 q_2Var = (y.q_2) obj;
        androidx.compose.runtime.Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return RegisteredScreenKt.RegisteredListContent$lambda$34$lambda$33$lambda$32(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, q_2Var, composer, intValue);
    }
}
