/*
 * The single captured value p plays one of two roles. As a BasePreloadManager.MediaSourceHolder,
 * it goes with each PreloadManagerListener to BasePreloadManager.d. As a Function1,
 * WebViewGestureOwnershipProbeKt.a receives it alongside the web view, port, uri, main-frame flag
 * and origin of each posted message. The role depends on the interface the object is registered
 * under, and p must have the matching type.
 */
package androidx.media3.exoplayer.source.preload;

import android.net.Uri;
import android.webkit.WebView;

import androidx.media3.common.util.ListenerSet;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewGestureOwnershipProbeKt;

import kotlin.jvm.functions.Function1;

import w6.a_2;
import w6.d_2;

public final class i_2 implements ListenerSet.Event, w6.i_2.b_2 {
    public final Object p;

    public i_2(Object obj) {
        this.p = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        BasePreloadManager.d((BasePreloadManager.MediaSourceHolder) this.p, (PreloadManagerListener) obj);
    }

    @Override // w6.i_2.b_2
    public void onPostMessage(WebView webView, d_2 webMessagePort, Uri uri, boolean isMainFrame, a_2 webMessageOrigin) {
        WebViewGestureOwnershipProbeKt.a((Function1) this.p, webView, webMessagePort, uri, isMainFrame, webMessageOrigin);
    }
}
