/*
 * Dispose handle that calls b() on the stored sheet state whenever dispose runs.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.zh_2;

public final class n0_2 implements androidx.compose.runtime.m0_2 {
    public final zh_2 a;

    public n0_2(zh_2 sheetState) {
        this.a = sheetState;
    }

    @Override
    public final void dispose() {
        a.b();
    }
}
