/*
 * Takes a Map and passes it, together with a captured Context, AppViewModel, coroutine scope, y_2
 * and fe_2, to RegisteredScreenKt.handleMapResult, then returns that function's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.material3.fe_2;
import androidx.compose.runtime.snapshots.y_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RegisteredSheetLoader implements Function1 {
    public final Context context;
    public final AppViewModel viewModel;
    public final CoroutineScope scope;
    public final y_2 snapshotState;
    public final fe_2 uiState;

    public RegisteredSheetLoader(Context context, AppViewModel appViewModel, CoroutineScope coroutineScope, y_2 y_2Var, fe_2 fe_2Var) {
        this.context = context;
        this.viewModel = appViewModel;
        this.scope = coroutineScope;
        this.snapshotState = y_2Var;
        this.uiState = fe_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw Map cast checks only that the argument is a Map or null; the key and value types
        // are not checked here.
        return RegisteredScreenKt.handleMapResult(this.context, this.viewModel, this.scope, this.snapshotState, this.uiState, (Map) obj);
    }
}
