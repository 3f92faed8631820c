/*
 * One-argument mapper that switches on a kind code set at construction. Kind 0 casts the stored
 * owner to TourActivity and passes it with the incoming UiState to
 * defaultViewModelProviderFactory_delegate$lambda$1$lambda$0. Any other kind treats owner as a
 * NotificationInbox and the argument as a Set.
 */
package com.milerex.tracker.android.tour;

import io.customer.messaginginapp.inbox.NotificationInbox;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TourResultMapper implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ TourResultMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The owner must match the type its kind expects; a mismatch throws ClassCastException
        // only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return TourActivity.defaultViewModelProviderFactory_delegate$lambda$1$lambda$0((TourActivity) this.owner, (UiState) obj);
            default:
                return NotificationInbox.c((NotificationInbox) this.owner, (Set) obj);
        }
    }
}
