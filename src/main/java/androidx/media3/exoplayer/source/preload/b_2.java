/*
 * Runnable holding three objects whose use depends on p. When p is 0 it calls BasePreloadManager.h
 * with a manager, a MediaSource and a Predicate. For any other p it calls PlayerView.e_2.a with B,
 * a SurfaceView and a d_2. The arguments are cast only when run, so a mismatch surfaces as a
 * ClassCastException at execution.
 */
package androidx.media3.exoplayer.source.preload;

import android.view.SurfaceView;

import androidx.media3.common.video.d_2;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import com.google.common.base.Predicate;

public final class b_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;
    public final Object H;

    public b_2(int i, Object obj, Object obj2, Object obj3) {
        this.p = i;
        this.B = obj;
        this.G = obj2;
        this.H = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                BasePreloadManager.h((BasePreloadManager) this.B, (MediaSource) this.G, (Predicate) this.H);
                return;
            default:
                PlayerView.e_2.a((PlayerView.e_2) this.B, (SurfaceView) this.G, (d_2) this.H);
                return;
        }
    }
}
