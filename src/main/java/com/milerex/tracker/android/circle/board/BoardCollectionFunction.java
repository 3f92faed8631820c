/*
 * A one-argument Kotlin function whose kind picks one of three static calls and returns that
 * call's result unchanged. Kind 0 handles a toggled collection value, 1 a Boolean
 * offline-downloads result on DashboardFragment, and any other kind forwards a String to
 * SimpleTextFieldController.a.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.CircleCollectionModel;
import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.stripe.android.uicore.elements.SimpleTextFieldController;

import kotlin.jvm.functions.Function1;

public final class BoardCollectionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public BoardCollectionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        // Both target and argument are cast per branch, so the caller must pair the kind with
        // matching types.
        switch (kind) {
            case 0:
                return CircleAddCollectionActivity.onValueToggled((CircleAddCollectionActivity) target, (CircleCollectionModel.Response.Item.Value) p0);
            case 1:
                return DashboardFragment.handleOfflineDownloadsResult((DashboardFragment) target, (Boolean) p0);
            default:
                return SimpleTextFieldController.a((SimpleTextFieldController) target, (String) p0);
        }
    }
}
