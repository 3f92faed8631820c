/*
 * Runnable that forwards two captured objects B and G to one of three static handlers picked by p.
 * Mode 0 sends an AdsMediaSource and a Timeline to AdsMediaSource.c. Mode 1 sends a retrofit2.w_2
 * value and a NewGuidedMeditationFragment to dispatchGetDataResponse. Any other p sends a
 * ManualLocationClickListener and a LocationResult to dispatchResult. Each case only casts and
 * delegates, so a wrong pairing of p and objects throws ClassCastException when run.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;

import com.milerex.tracker.android.explore.NewGuidedMeditationFragment;
import com.milerex.tracker.android.explore.NewGuidedMeditationFragment$getData$1$1;

import location.LocationResult;
import location.ManualLocationClickListener;

import retrofit2.w_2;

public final class c implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public c(int i, Object obj, Object obj2) {
        this.p = i;
        this.B = obj;
        this.G = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                AdsMediaSource.c((AdsMediaSource) this.B, (Timeline) this.G);
                return;
            case 1:
                NewGuidedMeditationFragment$getData$1$1.dispatchGetDataResponse((w_2) this.B, (NewGuidedMeditationFragment) this.G);
                return;
            default:
                ManualLocationClickListener.dispatchResult((ManualLocationClickListener) this.B, (LocationResult) this.G);
                return;
        }
    }
}
