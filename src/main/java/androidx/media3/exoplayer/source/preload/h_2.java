/*
 * Two callbacks share one captured value p, and only the one that matches p's actual type runs
 * without a ClassCastException. invoke treats p as a BasePreloadManager.MediaSourceHolder and
 * calls BasePreloadManager.f for each listener. onSuccess treats p as a GoalTypeListFunction and
 * hands it, with the result, to ZoomRouterActivity.dispatchInstallProgressCallback.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.milerex.tracker.android.circle.setGoal.fragment.GoalTypeListFunction;
import com.milerex.tracker.android.zoom.ui.ZoomRouterActivity;

public final class h_2 implements ListenerSet.Event, OnSuccessListener {
    public final Object p;

    public h_2(Object obj) {
        this.p = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        BasePreloadManager.f((BasePreloadManager.MediaSourceHolder) this.p, (PreloadManagerListener) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ZoomRouterActivity.dispatchInstallProgressCallback((GoalTypeListFunction) this.p, obj);
    }
}
