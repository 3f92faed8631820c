/*
 * Supplier that picks its source by kind on every call: kind 0 returns FormScrollContextKt.a(),
 * and any other kind returns EventEditClickListener.getDefault(); nothing is cached.
 */
package app.providers;

import com.stripe.android.uicore.FormScrollContextKt;

import app.defaults.EventEditClickListener;

import kotlin.jvm.functions.Function0;

public final class FormScrollContextProvider implements Function0 {

    public final int kind;

    public FormScrollContextProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FormScrollContextKt.a();
            default:
                return EventEditClickListener.getDefault();
        }
    }
}
