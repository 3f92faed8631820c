/*
 * One object serves two callback interfaces around the single captured value p. As a ListenerSet
 * event, it passes p as a PreloadException, with each PreloadManagerListener, to
 * BasePreloadManager.b. As a failure listener, it passes p as a ZoomRouterActivity, with the
 * exception, to onInstallRequestFailed.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnFailureListener;
import com.milerex.tracker.android.zoom.ui.ZoomRouterActivity;

public final class f_2 implements ListenerSet.Event, OnFailureListener {
    public final Object p;

    public f_2(Object obj) {
        this.p = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        BasePreloadManager.b((PreloadException) this.p, (PreloadManagerListener) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        ZoomRouterActivity.onInstallRequestFailed((ZoomRouterActivity) this.p, e);
    }
}
