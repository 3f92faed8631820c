/*
 * Captures a list of items, five float sizes, a coroutine scope and three state objects, then
 * forwards them with the single call-time argument to the meditation section's list content
 * function. Nothing is computed here; the captured values are fixed at construction and reused on
 * every call.
 */
package com.milerex.tracker.android.dashboard.meditation;

import androidx.compose.foundation.lazy.m0_2;
import androidx.compose.foundation.lazy.z0_2;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.f2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MeditationListLambda implements Function1 {
    public final List items;
    /**
     * The five sizes are passed on strictly in order, size1 through size5, so swapping two
     * constructor arguments would silently swap their roles in the list content.
     */
    public final float size1;
    public final float size2;
    public final float size3;
    public final float size4;
    public final float size5;
    public final CoroutineScope scope;
    public final z0_2 lazyState;
    public final e5_2 runtimeState;
    public final f2_2 mutableState;

    public MeditationListLambda(List items, float size1, float size2, float size3, float size4, float size5, CoroutineScope scope, z0_2 lazyState, e5_2 runtimeState, f2_2 mutableState) {
        this.items = items;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
        this.size4 = size4;
        this.size5 = size5;
        this.scope = scope;
        this.lazyState = lazyState;
        this.runtimeState = runtimeState;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The call-time argument is cast to m0_2 and passed last, after every captured value; an
        // argument of any other type fails with ClassCastException before the list content runs.
        return AdvancedMeditationSectionKt.listContent(this.items, this.size1, this.size2, this.size3, this.size4, this.size5, this.scope, this.lazyState, this.runtimeState, this.mutableState, (m0_2) obj);
    }
}
