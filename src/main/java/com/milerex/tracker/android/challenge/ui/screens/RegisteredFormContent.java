/*
 * Function2 that captures a List, a Map, a Set, a Function1 and an int. It forwards them, with the
 * call-time Composer and int, to RegisteredScreenKt.RegisteredScreen$lambda$8.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RegisteredFormContent implements Function2 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ Map f$1;
    public final /* synthetic */ Set f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;

    /**
     * The collection references are stored without copying, so any change made to these
     * collections later is what the target sees when this function runs.
     */
    public /* synthetic */ RegisteredFormContent(List list, Map map, Set set, Function1 function1, int i) {
        this.f$0 = list;
        this.f$1 = map;
        this.f$2 = set;
        this.f$3 = function1;
        this.f$4 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return RegisteredScreenKt.RegisteredScreen$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, intValue);
    }
}
