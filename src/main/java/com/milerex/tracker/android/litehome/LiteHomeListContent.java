/*
 * Lazy-list content callback that captures the dashboard items, a theme state, spacing and padding
 * values, a coroutine scope and the list state. When the list runs it with its scope, it calls the
 * static grid builder with all of them. The callback keeps no mutable state, since every value is
 * fixed at construction.
 */
package com.milerex.tracker.android.litehome;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LiteHomeListContent implements Function1 {
    public final List items;
    public final androidx.compose.runtime.e5_2 theme;
    public final float paddingTop;
    public final float paddingBottom;
    public final float spacing;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * Filled from the constructor's maxWidth parameter and forwarded in the eighth grid argument
     * position.
     */
    public final float itemHeight;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.lazy.z0_2 listState;

    public LiteHomeListContent(List list, androidx.compose.runtime.e5_2 themeState, float topPadding, float bottomPadding, float spacing, float startPadding, float endPadding, float maxWidth, CoroutineScope coroutineScope, androidx.compose.foundation.lazy.z0_2 lazyListState) {
        this.items = list;
        this.theme = themeState;
        this.paddingTop = topPadding;
        this.paddingBottom = bottomPadding;
        this.spacing = spacing;
        this.paddingStart = startPadding;
        this.paddingEnd = endPadding;
        this.itemHeight = maxWidth;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.z0_2 lazyListState = this.listState;
        // The lazy list scope arrives as the only argument and is passed last, after the captured
        // list state.
        androidx.compose.foundation.lazy.m0_2 lazyListScope = (androidx.compose.foundation.lazy.m0_2)obj;
        return LiteHomeScreenKt.dashboardGrid(this.items, this.theme, this.paddingTop, this.paddingBottom, this.spacing, this.paddingStart, this.paddingEnd, this.itemHeight, this.scope, lazyListState, lazyListScope);
    }
}
