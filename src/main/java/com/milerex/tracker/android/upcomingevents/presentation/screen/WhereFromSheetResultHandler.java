/*
 * Adapts an activity-result callback: the argument is cast to ActivityResult and passed, with the
 * stored Function0, to WhereFromSheetKt.onActivityResult.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WhereFromSheetResultHandler implements Function1 {
    public final /* synthetic */ Function0 onResult;

    public /* synthetic */ WhereFromSheetResultHandler(Function0 function0) { this.onResult = function0; }

    @Override
    public final Object invoke(Object obj) { return WhereFromSheetKt.onActivityResult(this.onResult, (ActivityResult) obj); }
}
