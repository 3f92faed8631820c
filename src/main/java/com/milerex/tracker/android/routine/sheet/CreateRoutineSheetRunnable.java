/*
 * Runnable whose kind picks the action run on the stored target. Kind 0 moves focus to the name
 * field of a CreateRoutineSheet, and any other value calls PaywallWebViewPrewarmer.e.
 */
package com.milerex.tracker.android.routine.sheet;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewPrewarmer;

public final class CreateRoutineSheetRunnable implements Runnable {
    public final int kind;
    /**
     * Must be an instance of the class its kind expects; a mismatch throws ClassCastException only
     * when run executes.
     */
    public final Object target;

    public CreateRoutineSheetRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CreateRoutineSheet.focusNameField((CreateRoutineSheet) this.target);
                return;
            default:
                PaywallWebViewPrewarmer.e((PaywallWebViewPrewarmer) this.target);
                return;
        }
    }
}
