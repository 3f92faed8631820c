/*
 * Captures eighteen values when built and, as a Function3, receives a TreePlantingState, a
 * Composer and an Integer on each call. invoke() casts those three and calls
 * LiteHomeScreenKt.liteHomeLayout. It passes the captured values in constructor order with the
 * three call arguments appended at the end, so the state that arrives first is passed nineteenth.
 * The layout result is returned unchanged.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.foundation.gestures.p5_2;
import androidx.compose.foundation.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;
import com.milerex.tracker.android.litehome.data.LiteDashboardItems;

import content.TreePlantingState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class LiteHomeScreenLambdaM implements Function3 {
    public final Density density;
    public final LiteDashboardDuration duration;
    public final androidx.compose.foundation.lazy.z0_2 lazyState;
    /**
     * The boolean field list is passed tenth, right after the List in dataList and before
     * expanded.
     */
    public final boolean list;
    public final p5_2 scrollState;
    public final CoroutineScope scope;
    public final List dataList;
    public final Function1 onItemSelected;
    public final List entries;
    public final t3_2 tabState;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final Function0 onClick;
    public final Function0 onSelect;
    public final LiteDashboardItems items;
    public final boolean expanded;
    public final Function1 onChange;

    /**
     * Four Function0 values in a row (onBack, onRefresh, onClose, onClick) and the two List
     * arguments are told apart only by position. This constructor order is exactly the order
     * liteHomeLayout receives, so callers must keep it.
     */
    public LiteHomeScreenLambdaM(Density density, t3_2 tabState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, LiteDashboardItems liteDashboardItems, LiteDashboardDuration liteDashboardDuration, List list, boolean z, boolean z2, Function1 function1, Function0 function05, androidx.compose.foundation.lazy.z0_2 lazyState, p5_2 scrollState, List list2, CoroutineScope coroutineScope, Function1 function12) {
        this.density = density;
        this.tabState = tabState;
        this.onBack = function0;
        this.onRefresh = function02;
        this.onClose = function03;
        this.onClick = function04;
        this.items = liteDashboardItems;
        this.duration = liteDashboardDuration;
        this.dataList = list;
        this.list = z;
        this.expanded = z2;
        this.onItemSelected = function1;
        this.onSelect = function05;
        this.lazyState = lazyState;
        this.scrollState = scrollState;
        this.entries = list2;
        this.scope = coroutineScope;
        this.onChange = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casting happens here rather than at construction, so a wrong argument type shows up as
        // ClassCastException only when the layout is invoked. A null third argument throws
        // NullPointerException on unboxing.
        TreePlantingState state = (TreePlantingState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return LiteHomeScreenKt.liteHomeLayout(this.density, this.tabState, this.onBack, this.onRefresh, this.onClose, this.onClick, this.items, this.duration, this.dataList, this.list, this.expanded, this.onItemSelected, this.onSelect, this.lazyState, this.scrollState, this.entries, this.scope, this.onChange, state, composer, intValue);
    }
}
