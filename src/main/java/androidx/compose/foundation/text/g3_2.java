/*
 * Holds the state shared by a text field's composables and callbacks. Most flags and values sit in
 * snapshot state objects made by w4_2.g, read or written through u4_2 casts in a, b, d, e and f,
 * so readers observe their changes. The constructor seeds an input session m_2 with an i0_2 of the
 * n1.e_2.a text and the n1.o1_2.b range. It also builds the callbacks w and x around this object,
 * so they always act on this instance.
 */
package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g3_2 {
    /**
     * e, h, j, a, p, u and z are plain mutable fields, so the snapshot system does not observe
     * writes to them.
     */
    public androidx.compose.ui.text.input.t0_2 e;
    /**
     * Layout coordinates, read through c(), which hides them once j() is false.
     */
    public androidx.compose.ui.layout.b0_2 h;
    public n1.c j;
    public w3_2 a;
    /**
     * b and c are stored as given; c also backs r.
     */
    public final androidx.compose.runtime.f3_2 b;
    public final androidx.compose.ui.platform.y3_2 c;
    public final androidx.compose.ui.text.input.m_2 d;
    public final androidx.compose.runtime.h2_2 f;
    public final androidx.compose.runtime.h2_2 g;
    public final androidx.compose.runtime.h2_2<n5_2> i;
    public final androidx.compose.runtime.h2_2 k;
    public final androidx.compose.runtime.h2_2 l;
    public final androidx.compose.runtime.h2_2 m;
    public final androidx.compose.runtime.h2_2 n;
    public final androidx.compose.runtime.h2_2 o;
    public boolean p;
    public final androidx.compose.runtime.h2_2 q;
    /**
     * Receives the a value of every action passed to w or x.
     */
    public final y2_2 r;
    public final androidx.compose.runtime.h2_2 s;
    public final androidx.compose.runtime.h2_2 t;
    public Function1<? super androidx.compose.ui.text.input.i0_2, Unit> u;
    public final d3_2 v;
    public final e3_2 w;
    public final f3_2 x;
    public final androidx.compose.ui.graphics.j0_2 y;
    /**
     * Starts as h1_2.n.
     */
    public long z;
    public final androidx.compose.runtime.h2_2 A;
    public final androidx.compose.runtime.h2_2 B;

    public g3_2(w3_2 legacyTextState, androidx.compose.runtime.f3_2 recomposeScope, androidx.compose.ui.platform.y3_2 clipboardManager) {
        this.a = legacyTextState;
        this.b = recomposeScope;
        this.c = clipboardManager;
        // The session's a and b are both set from the same initial value, so they start on the
        // same text and range.
        androidx.compose.ui.text.input.m_2 session = new androidx.compose.ui.text.input.m_2();
        n1.c emptyText = n1.e_2.a;
        long zeroRange = n1.o1_2.b;
        androidx.compose.ui.text.input.i0_2 initialValue = new androidx.compose.ui.text.input.i0_2(emptyText, zeroRange, null);
        session.a = initialValue;
        session.b = new androidx.compose.ui.text.input.n_2(emptyText, initialValue.b);
        this.d = session;
        Boolean initialFlag = Boolean.FALSE;
        // The same Boolean.FALSE seeds f, l, m, n, o, s and t; q alone starts true.
        this.f = androidx.compose.runtime.w4_2.g(initialFlag);
        this.g = androidx.compose.runtime.w4_2.g(new z1.f_2(0));
        // i starts null, so d() returns null until a value is stored.
        this.i = androidx.compose.runtime.w4_2.g(null);
        this.k = androidx.compose.runtime.w4_2.g(h2_2.None);
        this.l = androidx.compose.runtime.w4_2.g(initialFlag);
        this.m = androidx.compose.runtime.w4_2.g(initialFlag);
        this.n = androidx.compose.runtime.w4_2.g(initialFlag);
        this.o = androidx.compose.runtime.w4_2.g(initialFlag);
        this.p = true;
        this.q = androidx.compose.runtime.w4_2.g(Boolean.TRUE);
        this.r = new y2_2(clipboardManager);
        this.s = androidx.compose.runtime.w4_2.g(initialFlag);
        this.t = androidx.compose.runtime.w4_2.g(initialFlag);
        // e3_2 and f3_2 get this instance with selector 0, which picks their g3_2 branch.
        this.u = new c3_2(0);
        this.v = new d3_2(this, 0);
        this.w = new e3_2(this, 0);
        this.x = new f3_2(this, 0);
        this.y = new androidx.compose.ui.graphics.j0_2();
        this.z = androidx.compose.ui.graphics.h1_2.n;
        // A and B get separate holders wrapping the same n1.o1_2.b range.
        this.A = androidx.compose.runtime.w4_2.g(new n1.o1_2(zeroRange));
        this.B = androidx.compose.runtime.w4_2.g(new n1.o1_2(zeroRange));
    }

    public final h2_2 a() {
        // Reads k, which starts as h2_2.None; the read goes through snapshot state.
        return (h2_2)((androidx.compose.runtime.u4_2)this.k).getValue();
    }

    public final boolean b() {
        return (Boolean)((androidx.compose.runtime.u4_2)this.f).getValue();
    }

    public final androidx.compose.ui.layout.b0_2 c() {
        androidx.compose.ui.layout.b0_2 coordinates = this.h;
        // Returns null when no coordinates were stored or j() reports false, so callers never get
        // coordinates that fail j().
        if (coordinates == null || !coordinates.j()) {
            coordinates = null;
        }
        return coordinates;
    }

    public final n5_2 d() {
        return (n5_2)((androidx.compose.runtime.u4_2)this.i).getValue();
    }

    /**
     * Wraps the range in a new n1.o1_2 and writes it to B; f does the same for A.
     */
    public final void e(long range) {
        n1.o1_2 textRange = new n1.o1_2(range);
        ((androidx.compose.runtime.u4_2)this.B).setValue(textRange);
    }

    public final void f(long range) {
        n1.o1_2 textRange = new n1.o1_2(range);
        ((androidx.compose.runtime.u4_2)this.A).setValue(textRange);
    }
}
