/*
 * Emits a composable that applies a draw modifier built from modifier and onDraw. It skips the
 * work when the composer's checks show no change. It then registers g0_2 as its restart block so
 * the composable can run again with the same arguments.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h0_2 {
    public static final void a(androidx.compose.ui.i_2 modifier, Function1<? super y0.e_2, Unit> onDraw, Composer composer,
            int changed) {
        Composer startedComposer = composer.M(-932836462);
        int dirty;
        // If the caller left bits 1–2 of changed clear, composer.I(modifier) fills them with 4 or
        // 2. The next check does the same for onDraw in bits 5–6, using 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.x(onDraw) ? 32 : 16;
        }
        // The body is skipped through g() only when bit 0 is clear and both checks gave 2 and 16,
        // so that dirty & 19 equals 18.
        if (startedComposer.s(dirty & 1, (dirty & 19) != 18)) {
            y.d3_2.a(startedComposer, androidx.compose.ui.draw.n_2.a(modifier, onDraw));
        } else {
            startedComposer.g();
        }
        androidx.compose.runtime.h3_2 scope = startedComposer.q();
        if (scope != null) {
            // Stores the original changed rather than dirty, so that a restart runs the checks
            // again.
            scope.d = new g0_2(modifier, onDraw, changed, 0);
        }
    }
}
