/*
 * Holds fourteen captured values. On each invoke(Composer, Integer) it calls
 * LiteHomeScreenKt.liteHomeContent with those values in constructor order, followed by the
 * Composer and the unboxed Integer. Nothing is computed here. The fields are set once and read on
 * every call, so repeated invokes pass identical captured values and differ only in the two call
 * arguments.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenLambdaG implements Function2 {
    public final LiteDashboardBody body;
    public final boolean enabled;
    public final boolean enter;
    public final Function1 list;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function0 onRefresh;
    public final Function1 onShare;
    public final Function1 onSubmit;
    public final Function0 scope;
    public final int startReplaceGroup;
    public final int sumOfValues;
    public final int updateChangedFlags;

    /**
     * The parameter order is the order liteHomeContent receives. The fields named list and scope
     * hold a Function1 and a Function0, and the three ints pass through untouched. Several
     * Function0 arguments sit next to each other, so reordering them would compile but silently
     * swap callbacks.
     */
    public LiteHomeScreenLambdaG(LiteDashboardBody liteDashboardBody, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function1 function13, boolean z, boolean z2, int i, int i2, int i3) {
        this.body = liteDashboardBody;
        this.onBack = function0;
        this.onRefresh = function02;
        this.list = function1;
        this.scope = function03;
        this.onOpen = function04;
        this.onClose = function05;
        this.onShare = function12;
        this.onSubmit = function13;
        this.enabled = z;
        this.enter = z2;
        this.startReplaceGroup = i;
        this.updateChangedFlags = i2;
        this.sumOfValues = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.liteHomeContent(this.body, this.onBack, this.onRefresh, this.list, this.scope, this.onOpen, this.onClose, this.onShare, this.onSubmit, this.enabled, this.enter, this.startReplaceGroup, this.updateChangedFlags, this.sumOfValues, (Composer) obj, ((Integer) obj2).intValue());
    }
}
