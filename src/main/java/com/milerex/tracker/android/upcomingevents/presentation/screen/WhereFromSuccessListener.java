/*
 * Adapts a Play services task success callback: when the task succeeds, its result object and the
 * stored q_2 target are both passed to WhereFromSheetKt.handleTaskSuccess.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.compose.foundation.text.contextmenu.internal.q_2;

public final class WhereFromSuccessListener implements OnSuccessListener {
    public final q_2 target;

    public WhereFromSuccessListener(q_2 target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        WhereFromSheetKt.handleTaskSuccess(this.target, obj);
    }
}
