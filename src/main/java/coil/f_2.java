/*
 * A Function0 keyed by a final int. Selector 0 constructs a fresh y_2 on every call, and any other
 * value returns FormActivityUIKt.e().
 */
package coil;

import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;

import kotlin.jvm.functions.Function0;

import okhttp3.y_2;

public final class f_2 implements Function0 {
    public final int p;

    public f_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                return new y_2();
            default:
                return FormActivityUIKt.e();
        }
    }
}
