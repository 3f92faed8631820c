/*
 * Captures a title, RoomEndPostSessionData, three Function0 callbacks and two int flag words. Each
 * invoke forwards them, with the Composer and the unboxed int, to
 * PostSessionScreenKt.recomposePostSessionScreen.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndPostSessionData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostSessionScreenContent implements Function2 {
    public final int flags2;
    public final int flags;
    public final /* synthetic */ String title;
    public final /* synthetic */ RoomEndPostSessionData data;
    public final /* synthetic */ Function0 onTertiary;
    public final /* synthetic */ Function0 onSecondary;
    public final /* synthetic */ Function0 onPrimary;

    /**
     * The three callbacks bind by position to onPrimary, onSecondary and onTertiary, and the call
     * passes them in that order. All three share one type, so a swapped argument compiles but
     * wires the wrong handler.
     */
    public /* synthetic */ PostSessionScreenContent(String str, RoomEndPostSessionData roomEndPostSessionData, Function0 function0, Function0 function02, Function0 function03, int i, int i2) { this.title = str; this.data = roomEndPostSessionData; this.onPrimary = function0; this.onSecondary = function02; this.onTertiary = function03; this.flags = i; this.flags2 = i2; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return PostSessionScreenKt.recomposePostSessionScreen(this.title, this.data, this.onPrimary, this.onSecondary, this.onTertiary, this.flags, this.flags2, composer, i);
    }
}
