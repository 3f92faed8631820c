/*
 * Supplies the current content bounds for a menu. It gets layout coordinates from the c function
 * of k_2 and returns Bounds.EMPTY when they are not attached.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import geometry.Bounds;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    public final k_2 p;
    public final androidx.compose.foundation.text.contextmenu.provider.l_2 B;

    public h_2(k_2 handler, androidx.compose.foundation.text.contextmenu.provider.l_2 provider) {
        this.p = handler;
        this.B = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object coordinates = this.p.c.invoke();
        // Only attached coordinates give a usable content rect.
        androidx.compose.ui.layout.b0_2 attached = (androidx.compose.ui.layout.b0_2) (((androidx.compose.ui.layout.b0_2) coordinates).j() ? coordinates : null);
        if (attached == null) {
            return Bounds.EMPTY;
        }
        // The bounds come from the provider's B0 for these coordinates, shifted by the value H(0L)
        // returns.
        return this.B.B0(attached).translate(attached.H(0L));
    }
}
