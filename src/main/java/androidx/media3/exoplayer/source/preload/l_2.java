/*
 * Runnable that, when p is 0, passes B as a DefaultPreloadManager to DefaultPreloadManager.k. For
 * any other p it treats B as a RecyclerView and calls
 * CustomMediaRouteChooserDialogFragment.notifyAdapterChanged with it.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment;

public final class l_2 implements Runnable {
    public final int p;
    public final Object B;

    public l_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                DefaultPreloadManager.k((DefaultPreloadManager) this.B);
                return;
            default:
                CustomMediaRouteChooserDialogFragment.notifyAdapterChanged((RecyclerView) this.B);
                return;
        }
    }
}
