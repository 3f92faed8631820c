/*
 * Runnable that calls PreloadMediaSource.b on B when p is 0, and FirebaseMessaging.b on B for any
 * other p. The cast happens only when the task runs, so the pairing of p and B must match.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.firebase.messaging.FirebaseMessaging;

public final class r0_2 implements Runnable {
    public final int p;
    public final Object B;

    public r0_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                PreloadMediaSource.b((PreloadMediaSource) this.B);
                return;
            default:
                FirebaseMessaging.b((FirebaseMessaging) this.B);
                return;
        }
    }
}
