/*
 * Zero-argument callback chosen by selector: 0 tests a float in an i5_2 state, 1 reads a value
 * through a p1_2 holder, and any other value passes a QuoteFullViewActivity target to
 * onCloseClick.
 */
package androidx.compose.foundation.text;

import com.milerex.tracker.android.dashboard.quotes.QuoteFullViewActivity;

import kotlin.jvm.functions.Function0;

public final class e5_2 implements Function0 {
    public final int p;
    public final Object B;

    public e5_2(Object target, int selector) {
        this.p = selector;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            default: {
                return QuoteFullViewActivity.onCloseClick((QuoteFullViewActivity)this.B);
            }
            case 1: {
                androidx.compose.material3.p1_2 holder = (androidx.compose.material3.p1_2)this.B;
                return holder.a.e.g();
            }
            case 0: 
        }
        // True only for a strictly positive value: 0.0, -0.0 and NaN all give false.
        return ((androidx.compose.runtime.p4_2)((i5_2)this.B).a).getFloatValue() > 0.0f;
    }
}
