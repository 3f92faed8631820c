/*
 * Runnable whose behaviour depends on variant p. Variant 0 invokes the stored function B directly.
 * Any other value passes B, without invoking it, to CustomerInfoHelper.a.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import com.revenuecat.purchases.CustomerInfoHelper;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Runnable {
    public final int p;
    public final Function0 B;

    public f_2(Function0 action, int variant) {
        this.p = variant;
        this.B = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                this.B.invoke();
                break;
            default:
                CustomerInfoHelper.a(this.B);
                break;
        }
    }
}
