/*
 * Two-argument callback chosen by selector: 0 filters a long through a selection check, and any
 * other value calls LinkButtonKt.a with a LinkButtonPreviewData target.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonPreviewData;

import kotlin.jvm.functions.Function2;

public final class f0_2 implements Function2 {
    public final int p;
    public final Object B;

    public f0_2(Object target, int selector) {
        this.p = selector;
        this.B = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.p) {
            default: {
                // The second argument is cast straight to Integer and unboxed to give the changed
                // flags.
                int changed = (Integer)object2;
                return LinkButtonKt.a((LinkButtonPreviewData)this.B, (Composer)object, changed);
            }
            case 0: 
        }
        // Case 0 ignores the first argument. For example, 42 returns Long 42 when t1_2.a accepts
        // it for the r1_2 target and null otherwise, so callers must handle null.
        long value = ((Number)object2).longValue();
        boolean accepted = androidx.compose.foundation.text.selection.t1_2.a((androidx.compose.foundation.text.selection.r1_2)this.B, value);
        Long result = accepted ? Long.valueOf(value) : null;
        return result;
    }
}
