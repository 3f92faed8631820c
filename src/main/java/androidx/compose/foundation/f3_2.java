/*
 * Builds a configurable platform Magnifier. When useDefault is false, size, corner radius and
 * elevation first pass through the Density methods f1 and x0. Any of them that comes back
 * unspecified, as NaN, is left off the builder so the builder's own default stays. The returned
 * wrapper keeps e3_2's forwarding for size, update and dismiss, and on each show it also applies
 * the zoom and, when one is given, the magnifier center. a() returns true.
 */
package androidx.compose.foundation;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.unit.Density;

import kotlin.math.MathKt;

public final class f3_2 implements d3_2 {
    public static final f3_2 a = new f3_2();

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final c3_2 b(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        // With useDefault set, every other argument is ignored, including density and initialZoom.
        if (useDefault) {
            return new a_2(new Magnifier(view));
        }
        long sizePx = density.f1(size);
        float cornerRadiusPx = density.x0(cornerRadius);
        float elevationPx = density.x0(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L packs two NaN floats, i.e. an unspecified size.
        if (sizePx != 9205357640488583168L) {
            // Each half is unpacked as a float and rounded to the nearest int, since setSize takes
            // integers; 100.4 by 48.6 becomes 100 by 49.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (sizePx & 4294967295L))));
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is always set, because a boolean has no unspecified value.
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new a_2(magnifier);
    }

    /**
     * Inherits a(), c() and dismiss() from e3_2's wrapper and overrides only b.
     */
    public static final class a_2 extends e3_2.a_2 {
        public a_2(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public final void b(long sourceCenter, float zoom, long magnifierCenter) {
            // A NaN zoom leaves the magnifier's current zoom unchanged.
            if (!Float.isNaN(zoom)) {
                this.a.setZoom(zoom);
            }
            // Only pass the magnifier center when it is specified.
            if ((9223372034707292159L & magnifierCenter) != 9205357640488583168L) {
                this.a.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
                return;
            }
            // Without a specified center, the two-argument show overload is used.
            this.a.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }
}
