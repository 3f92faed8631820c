/*
 * Holds nine values from its creator, among them two w_2 instances, an AppViewModel, a list and a
 * FragmentManager. On each invoke with a String it passes all of them plus that string to
 * RegisteredScreenKt.handleStringSelection. Nothing here reads or changes the captured values
 * beyond forwarding them, so the handling itself lives in that function.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.activity.compose.w_2;
import androidx.compose.material3.fe_2;
import androidx.compose.runtime.snapshots.y_2;
import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RegisteredListHandler implements Function1 {
    public final y_2 snapshotState;
    public final List items;
    public final w_2 launcher;
    public final AppViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * A second w_2, separate from launcher; the two keep their constructor positions, third and
     * seventh, in the forwarded call.
     */
    public final w_2 secondLauncher;
    public final FragmentManager fragmentManager;
    public final fe_2 uiState;

    public RegisteredListHandler(y_2 y_2Var, List list, w_2 w_2Var, AppViewModel appViewModel, Context context, CoroutineScope coroutineScope, w_2 w_2Var2, FragmentManager fragmentManager, fe_2 fe_2Var) {
        this.snapshotState = y_2Var;
        this.items = list;
        this.launcher = w_2Var;
        this.viewModel = appViewModel;
        this.context = context;
        this.scope = coroutineScope;
        this.secondLauncher = w_2Var2;
        this.fragmentManager = fragmentManager;
        this.uiState = fe_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // The String cast lets null through, and null is then forwarded unchanged.
        return RegisteredScreenKt.handleStringSelection(this.snapshotState, this.items, this.launcher, this.viewModel, this.context, this.scope, this.secondLauncher, this.fragmentManager, this.uiState, (String) obj);
    }
}
