/*
 * Wraps a platform Magnifier behind the c3_2 and d3_2 interfaces in the simplest form. b ignores
 * every sizing and styling argument and builds a default Magnifier. The nested wrapper forwards
 * show, update and dismiss to that Magnifier. a() returns false, while f3_2 returns true and
 * applies the arguments.
 */
package androidx.compose.foundation;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.unit.Density;

public final class e3_2 implements d3_2 {
    public static final e3_2 a = new e3_2();

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final c3_2 b(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        return new a_2(new Magnifier(view));
    }

    public static class a_2 implements c3_2 {
        public final Magnifier a;

        public a_2(Magnifier magnifier) {
            this.a = magnifier;
        }

        // Width in the high 32 bits, height in the low 32 bits.
        @Override
        public final long a() {
            return (((long) this.a.getWidth()) << 32) | (((long) this.a.getHeight()) & 4294967295L);
        }

        @Override
        public void b(long sourceCenter, float zoom, long magnifierCenter) {
            // Unpacks x from the high 32 bits and y from the low 32 bits of sourceCenter as float
            // bit patterns. zoom and magnifierCenter play no part here.
            this.a.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }

        @Override
        public final void c() {
            this.a.update();
        }

        @Override
        public final void dismiss() {
            this.a.dismiss();
        }
    }
}
